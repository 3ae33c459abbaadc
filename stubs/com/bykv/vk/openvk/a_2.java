// Stand-in for the Pangle ad SDK's dislike filter word (obfuscated name a_2): ad services are not
// rebuilt.
package com.bykv.vk.openvk;

public class a_2 {
}
