// Stand-in for the Pangle ad SDK's express ad (obfuscated name p): ad services are not rebuilt.
// Rendering makes a plain view of one solid colour at the slot's express size.
package com.bykv.vk.openvk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class p {
  private static final int INTERACTION_BROWSER = 2;
  private final Context context;
  private final ab slot;
  private a_2 listener;

  public interface a_2 {
    void a(View view, int type);

    void b(View view, int type);

    void a(View view, String msg, int code);

    void a(View view, float width, float height);
  }

  p(Context context, ab slot) {
    this.context = context;
    this.slot = slot;
  }

  public void a(a_2 listener) {
    this.listener = listener;
  }

  public void c() {
    final float width = slot.expressWidth;
    // A height of 0 lets the SDK choose one.
    final float height = slot.expressHeight > 0 ? slot.expressHeight : width / 2;
    float density = context.getResources().getDisplayMetrics().density;
    final View view = new View(context);
    view.setBackgroundColor(Color.rgb(0xF5, 0xA6, 0x23));
    view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(width * density), Math.round(height * density)));
    y.post(new Runnable() {
      @Override
      public void run() {
        listener.a(view, width, height);
      }
    });
  }

  public void a(int slideIntervalTime) {
  }

  public int b() {
    return INTERACTION_BROWSER;
  }

  public List<com.bykv.vk.openvk.a_2> a() {
    return new ArrayList<>();
  }
}
