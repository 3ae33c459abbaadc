/*
 * One shared instance, made when the class loads, starts Bugly crash reporting in init. Every
 * lifecycle hook and setGLSurfaceView accepts its call and does nothing with it, so the order in
 * which the activity calls them has no effect here.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * The activity's one place for SDK set-up; it hears every lifecycle call of AppActivity.
 */
public class SDKWrapper {
  private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
  /**
   * Built eagerly with the class, so getInstance never returns null and needs no locking.
   */
  private static final SDKWrapper instance = new SDKWrapper();

  public static SDKWrapper getInstance() {
    return instance;
  }

  /**
   * Bugly is given the application context rather than the one passed in. The false argument is
   * Bugly's debug flag, so its debug output stays off.
   */
  public void init(Context context) {
    // bugly崩溃上报, sendErrorMsg posts to it
    CrashReport.initCrashReport(context.getApplicationContext(), BUGLY_APP_ID, false);
  }

  public void setGLSurfaceView(GLSurfaceView view, Context context) {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onStop() {
  }

  public void onStart() {
  }

  public void onRestart() {
  }

  public void onDestroy() {
  }

  public void onNewIntent(Intent intent) {
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  public void onBackPressed() {
  }

  public void onConfigurationChanged(Configuration newConfig) {
  }

  public void onSaveInstanceState(Bundle outState) {
  }

  public void onRestoreInstanceState(Bundle savedInstanceState) {
  }
}
