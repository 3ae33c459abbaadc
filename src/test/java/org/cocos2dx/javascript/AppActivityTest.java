/*
 * Shared helpers and tests for AppActivity's window, lifecycle, back key, splash and vibration.
 * start builds an activity through Robolectric's full create, start and resume setup. view picks a
 * child of the content frame by position. scripts returns, in order, what was sent to the game's
 * script, read from the Cocos2dxJavascriptJavaBridge log tag once the main looper has run. AdTest
 * and AnalyticsTest use these helpers.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
  static AppActivity start() {
    return Robolectric.buildActivity(AppActivity.class).setup().get();
  }

  /** The window's views: GL view, splash, native express container, banner container. */
  static View view(AppActivity activity, int index) {
    // Positions follow the order in which the activity adds its views, so a change in that order
    // breaks every test that uses this.
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
  }

  /** What the game's script has been told, in order. */
  static List<String> scripts() {
    // Idling first lets posted callbacks log before the log is read. The log keeps every line
    // since the test began, so callers index past earlier lines.
    ShadowLooper.idleMainLooper();
    List<String> scripts = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
      scripts.add(item.msg);
    }
    return scripts;
  }

  @Test
  public void startShowsGlViewWithSplashOverItAndHiddenAdContainers() {
    AppActivity activity = start();
    assertTrue(view(activity, 0) instanceof Cocos2dxGLSurfaceView);
    assertTrue(view(activity, 1) instanceof ImageView);
    assertEquals(View.VISIBLE, view(activity, 1).getVisibility());
    assertTrue(view(activity, 2) instanceof FrameLayout);
    assertEquals(View.INVISIBLE, view(activity, 2).getVisibility());
    assertEquals(View.INVISIBLE, view(activity, 3).getVisibility());
  }

  @Test
  public void lifecycleIsHandedOnThroughToDestroy() {
    ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    // Drives each lifecycle hook at least once through to destroy; the test passes only if none of
    // them throws.
    controller.pause().stop().restart().start().resume().newIntent(controller.getIntent())
        .saveInstanceState(new Bundle()).pause().stop().destroy();
    assertTrue(controller.get().isDestroyed());
  }

  @Test
  public void backKeyToastsFirstAndExitsOnASecondPressWithinTwoSeconds() {
    AppActivity activity = start();
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    ShadowToast.reset();
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    // Idling two seconds lets the exit window pass, so the second press counts as a first press
    // again and the activity is not finishing.
    assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());

    SecurityManager previous = System.getSecurityManager();
    // Turns System.exit into a SecurityException, so a press within two seconds can be seen to
    // exit with status 0 without ending the test JVM. checkPermission is left empty so that every
    // other permission stays allowed.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission perm) {
      }

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
      fail("the second press exits");
    } catch (SecurityException expected) {
      assertEquals("exit 0", expected.getMessage());
    } finally {
      // Restored in finally so that the rest of the JVM runs under the previous manager even if
      // the assertion failed.
      System.setSecurityManager(previous);
      ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
    // The activity is expected to be finishing even though the exit call threw.
    assertTrue(activity.isFinishing());
  }

  @Test
  public void splashInfoIsStoredAndHideSplashHidesIt() {
    AppActivity activity = start();
    AppActivity.setSplashInfo("2");
    // The splash type is stored as the string given, under the file SplashCfg and key SplashType.
    assertEquals("2", activity.getSharedPreferences("SplashCfg", Context.MODE_PRIVATE).getString("SplashType", null));
    AppActivity.hideSplash();
    ShadowLooper.idleMainLooper();
    // The splash ends GONE, whereas the ad containers hide as INVISIBLE.
    assertEquals(View.GONE, view(activity, 1).getVisibility());
  }

  @Test
  public void vibrateVibratesFor100Ms() {
    AppActivity activity = start();
    AppActivity.vibrate();
    // Robolectric's shadow vibrator records the duration of the last vibrate call.
    assertEquals(100, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
  }
}
