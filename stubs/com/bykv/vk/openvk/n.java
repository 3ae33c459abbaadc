// Stand-in for the Pangle ad SDK's full-screen video (obfuscated name n): ad services are not
// rebuilt. Showing plays nothing; the listener hears shown, completed and closed.
package com.bykv.vk.openvk;

import android.app.Activity;

public class n {
  private a_2 listener;

  public interface a_2 {
    void a();

    void b();

    void c();

    void d();

    void e();
  }

  public void a(a_2 listener) {
    this.listener = listener;
  }

  public void a(Activity activity) {
    y.post(new Runnable() {
      @Override
      public void run() {
        listener.a();
        listener.d();
        listener.c();
      }
    });
  }
}
