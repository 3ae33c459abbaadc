/*
 * One test that asserts nothing, so it fails only if startup throws. It echoes the Android log to
 * standard output, then walks the decor view tree depth first. Each view prints one line with its
 * class name, its visibility as the View constant's number (0 VISIBLE, 4 INVISIBLE, 8 GONE) and
 * its size, and each child is indented two spaces deeper than its parent.
 */
package org.cocos2dx.javascript;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts AppActivity as Android does, prints the views its window shows and ends:
 * mvn -B -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
  @Test
  public void start() {
    // Lines logged during startup, including those sent to the script bridge, appear on the
    // console.
    ShadowLog.stream = System.out;
    AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    print(activity.getWindow().getDecorView(), "");
  }

  private static void print(View view, String indent) {
    System.out.println(indent + view.getClass().getName() + " visibility=" + view.getVisibility()
        + " size=" + view.getWidth() + "x" + view.getHeight());
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
