// Stand-in for the GDT ad SDK's interstitial: ad services are not rebuilt. Its ad is a video
// interstitial (pattern type 2) that plays nothing; the listeners hear it open and play.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD {
  private static final int PATTERN_TYPE_VIDEO = 2;
  private static final long VIDEO_DURATION = 15000;
  private final String posId;
  private final UnifiedInterstitialADListener listener;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private UnifiedInterstitialMediaListener mediaListener;

  public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
    this.posId = posId;
    this.listener = listener;
  }

  public void loadFullScreenAD() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (posId == null || posId.isEmpty()) {
          listener.onNoAD(new AdError(1, "position id is empty"));
          return;
        }
        listener.onADReceive();
        listener.onVideoCached();
      }
    });
  }

  public int getAdPatternType() {
    return PATTERN_TYPE_VIDEO;
  }

  public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    this.mediaListener = mediaListener;
  }

  public void showFullScreenAD(Activity activity) {
    show();
  }

  public void show() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
          mediaListener.onVideoInit();
          mediaListener.onVideoReady(VIDEO_DURATION);
          mediaListener.onVideoStart();
          mediaListener.onVideoComplete();
        }
      }
    });
  }

  public void close() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        listener.onADClosed();
      }
    });
  }

  /**
   * Frees nothing here, whereas the SDK's destroy releases the ad.
   */
  public void destroy() {
  }

  public Map<String, Object> getExt() {
    return null;
  }
}
