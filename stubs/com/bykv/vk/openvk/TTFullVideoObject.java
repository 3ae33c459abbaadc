// Stand-in for the Pangle ad SDK's full-screen video: ad services are not
// rebuilt. Showing plays nothing; the listener hears shown, completed and closed.
package com.bykv.vk.openvk;

import android.app.Activity;

public class TTFullVideoObject {
  private FullScreenVideoAdInteractionListener listener;

  public interface FullScreenVideoAdInteractionListener {
    void onShow();

    void onVideoBarClick();

    void onClose();

    void onVideoComplete();

    void onSkippedVideo();
  }

  public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
    this.listener = listener;
  }

  public void showFullVideoVs(Activity activity) {
    TTVfNative.post(new Runnable() {
      @Override
      public void run() {
        listener.onShow();
        listener.onVideoComplete();
        listener.onClose();
      }
    });
  }
}
