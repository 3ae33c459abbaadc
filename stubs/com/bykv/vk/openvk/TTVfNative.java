// Stand-in for the Pangle ad SDK's loader: ad services are not rebuilt. A slot
// without a code id gets the error callback; any other gets its ad, posted to the main looper.
package com.bykv.vk.openvk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTVfNative {
  private static final int ERROR_NO_CODE_ID = 1;
  private final Context context;

  public interface NtExpressVfListener {
    void onError(int code, String message);

    void onNtExpressVnLoad(List<TTNtExpressObject> ads);
  }

  public interface RdVideoVfListener {
    void onError(int code, String message);

    void onRdVideoVrLoad(TTRdVideoObject ad);

    void onRdVideoCached();
  }

  public interface FullScreenVideoAdListener {
    void onError(int code, String message);

    void onFullVideoVsLoad(TTFullVideoObject ad);

    void onFullVideoCached();
  }

  TTVfNative(Context context) {
    this.context = context;
  }

  static void post(Runnable callback) {
    new Handler(Looper.getMainLooper()).post(callback);
  }

  private static boolean noCodeId(VfSlot slot) {
    return slot.codeId == null || slot.codeId.isEmpty();
  }

  private void loadExpress(final VfSlot slot, final NtExpressVfListener listener) {
    post(new Runnable() {
      @Override
      public void run() {
        if (noCodeId(slot)) {
          listener.onError(ERROR_NO_CODE_ID, "code id is empty");
          return;
        }
        List<TTNtExpressObject> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
          ads.add(new TTNtExpressObject(context, slot));
        }
        listener.onNtExpressVnLoad(ads);
      }
    });
  }

  public void loadNtExpressVn(VfSlot slot, NtExpressVfListener listener) {
    loadExpress(slot, listener);
  }

  public void loadBnExpressVb(VfSlot slot, NtExpressVfListener listener) {
    loadExpress(slot, listener);
  }

  public void loadRdVideoVr(final VfSlot slot, final RdVideoVfListener listener) {
    post(new Runnable() {
      @Override
      public void run() {
        if (noCodeId(slot)) {
          listener.onError(ERROR_NO_CODE_ID, "code id is empty");
          return;
        }
        listener.onRdVideoVrLoad(new TTRdVideoObject(slot));
        // Cached follows load at once here; the SDK reports it only after the video has
        // downloaded.
        listener.onRdVideoCached();
      }
    });
  }

  public void loadFullVideoVs(final VfSlot slot, final FullScreenVideoAdListener listener) {
    post(new Runnable() {
      @Override
      public void run() {
        if (noCodeId(slot)) {
          listener.onError(ERROR_NO_CODE_ID, "code id is empty");
          return;
        }
        listener.onFullVideoVsLoad(new TTFullVideoObject());
        listener.onFullVideoCached();
      }
    });
  }
}
