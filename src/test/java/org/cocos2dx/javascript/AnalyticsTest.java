/*
 * Robolectric tests of the activity's analytics, crash report, WeChat login, device id and device
 * info calls. Shadow classes replace the Umeng, Bugly and WeChat SDK methods, so each call is
 * recorded in a static list instead of reaching the SDK. instrumentedPackages lets Robolectric
 * rewrite those third-party classes so the shadows apply. The lists are static because the
 * shadowed methods cannot reach the test instance, which is why setUp clears them before each test
 * starts a fresh activity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.DisplayMetrics;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AnalyticsTest.ShadowMobclickAgent.class, AnalyticsTest.ShadowCrashReport.class,
    AnalyticsTest.ShadowWXApi.class},
    instrumentedPackages = {"com.umeng.analytics.MobclickAgent", "com.tencent.bugly.crashreport.CrashReport",
        "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10"})
public class AnalyticsTest {
  /** What reached the SDKs: event id, then its map or label; a posted Throwable; a sent request. */
  static final List<Object[]> events = new ArrayList<>();
  static final List<Throwable> posted = new ArrayList<>();
  static final List<BaseReq> sent = new ArrayList<>();

  @Implements(MobclickAgent.class)
  public static class ShadowMobclickAgent {
    /**
     * All three Umeng overloads store the same pair, so a test sees one entry per event whichever
     * overload the activity used.
     */
    @Implementation
    protected static void onEventObject(Context context, String eventId, Map<String, Object> map) {
      events.add(new Object[] {eventId, map});
    }

    @Implementation
    protected static void onEvent(Context context, String eventId, Map<String, String> map) {
      events.add(new Object[] {eventId, map});
    }

    @Implementation
    protected static void onEvent(Context context, String eventId, String label) {
      events.add(new Object[] {eventId, label});
    }
  }

  @Implements(CrashReport.class)
  public static class ShadowCrashReport {
    @Implementation
    protected static void postCatchedException(Throwable thrown) {
      posted.add(thrown);
    }
  }

  // Named by a string, not a class literal. Returning false reports the request as not sent; the
  // tests only look at the recorded request.
  @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
  public static class ShadowWXApi {
    @Implementation
    protected boolean sendReq(BaseReq req) {
      sent.add(req);
      return false;
    }
  }

  private AppActivity activity;

  @Before
  public void setUp() {
    // Cleared before the activity starts, so the tests' use of events.get(0) for their own call
    // also expects startup to record no event.
    events.clear();
    posted.clear();
    sent.clear();
    activity = AppActivityTest.start();
  }

  @Test
  public void dotToUMSendsEventWithChannelAndUserId() {
    // The argument is an event id and a user id joined by a bar. The channel is expected to come
    // from the manifest's UMENG_CHANNEL meta-data, here official.
    AppActivity.dotToUM("level_up|1001");
    assertEquals("level_up", events.get(0)[0]);
    assertEquals(Map.of("channel", "official", "userId", "1001"), events.get(0)[1]);

    // Removing UMENG_CHANNEL from the live package info makes the next call fall back to 无 as the
    // channel.
    shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
        .applicationInfo.metaData.remove("UMENG_CHANNEL");
    AppActivity.dotToUM("level_up|1001");
    assertEquals(Map.of("channel", "无", "userId", "1001"), events.get(1)[1]);
  }

  @Test
  public void registerAndLoginSendTheirOwnEvents() {
    AppActivity.registerUMAppTrack("7");
    AppActivity.loginUMAppTrack("7");
    assertEquals("__register", events.get(0)[0]);
    // The key here is userid, not the userId that dotToUM sends.
    assertEquals(Map.of("userid", "7"), events.get(0)[1]);
    assertEquals("__login", events.get(1)[0]);
    assertEquals(Map.of("userid", "7"), events.get(1)[1]);
  }

  @Test
  public void levelsReachUmeng() {
    AppActivity.startLevel("3");
    AppActivity.failLevel("3");
    AppActivity.finishLevel("3");
    // Each level call sends exactly one event whose label is the level string; the event ids are
    // not pinned.
    assertEquals(3, events.size());
    for (Object[] event : events) {
      assertEquals("3", event[1]);
    }
  }

  @Test
  public void sendErrorMsgPostsToBugly() {
    AppActivity.sendErrorMsg("script error");
    // The text is expected to reach Bugly as the message of a posted Throwable.
    assertEquals("script error", posted.get(0).getMessage());
  }

  @Test
  public void wxLoginReqSendsAuthRequest() {
    AppActivity.wxLoginReq();
    // The shadowed sendReq captured the request, so its scope can be read without WeChat
    // installed.
    assertEquals("snsapi_userinfo", ((SendAuth.Req) sent.get(0)).scope);
  }

  @Test
  public void uuidStaysTheSameAcrossRestarts() {
    String id = AppActivity.getUUID();
    assertFalse(id.isEmpty());
    // A second activity started in the same test shares the preferences, so the id must come back
    // from storage rather than be made anew.
    AppActivityTest.start();
    assertEquals(id, AppActivity.getUUID());
  }

  @Test
  public void deviceInfoIsSingleQuotedJson() throws Exception {
    String info = AppActivity.getDeviceInfo();
    // No double quotes: the info uses single quotes, which Android's org.json parser still
    // accepts.
    assertFalse(info.contains("\""));
    JSONObject json = new JSONObject(info);
    assertEquals("official", json.getString("pcId"));
    assertEquals("1.0", json.getString("vName"));
    assertEquals("IdiomCompose", json.getString("appName"));
    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    // The resolution is width*height in pixels, for example 1080*1920.
    assertEquals(metrics.widthPixels + "*" + metrics.heightPixels, json.getString("resolution"));
    // The device id must be 32 lowercase hex characters.
    assertTrue(json.getString("devId").matches("[0-9a-f]{32}"));
    assertEquals("900150983cd24fb0d6963f7d28e17f72", AppActivity.encrypt("abc"));
  }
}
