// Stand-in for the Pangle ad SDK's reward video: ad services are not rebuilt.
// Showing plays nothing; the listener hears shown, completed, reward verified and closed.
package com.bykv.vk.openvk;

import android.app.Activity;

public class TTRdVideoObject {
  private final VfSlot slot;
  private RdVrInteractionListener listener;

  public interface RdVrInteractionListener {
    void onShow();

    void onVideoBarClick();

    void onClose();

    void onVideoComplete();

    void onVideoError();

    void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName);

    void onSkippedVideo();
  }

  TTRdVideoObject(VfSlot slot) {
    this.slot = slot;
  }

  public void setRdVrInteractionListener(RdVrInteractionListener listener) {
    this.listener = listener;
  }

  /**
   * Ignored: no download callbacks ever fire here, unlike the SDK for download ads.
   */
  public void setDownloadListener(TTAppDownloadListener downloadListener) {
  }

  public void showRdVideoVr(Activity activity) {
    TTVfNative.post(new Runnable() {
      @Override
      public void run() {
        listener.onShow();
        listener.onVideoComplete();
        listener.onRdVerify(true, slot.rewardAmount, slot.rewardName);
        listener.onClose();
      }
    });
  }
}
