// Stand-in for the Pangle ad SDK's loader (obfuscated name y): ad services are not rebuilt. A slot
// without a code id gets the error callback; any other gets its ad, posted to the main looper.
package com.bykv.vk.openvk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class y {
  private static final int ERROR_NO_CODE_ID = 1;
  private final Context context;

  public interface b {
    void a(int code, String message);

    void a(List<p> ads);
  }

  public interface c {
    void a(int code, String message);

    void a(s ad);

    void a();
  }

  public interface a_2 {
    void a(int code, String message);

    void a(n ad);

    void a();
  }

  y(Context context) {
    this.context = context;
  }

  static void post(Runnable callback) {
    new Handler(Looper.getMainLooper()).post(callback);
  }

  private static boolean noCodeId(ab slot) {
    return slot.codeId == null || slot.codeId.isEmpty();
  }

  private void loadExpress(final ab slot, final b listener) {
    post(new Runnable() {
      @Override
      public void run() {
        if (noCodeId(slot)) {
          listener.a(ERROR_NO_CODE_ID, "code id is empty");
          return;
        }
        List<p> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
          ads.add(new p(context, slot));
        }
        listener.a(ads);
      }
    });
  }

  public void a(ab slot, b listener) {
    loadExpress(slot, listener);
  }

  public void b(ab slot, b listener) {
    loadExpress(slot, listener);
  }

  public void a(final ab slot, final c listener) {
    post(new Runnable() {
      @Override
      public void run() {
        if (noCodeId(slot)) {
          listener.a(ERROR_NO_CODE_ID, "code id is empty");
          return;
        }
        listener.a(new s(slot));
        listener.a();
      }
    });
  }

  public void a(final ab slot, final a_2 listener) {
    post(new Runnable() {
      @Override
      public void run() {
        if (noCodeId(slot)) {
          listener.a(ERROR_NO_CODE_ID, "code id is empty");
          return;
        }
        listener.a(new n());
        listener.a();
      }
    });
  }
}
