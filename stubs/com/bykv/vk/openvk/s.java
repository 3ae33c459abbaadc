// Stand-in for the Pangle ad SDK's reward video (obfuscated name s): ad services are not rebuilt.
// Showing plays nothing; the listener hears shown, completed, reward verified and closed.
package com.bykv.vk.openvk;

import android.app.Activity;

public class s {
  private final ab slot;
  private a_2 listener;

  public interface a_2 {
    void a();

    void b();

    void c();

    void d();

    void e();

    void a(boolean rewardVerify, int rewardAmount, String rewardName);

    void f();
  }

  s(ab slot) {
    this.slot = slot;
  }

  public void a(a_2 listener) {
    this.listener = listener;
  }

  public void a(i_2 downloadListener) {
  }

  public void a(Activity activity) {
    y.post(new Runnable() {
      @Override
      public void run() {
        listener.a();
        listener.d();
        listener.a(true, slot.rewardAmount, slot.rewardName);
        listener.c();
      }
    });
  }
}
