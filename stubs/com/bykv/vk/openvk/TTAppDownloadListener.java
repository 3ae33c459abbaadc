// Stand-in for the Pangle ad SDK's download listener: ad services are not
// rebuilt, and the stand-in downloads nothing.
package com.bykv.vk.openvk;

public interface TTAppDownloadListener {
  void onDownloadFinished(long totalBytes, String fileName, String appName);

  void onIdle();

  void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

  void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

  void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

  void onInstalled(String fileName, String appName);
}
