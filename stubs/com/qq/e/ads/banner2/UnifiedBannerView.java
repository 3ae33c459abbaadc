// Stand-in for the GDT ad SDK's banner: ad services are not rebuilt. The banner is a plain view of
// one solid colour; an empty position id gets no ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends View {
  private final String posId;
  private final UnifiedBannerADListener listener;

  public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
    super(activity);
    this.posId = posId;
    this.listener = listener;
    setBackgroundColor(Color.rgb(0x4A, 0x90, 0xE2));
  }

  public void loadAD() {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (posId == null || posId.isEmpty()) {
          listener.onNoAD(new AdError(1, "position id is empty"));
        } else {
          listener.onADReceive();
        }
      }
    });
  }

  /**
   * Frees nothing here, whereas the SDK's destroy releases the banner.
   */
  public void destroy() {
  }
}
