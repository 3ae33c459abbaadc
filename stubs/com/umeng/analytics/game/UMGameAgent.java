// Stand-in for Umeng's game agent, which is not served in a form that fits Umeng common 9.x. It
// starts the served Umeng SDK and hands levels on to MobclickAgent as events.
package com.umeng.analytics.game;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UMGameAgent {
  private static Context context;

  public static void init(Context ctx) {
    context = ctx.getApplicationContext();
    try {
      ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = info.metaData;
      UMConfigure.init(context, metaData.getString("UMENG_APPKEY"), metaData.getString("UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  public static void startLevel(String level) {
    // Each level goes out as a plain custom event carrying the level name, unlike Umeng's game
    // agent, which tracks level time itself.
    MobclickAgent.onEvent(context, "level_start", level);
  }

  public static void failLevel(String level) {
    MobclickAgent.onEvent(context, "level_fail", level);
  }

  public static void finishLevel(String level) {
    MobclickAgent.onEvent(context, "level_finish", level);
  }
}
