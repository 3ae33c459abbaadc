// Stand-in for the Pangle ad SDK's download listener (obfuscated name i_2): ad services are not
// rebuilt, and the stand-in downloads nothing.
package com.bykv.vk.openvk;

public interface i_2 {
  void a(long totalBytes, String fileName, String appName);

  void a();

  void a(long totalBytes, long currBytes, String fileName, String appName);

  void b(long totalBytes, long currBytes, String fileName, String appName);

  void c(long totalBytes, long currBytes, String fileName, String appName);

  void a(String fileName, String appName);
}
