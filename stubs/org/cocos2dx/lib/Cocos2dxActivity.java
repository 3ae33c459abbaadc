// Stand-in for Cocos2d-x's Cocos2dxActivity: the engine is not rebuilt. It shows the view that
// onCreateView makes and runs "GL thread" work on the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(onCreateView());
  }

  public Cocos2dxGLSurfaceView onCreateView() {
    // No EGL config chooser is set here, unlike Cocos2d-x, whose onCreateView sets one.
    return new Cocos2dxGLSurfaceView(this);
  }

  public void runOnGLThread(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
