/*
 * Gives the app one persistent id. sync reads the id from private preferences, or makes and stores
 * a new one on the first run. getOpenUDID returns whatever the last sync left, so sync must run
 * before it.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备唯一识别: an id made on the first run and kept in the app's preferences.
 */
public class OpenUDID_manager {
  private static final String PREFS_NAME = "openudid_prefs";
  private static final String PREF_KEY = "openudid";
  private static String openUDID;

  public static void sync(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    openUDID = prefs.getString(PREF_KEY, null);
    if (openUDID == null) {
      // A random UUID without its hyphens is 32 lowercase hex characters. apply writes it in the
      // background, while the static field already holds it for this process.
      openUDID = UUID.randomUUID().toString().replace("-", "");
      prefs.edit().putString(PREF_KEY, openUDID).apply();
    }
  }

  public static String getOpenUDID() {
    // Null until sync has run in this process.
    return openUDID;
  }
}
