// Stand-in for the GDT ad SDK's reward video: ad services are not rebuilt. Showing plays nothing;
// the listener hears shown, exposed, rewarded, completed and closed.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
  private final String posId;
  private final RewardVideoADListener listener;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
    this.posId = posId;
    this.listener = listener;
  }

  public void loadAD() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (posId == null || posId.isEmpty()) {
          listener.onError(new AdError(1, "position id is empty"));
          return;
        }
        listener.onADLoad();
        listener.onVideoCached();
      }
    });
  }

  public void showAD() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        listener.onADShow();
        listener.onADExpose();
        listener.onReward();
        listener.onVideoComplete();
        listener.onADClose();
      }
    });
  }
}
