/*
 * Robolectric tests of the activity's static ad entry points for two ad SDKs. Each test starts a
 * fresh activity and takes the native express and banner containers, which are the window's
 * children 2 and 3. It then calls a load, show or hide method and idles the main looper so that
 * posted callbacks run before it asserts. Script calls are read back from the log through
 * scripts(). An empty id makes each SDK loader take its error path, which is how the failure calls
 * are checked.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.scripts;
import static org.cocos2dx.javascript.AppActivityTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
  private AppActivity activity;
  private ViewGroup express;
  private ViewGroup banner;

  @Before
  public void setUp() {
    activity = AppActivityTest.start();
    express = (ViewGroup) view(activity, 2);
    banner = (ViewGroup) view(activity, 3);
  }

  /**
   * Builds the lines the activity is expected to send to the script, one per name and in order.
   * For example, calls("A", "B") gives window.A(); then window.B();.
   */
  private static List<String> calls(String... names) {
    String[] scripts = new String[names.length];
    for (int i = 0; i < names.length; i++) {
      scripts[i] = "window." + names[i] + "();";
    }
    return Arrays.asList(scripts);
  }

  @Test
  public void buNativeExpressIsRenderedShownAndHidden() {
    // TTVfNative posts its load callback to the main looper, so nothing reaches the container
    // until the looper is idled.
    AppActivity.loadBUNativeExpress("901");
    ShadowLooper.idleMainLooper();
    assertEquals(1, express.getChildCount());
    AppActivity.showBuNativeExpress();
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, express.getVisibility());
    AppActivity.hideBuNativeExpress();
    ShadowLooper.idleMainLooper();
    // Hiding is expected to leave the container INVISIBLE, not GONE, so it keeps its place in the
    // layout.
    assertEquals(View.INVISIBLE, express.getVisibility());
  }

  @Test
  public void buBannerIsRenderedShownHiddenAndEmptiedOnALoadError() {
    AppActivity.loadBUBanner("902");
    // showBUBanner is called before the looper has run the load's callback, so showing must work
    // in that order.
    AppActivity.showBUBanner();
    ShadowLooper.idleMainLooper();
    assertEquals(1, banner.getChildCount());
    assertEquals(View.VISIBLE, banner.getVisibility());
    AppActivity.hideBUBanner();
    // An empty code id makes TTVfNative call onError. The test expects that path to empty the
    // banner container, and the earlier hideBUBanner to leave it INVISIBLE.
    AppActivity.loadBUBanner("");
    ShadowLooper.idleMainLooper();
    assertEquals(View.INVISIBLE, banner.getVisibility());
    assertEquals(0, banner.getChildCount());
  }

  @Test
  public void buRewardVideoTellsTheScript() {
    AppActivity.loadBUAd("903");
    // scripts() idles the looper itself, so the load, the playback it leads to and the close have
    // all run when the lines are read. The four names follow the order in which TTRdVideoObject
    // fires its listener.
    assertEquals(calls("BURewardVideoLoadSuccess", "BURewardWillVisible", "BURewardPlaySuccess",
        "BURewardedVideoDidClose"), scripts());
    AppActivity.loadBUAd("");
    // Index 4 is the fifth line: the four lines from the first load stay in the log, so the
    // failure line is appended after them.
    assertEquals("window.BURewardDataLoadFail();", scripts().get(4));
  }

  @Test
  public void buFullVideoTellsTheScript() {
    AppActivity.loadBUFull("904");
    assertEquals(calls("BUFullVideoLoadSuccess", "BUFullWillVisible", "BUFullPlaySuccess", "BUFullDidClose"),
        scripts());
    AppActivity.loadBUFull("");
    assertEquals("window.BUFullDataLoadFail();", scripts().get(4));
  }

  @Test
  public void gdtBannerFillsTheBannerContainerAt6Point4To1() throws Exception {
    AppActivity.loadGDTBanner("g1");
    ShadowLooper.idleMainLooper();
    // The script bridge calls in off the UI thread.
    FutureTask<Void> bridge = new FutureTask<>(() -> AppActivity.loadGDTBanner("g2"), null);
    new Thread(bridge).start();
    bridge.get();
    ShadowLooper.idleMainLooper();
    // The second load must replace the first banner rather than add to it: one child remains, and
    // it is activity.bv.
    assertEquals(1, banner.getChildCount());
    assertSame(activity.bv, banner.getChildAt(0));
    assertTrue(banner.getChildAt(0) instanceof UnifiedBannerView);
    Point screen = new Point();
    activity.getWindowManager().getDefaultDisplay().getSize(screen);
    ViewGroup.LayoutParams params = banner.getChildAt(0).getLayoutParams();
    assertEquals(screen.x, params.width);
    // The height is the width divided by 6.4 and rounded. A 1080-pixel-wide screen gives 1080 /
    // 6.4 = 168.75, so the height is 169.
    assertEquals(Math.round(screen.x / 6.4F), params.height);
  }

  @Test
  public void gdtRewardVideoTellsTheScript() {
    AppActivity.loadGDTRewardAd("r1");
    // Two lines come from RewardVideoAD.loadAD and five from showAD, in the order each fires them.
    // The failure after an empty id is therefore at index 7.
    assertEquals(calls("GDTDataLoadSuccess", "GDTVideoLoadSuccess", "GDTWillVisible", "GDTDidExposed",
        "GDTDidRewardEffective", "GDTDidPlayFinish", "GDTDidClose"), scripts());
    AppActivity.loadGDTRewardAd("");
    assertEquals("window.GDTDidFailWithError();", scripts().get(7));
  }

  @Test
  public void gdtInterstitialTellsTheScriptAndIsClosedByTheNextLoad() {
    AppActivity.loadGDTFullAd("f1");
    List<String> scripts = scripts();
    // containsAll rather than equals, so neither the order nor any further lines are pinned here.
    assertTrue(scripts.containsAll(calls("GDTFullDataLoadSuccess", "GDTFullVideoLoadSuccess", "GDTFullWillVisible")));
    assertFalse(scripts.contains("window.GDTFullDidClose();"));
    // UnifiedInterstitialAD never reports a close on its own. The test expects this second load to
    // close the first ad, whose close posts onADClosed, and that to be logged as GDTFullDidClose.
    AppActivity.loadGDTFullAd("f2");
    assertTrue(scripts().contains("window.GDTFullDidClose();"));
  }
}
