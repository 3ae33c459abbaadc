// Stand-in for the Pangle ad SDK's express ad: ad services are not rebuilt.
// Rendering makes a plain view of one solid colour at the slot's express size.
package com.bykv.vk.openvk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TTNtExpressObject {
  private static final int INTERACTION_BROWSER = 2;
  private final Context context;
  private final VfSlot slot;
  private ExpressNtInteractionListener listener;

  public interface ExpressNtInteractionListener {
    void onClicked(View view, int type);

    void onShow(View view, int type);

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height);
  }

  TTNtExpressObject(Context context, VfSlot slot) {
    this.context = context;
    this.slot = slot;
  }

  public void setExpressInteractionListener(ExpressNtInteractionListener listener) {
    this.listener = listener;
  }

  public void render() {
    final float width = slot.expressWidth;
    // A height of 0 lets the SDK choose one.
    final float height = slot.expressHeight > 0 ? slot.expressHeight : width / 2;
    float density = context.getResources().getDisplayMetrics().density;
    final View view = new View(context);
    view.setBackgroundColor(Color.rgb(0xF5, 0xA6, 0x23));
    view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(width * density), Math.round(height * density)));
    TTVfNative.post(new Runnable() {
      @Override
      public void run() {
        listener.onRenderSuccess(view, width, height);
      }
    });
  }

  /**
   * Ignored here, while the SDK uses it as the banner's carousel interval.
   */
  public void setSlideIntervalTime(int slideIntervalTime) {
  }

  public int getInteractionType() {
    return INTERACTION_BROWSER;
  }

  public List<FilterWord> getFilterWords() {
    // Always empty here, so no dislike choices are offered; the SDK returns the ad's own.
    return new ArrayList<>();
  }
}
