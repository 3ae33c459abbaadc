// Stand-in for the Pangle ad SDK's dislike filter word: ad services are not rebuilt.
package com.bykv.vk.openvk;

/**
 * Empty here, whereas the SDK's FilterWord carries a dislike reason's id and name.
 */
public class FilterWord {
}
