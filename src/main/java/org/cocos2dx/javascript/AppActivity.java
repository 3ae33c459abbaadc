/*
 * Hosts the Cocos2d-x game on Android and gives it static entry points for ads, analytics, crash
 * reports, WeChat login, device info and the splash image. onCreate stores the instance in `app`,
 * and only when the activity is the task root does it go on to set up SDKWrapper, the splash, the
 * TTVfNative loader, two hidden bottom-centred ad containers and WeChat. Static methods reach that
 * instance through `app`, so none of them may run before onCreate. View changes go through
 * runOnUiThread. Ad SDK events become calls to window functions through
 * Cocos2dxJavascriptJavaBridge.evalString, queued with runOnGLThread. Lifecycle callbacks are
 * forwarded to SDKWrapper.
 */
package org.cocos2dx.javascript;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bykv.vk.openvk.FilterWord;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTFullVideoObject;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.lsdl.android.IdiomCompose.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.javascript.service.TTAdManagerHolder;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * The activity is also the listener for the RewardVideoAD built in loadGDTRewardAd, so that ad's
 * events arrive at onADLoad, onReward, onError and the other overrides below.
 */
public class AppActivity extends Cocos2dxActivity implements RewardVideoADListener {
  /**
   * Created in regToWx and null until onCreate reaches that call, so wxLoginReq depends on it
   * having run.
   */
  private static IWXAPI api;
  private static final String APP_ID = "YOUR_WECHAT_APP_ID";
  /**
   * True only between a first back press and the delayed message that mHandler uses to reset it;
   * exit() reads it to tell a first press from a second.
   */
  private static boolean isExit = false;
  /**
   * Replaced on every loadGDTRewardAd call; onADLoad shows whichever instance is stored here.
   */
  private static RewardVideoAD rewardVideoAD;
  /**
   * The current interstitial; _loadGDTFullAd closes and destroys any previous one before replacing
   * it, and showAD reads it.
   */
  private static UnifiedInterstitialAD iad;
  /**
   * The current banner view; when non-null, it must be removed from mBannerContainer and destroyed
   * before a new one is created.
   */
  UnifiedBannerView bv;

  /**
   * Assigned first thing in onCreate, including for non-root instances, so every static entry
   * point works on the most recently created activity.
   */
  private static AppActivity app;
  /**
   * Shared by the native and banner load paths, so the most recent successful load of either kind
   * overwrites the other.
   */
  private static TTNtExpressObject mTTAd;
  /**
   * Created in onCreate for the task-root instance; every loadBU* method uses it, so they need
   * that setup to have happened.
   */
  private static TTVfNative mTTVfNative;
  private static TTFullVideoObject mttFullVideoAd;
  private static TTRdVideoObject mttRdVideoObject;
  /**
   * Added over the content in showSplash and only hidden, never removed, by hideSplash.
   */
  private static ImageView sSplashBgImageView;
  private static Cocos2dxActivity sCocos2dxActivity;
  /**
   * Bottom-centred holder for native express ads; it starts INVISIBLE, and its content and its
   * visibility are changed separately.
   */
  private FrameLayout mExpressContainer;
  /**
   * Bottom-centred holder shared by both banner sources; it starts INVISIBLE.
   */
  private FrameLayout mBannerContainer;
  /**
   * Kept so onDestroy can unregister it; it stays null in instances that never reached regToWx.
   */
  private BroadcastReceiver wxRefreshReceiver;

  /**
   * The no-argument Handler binds to the Looper of the thread that builds the activity. Its only
   * message is the delayed one sent by exit(), and receiving it closes the double-press window.
   */
  Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      isExit = false;
    }
  };

  /**
   * Returns the MD5 digest as lowercase hex, for example always 32 characters for any input. If
   * the algorithm is unavailable it returns the empty string. A null argument throws.
   */
  public static String encrypt(String string) {
    String resultStr = "";
    try {
      // Encoding explicitly as UTF-8 makes the digest independent of the device's default charset.
      byte[] digest = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        // %02x pads each byte to two digits, and a Byte is formatted unsigned, so 0x05 becomes
        // "05" and -1 becomes "ff"; 16 digest bytes give 32 characters.
        hex.append(String.format("%02x", b));
      }
      resultStr = hex.toString();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return resultStr;
  }

  /**
   * 获取渠道号
   */
  private String getChannel() {
    // Reads the UMENG_CHANNEL meta-data from the manifest. Bundle.getString yields null when that
    // key is absent, and the method returns "" only when the package lookup fails.
    try {
      ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
      Log.d("ChengYu", "获取渠道号" + appInfo.metaData.getString("UMENG_CHANNEL"));
      return appInfo.metaData.getString("UMENG_CHANNEL");
    } catch (PackageManager.NameNotFoundException e) {
      Log.d("ChengYu", "获取渠道号失败");
      return "";
    }
  }

  /**
   * 收取数据打点
   */
  public static void dotToUM(String params) {
    // split takes a regex, so the pipe is escaped. "levelClear|1001" gives the event id
    // "levelClear" and the user id "1001". Input without a '|' has no index 1 and throws
    // ArrayIndexOutOfBoundsException.
    String[] paramsData = params.split("\\|");
    String channel = app.getChannel();
    // Both the null case (key missing) and the empty case (lookup failed) become the literal "无",
    // so every event carries a channel attribute.
    if (channel == null || channel.isEmpty()) {
      channel = "无";
    }
    Map<String, Object> map = new HashMap<>();
    map.put("channel", channel);//渠道
    map.put("userId", paramsData[1]);//用户id
    // The first field is the event id, and the map travels as that event's attributes.
    MobclickAgent.onEventObject(app, paramsData[0], map);
    Log.d("dotToUM", paramsData[0]);
  }

  /**
   * 友盟注册数据上传
   */
  public static void registerUMAppTrack(String params) {
    // Sends the reserved "__register" event with the raw argument under "userid"; loginUMAppTrack
    // below sends "__login" in the same shape.
    Map<String, String> map = new HashMap<>();
    map.put("userid", params);
    MobclickAgent.onEvent(app, "__register", map);
    Log.d("dotToUM", "友盟注册");
  }

  /**
   * 友盟登录数据上传
   */
  public static void loginUMAppTrack(String params) {
    Map<String, String> map = new HashMap<>();
    map.put("userid", params);
    MobclickAgent.onEvent(app, "__login", map);
    Log.d("dotToUM", "友盟登录");
  }

  /**
   * bugly上报异常
   */
  public static void sendErrorMsg(String params) {
    Log.e("bugly", "上报异常");
    // Wrapping the text in a new Throwable reports it as a caught exception whose stack trace is
    // this call site rather than the game's.
    CrashReport.postCatchedException(new Throwable(params));
  }

  /**
   * 关卡开始
   */
  public static void startLevel(String params) {
    // The level identifier is handed through unchanged; failLevel and finishLevel below do the
    // same.
    UMGameAgent.startLevel(params);
  }

  /**
   * 关卡失败
   */
  public static void failLevel(String params) {
    UMGameAgent.failLevel(params);
  }

  /**
   * 关卡成功
   */
  public static void finishLevel(String params) {
    UMGameAgent.finishLevel(params);
  }

  /**
   * 设备唯一识别
   */
  public static String getUUID() {
    // Relies on OpenUDID_manager.sync(app), which onCreate calls before anything else that needs
    // it.
    return OpenUDID_manager.getOpenUDID();
  }

  /**
   * app名字
   */
  public static String getAppName(Context context) {
    // Resolves the label resource of the application. Any exception, such as a missing resource,
    // is logged and null is returned.
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      int labelRes = packageInfo.applicationInfo.labelRes;
      return context.getResources().getString(labelRes);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * app版本号
   */
  private String getVersionName() {
    // Returns the manifest versionName, or null if the lookup throws; getDeviceInfo uses it for
    // both vName and vApp.
    PackageManager packageManager = this.getPackageManager();
    try {
      PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
      return packageInfo.versionName;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 手机客户端ANDROID_ID
   */
  public static String getAndroidId(Context context) {
    // Reads the ANDROID_ID setting through Settings.System; the value comes back as given.
    return Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
  }

  /**
   * getIMEI
   */
  public static String getIMEI(Context context) {
    // Starts as the empty string and keeps that value whenever a lookup throws, so callers receive
    // "" rather than an exception.
    String deviceId = "";
    try {
      TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      // From API 21 up, getImei is found and invoked by reflection; any failure there is logged
      // and leaves deviceId as "". Older versions call getDeviceId directly.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

        try {
          Class clazz = tm.getClass();

          Method getImei = clazz.getMethod("getImei");

          deviceId = (String) getImei.invoke(tm);

        } catch (Exception e) {
          e.printStackTrace();
        }


      } else {

        deviceId = tm.getDeviceId();

      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return deviceId;
  }

  public static String getAPNType(Context context) {
    // The result is "none" when there is no active network or its type is neither Wi-Fi nor
    // mobile.
    String apnType = "none";
    ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
    if (networkInfo == null) {
      return "none";
    }
    int nType = networkInfo.getType();

    if (nType == ConnectivityManager.TYPE_WIFI) {
      apnType = "wifi";
    } else if (nType == ConnectivityManager.TYPE_MOBILE) {
      int nSubType = networkInfo.getSubtype();
      TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      // Only UMTS while not roaming counts as "3G"; any other mobile subtype, and UMTS while
      // roaming, are reported as "2G".
      if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
          && !mTelephony.isNetworkRoaming()) {
        apnType = "3G";
      } else {
        apnType = "2G";

      }
    }
    return apnType;
  }

  /**
   * Scans the interfaces for one named wlan0, ignoring case. It returns that interface's MAC, or
   * "" if it has no hardware address. If no wlan0 exists or enumeration throws, it returns the
   * constant at the end.
   */
  private static String getMacFromHardware() {
    try {
      List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface nif : all) {
        if (!nif.getName().equalsIgnoreCase("wlan0")) {
          continue;
        }

        byte[] macBytes = nif.getHardwareAddress();
        if (macBytes == null) {
          return "";
        } else {
          StringBuilder mac = new StringBuilder();
          for (byte b : macBytes) {
            // Each byte is written as two uppercase hex digits and a colon, so six bytes give 18
            // characters, such as "0A:1B:2C:3D:4E:5F:".
            mac.append(String.format("%02X:", b));
          }

          // Deleting the trailing colon leaves the usual 17-character form; the length guard
          // covers an empty address array.
          if (mac.length() > 0) {
            mac.deleteCharAt(mac.length() - 1);
          }
          return mac.toString();
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return "02:00:00:00:00:00";

  }

  /**
   * Gathers channel, versions, device identifiers, model, brand, maker and screen size into one
   * map and returns it as JSON text. Every call reads through `app`, so it needs a created
   * activity.
   */
  public static String getDeviceInfo() {
    String channel = app.getChannel();
    String versionName = app.getVersionName();
    String deviceId;
    String vplat = "android"; // 操作系统
    String vOs = getAPNType(app);
    // The value that ends up under "vOs" is the OS release string.
    vOs = Build.VERSION.RELEASE; // 系统版本
    String deviceNo = Build.MODEL; // 手机型号
    String brand = Build.BRAND;//手机品牌
    String imei = getIMEI(app); // imei
    String vName = versionName; //游戏版本
    String vApp = versionName; // 应用版本
    String appName = getAppName(app);
    String pName = "com.lsdl.android.huanlejubaopen";
    String androidId = getAndroidId(app);
    String mac = getMacFromHardware();
    // devId is the MD5 of the IMEI followed by the MAC. With an empty IMEI and no wlan0, that is
    // the digest of "02:00:00:00:00:00" alone, so devices without either identifier share one
    // devId.
    deviceId = encrypt(imei + mac);
    String udid = getUUID();
    String facturer = Build.MANUFACTURER; // 制造商

    DisplayMetrics dm = new DisplayMetrics();
    app.getWindowManager().getDefaultDisplay().getMetrics(dm);
    // Pixel size as width*height, for example "1080*2340".
    String resolution = dm.widthPixels + "*" + dm.heightPixels;//分辨率

    Map<String, Object> map = new HashMap<>();
    map.put("pcId", channel); //渠道
    map.put("plat", vplat); //操作系统
    map.put("vOs", vOs);
    map.put("vName", vName); //游戏版本
    map.put("vApp", vApp); //应用版本
    map.put("appName", appName); //应用名字
    map.put("pName", pName); //应用包名
    map.put("devId", deviceId);// imei+mac device_id
    map.put("imei", imei); // imei
    map.put("udid", udid);// OpenUDID
    map.put("model", deviceNo);//手机型号
    map.put("brand", brand); //手机品牌
    map.put("facturer", facturer);//制造商
    map.put("resolution", resolution);//分辨率
    map.put("androidID", androidId);//androidId
    // "imei2" repeats the same single IMEI value.
    map.put("imei2", imei);//imei2
    JSONObject jsonObject = new JSONObject(map);
    // HashMap gives no fixed key order. Every double quote, including any inside a value, becomes
    // a single quote, giving text like {'plat':'android',...}.
    String deviceInfo = jsonObject.toString().replace("\"", "'");
    return deviceInfo;
  }

  /**
   * 闪屏banner设置
   */
  private void setSplash(String msg) {
    // Writes the value under SplashType in the private SplashCfg preferences. apply() persists
    // asynchronously, and each call overwrites the previous value.
    SharedPreferences.Editor editor = getSharedPreferences("SplashCfg",
        Context.MODE_PRIVATE).edit();
    editor.putString("SplashType", msg);
    editor.apply();
    Log.e("存储数据", msg);
  }

  public static void setSplashInfo(String msg) {
    // Static bridge to the instance method through `app`.
    app.setSplash(msg);
  }

  /**
   * 原生模板广告
   */
  public static void loadBUNativeExpress(String posId) {
    System.out.println("穿山甲信息流 加载");
    // Loading only fills mExpressContainer; showBuNativeExpress is needed to make it visible.
    app.loadBuNativeAD(posId);
  }

  /**
   * 原生模板广告加载
   */
  private void loadBuNativeAD(String model) {
    System.out.println("穿山甲信息流 加载" + model);

    DisplayMetrics metrics = new DisplayMetrics();
    app.getWindowManager().getDefaultDisplay().getMetrics(metrics);

    // Converts pixels to dp and truncates: 1080 px at density 2.75 is 392.7, stored as 392.
    final int screenWidthInDp = (int) (metrics.widthPixels / metrics.density);
    Log.e("测试", String.valueOf(screenWidthInDp));
    Log.e("测试", String.valueOf(screenWidthInDp - 100));

    // The requested template is 30 dp narrower than the screen (362 dp in the example above), with
    // height 0.
    VfSlot adSlot = new VfSlot.Builder()
        .setCodeId(model)
        .setSupportDeepLink(true)
        .setAdCount(1)
        //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
        .setExpressViewAcceptedSize(screenWidthInDp - 30, 0.0F)
        .build();
    //step4:请求广告，调用load广告接口加载广告
    mTTVfNative.loadNtExpressVn(adSlot, new TTVfNative.NtExpressVfListener() {
      @Override
      public void onError(int code, String message) {
        System.out.println("穿山甲信息流 load error : " + code + ", " + message);
      }

      @Override
      public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
        // A null or empty result is ignored. Only the first ad is used even if more come back.
        if (ads == null || ads.size() == 0) {
          return;
        }
        // The ad is stored, its listener is bound before rendering, and its view reaches the
        // container only in onRenderSuccess.
        mTTAd = ads.get(0);
        bindAdListener(mTTAd);
        mTTAd.render();
      }
    });

  }

  /**
   * 显示原生模板广告
   */
  private void showBuNative() {
    // The caller may be on any thread, so the visibility change is posted to the UI thread.
    app.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mExpressContainer.setVisibility(View.VISIBLE);
      }
    });
  }

  public static void showBuNativeExpress() {
    System.out.println("穿山甲信息流 显示");
    app.showBuNative();
  }

  /**
   * 隐藏原生模板广告
   */

  private void hideBuNative() {
    // INVISIBLE hides the container but keeps its layout space, unlike the GONE used for the
    // splash.
    app.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mExpressContainer.setVisibility(View.INVISIBLE);
      }
    });
  }

  public static void hideBuNativeExpress() {
    System.out.println("穿山甲信息流 隐藏");
    app.hideBuNative();
  }

  /**
   * Render success swaps the rendered view into mExpressContainer without touching visibility.
   * Render failure only logs, so any earlier ad view stays in place.
   */
  private void bindAdListener(TTNtExpressObject ad) {
    ad.setExpressInteractionListener(new TTNtExpressObject.ExpressNtInteractionListener() {
      @Override
      public void onClicked(View view, int type) {
        System.out.println("穿山甲信息流 广告被点击");
      }

      @Override
      public void onShow(View view, int type) {
        System.out.println("穿山甲信息流 广告展示");
      }

      @Override
      public void onRenderFail(View view, String msg, int code) {
        Log.e("ExpressView", "render fail:");
        System.out.println("穿山甲信息流 " + msg + " code:" + code);
      }

      @Override
      public void onRenderSuccess(View view, float width, float height) {
        System.out.println("穿山甲信息流 渲染成功");
        // Clearing first keeps at most one native ad view in the container.
        mExpressContainer.removeAllViews();
        mExpressContainer.addView(view);
      }
    });

    //dislike设置
    bindDislike(ad, false);
    if (ad.getInteractionType() != 4) {
      return;
    }
  }

  private void bindDislike(TTNtExpressObject ad, boolean customStyle) {
    if (customStyle) {
      List<FilterWord> words = ad.getFilterWords();
      if (words != null && words.isEmpty()) {
      }
    }
  }

  /**
   * banner广告
   */
  public static void loadBUBanner(String codeId) {
    System.out.println("穿山甲banner 加载");
    // As with the native ad, the result stays hidden until showBUBanner.
    app.loadBannerAd(codeId);
  }

  /**
   * banner广告
   */
  private void loadBannerAd(String model) {
    System.out.println("穿山甲banner 加载" + model);

    DisplayMetrics metrics = new DisplayMetrics();
    app.getWindowManager().getDefaultDisplay().getMetrics(metrics);

    // Same pixel-to-dp conversion as the native path.
    final int screenWidthInDp = (int) (metrics.widthPixels / metrics.density);
    Log.e("测试", String.valueOf(screenWidthInDp));
    Log.e("测试", String.valueOf(screenWidthInDp - 100));

    // The requested size is the full width by one seventh of it, using integer division: 392 dp
    // gives 392 by 56.
    VfSlot adSlot = new VfSlot.Builder()
        .setCodeId(model)
        .setSupportDeepLink(true)
        //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
        .setAdCount(1)
        .setExpressViewAcceptedSize((float) screenWidthInDp, (float) (screenWidthInDp / 7))
        .setImageAcceptedSize(600, 90)//设置拉取模板的最终期望尺寸，最终尺寸会在此上下浮动
        .build();
    //step4:请求广告，调用load广告接口加载广告
    mTTVfNative.loadBnExpressVb(adSlot, new TTVfNative.NtExpressVfListener() {
      @Override
      public void onError(int code, String message) {
        System.out.println("穿山甲banner load error : " + code + ", " + message);
        // A load error empties the banner container, so no banner from an earlier load stays
        // attached.
        mBannerContainer.removeAllViews();
      }

      @Override
      public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
        if (ads == null || ads.size() == 0) {
          return;
        }
        mTTAd = ads.get(0);
        mTTAd.setSlideIntervalTime(30000);
        bannerBindAdListener(mTTAd);
        mTTAd.render();
      }
    });
  }

  /**
   * 显示banner广告
   */
  private void showBannerAd() {
    app.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mBannerContainer.setVisibility(View.VISIBLE);
      }
    });
  }

  public static void showBUBanner() {
    System.out.println("穿山甲banner 显示");
    app.showBannerAd();
  }

  /**
   * 隐藏banner广告
   */

  private void hideBannerAd() {
    app.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mBannerContainer.setVisibility(View.INVISIBLE);
      }
    });
  }


  public static void hideBUBanner() {
    System.out.println("穿山甲banner 隐藏");
    app.hideBannerAd();
  }

  /**
   * Render success replaces the banner container's content and logs the reported size. Render
   * failure leaves any earlier banner in place.
   */
  private void bannerBindAdListener(TTNtExpressObject ad) {
    ad.setExpressInteractionListener(new TTNtExpressObject.ExpressNtInteractionListener() {
      @Override
      public void onClicked(View view, int type) {
        System.out.println("穿山甲banner 广告被点击");
      }

      @Override
      public void onShow(View view, int type) {
        System.out.println("穿山甲banner 广告展示");
      }

      @Override
      public void onRenderFail(View view, String msg, int code) {
        System.out.println("穿山甲banner 广告失败");
      }

      @Override
      public void onRenderSuccess(View view, float width, float height) {
        System.out.println("穿山甲banner 渲染成功" + width + "|" + height);
        mBannerContainer.removeAllViews();
        mBannerContainer.addView(view);
      }
    });

    //dislike设置
    bindDislike(ad, false);
    if (ad.getInteractionType() != 4) {
      return;
    }
  }


  /**
   * 穿山甲-激励视频
   */
  public static void loadBUAd(String posId) {
    // Loads a reward video and shows it as soon as it arrives, so no separate show call exists.
    // Each load replaces mttRdVideoObject.
    Log.e("CSJRewardAD", "穿山甲激励视频请求");
    Log.e("CSJRewardAD", posId);

    VfSlot adSlot = new VfSlot.Builder()
        .setCodeId(posId)
        .setSupportDeepLink(true)
        .setAdCount(1)
        .setExpressViewAcceptedSize(500.0F, 500.0F)
        .setImageAcceptedSize(1080, 1920)
        .setRewardName("金币")
        .setRewardAmount(3)
        .setUserID("user123")
        .setOrientation(1)
        .setMediaExtra("media_extra")
        .build();

    // Each SDK event is mapped to one window.BUReward* function; the script learns of outcomes
    // only through these calls.
    mTTVfNative.loadRdVideoVr(adSlot, new TTVfNative.RdVideoVfListener() {

      @Override
      public void onRdVideoCached() {

      }

      @Override
      public void onError(int code, String message) {
        Log.e("adError", String.valueOf(code));
        Log.e("adError", message);
        // runOnGLThread queues evalString onto the engine's GL thread instead of running script on
        // the SDK's callback thread.
        app.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("window.BURewardDataLoadFail();");
          }
        });
      }

      @Override
      public void onRdVideoVrLoad(TTRdVideoObject ttRewardVideoAd) {
        app.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("window.BURewardVideoLoadSuccess();");
          }
        });
        // Stored statically so the UI-thread runnable below can reach it.
        mttRdVideoObject = ttRewardVideoAd;

        mttRdVideoObject.setRdVrInteractionListener(new TTRdVideoObject.RdVrInteractionListener() {
          @Override
          public void onShow() {
            app.runOnGLThread(new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.BURewardWillVisible();");
              }
            });
          }

          @Override
          public void onVideoBarClick() {
            app.runOnGLThread(new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.BURewardDidClick();");
              }
            });
          }

          @Override
          public void onClose() {
            app.runOnGLThread(new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.BURewardedVideoDidClose();");
              }
            });
          }

          @Override
          public void onVideoComplete() {
            app.runOnGLThread(new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.BURewardPlaySuccess();");
              }
            });
          }

          @Override
          public void onVideoError() {
            app.runOnGLThread(new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.BURewardPlayError();");
              }
            });
          }

          // Reward verification and skip events are received but not passed to script.
          @Override
          public void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
          }

          @Override
          public void onSkippedVideo() {
          }
        });
        mttRdVideoObject.setDownloadListener(new TTAppDownloadListener() {
          @Override
          public void onDownloadFinished(long totalBytes, String fileName, String appName) {

          }

          @Override
          public void onIdle() {

          }

          @Override
          public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

          }

          @Override
          public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

          }

          @Override
          public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

          }

          @Override
          public void onInstalled(String fileName, String appName) {

          }

        });
        //展示穿山甲提供的激励视频广告
        app.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // Showing needs the activity and runs on the UI thread, right after the load-success
            // call has been queued.
            mttRdVideoObject.showRdVideoVr(app);
          }
        });
      }
    });
  }

  /**
   * 穿山甲-全屏视频
   */
  public static void loadBUFull(String posId) {
    // Same load-then-show pattern as loadBUAd, reporting to window.BUFull* functions. Here a skip
    // is forwarded as BUFullClickSkip, unlike in the reward path.
    Log.e("穿山甲全屏视频广告参数", posId);

    VfSlot adSlot = new VfSlot.Builder()
        .setCodeId(posId)
        .setSupportDeepLink(true)
        .setExpressViewAcceptedSize(500.0F, 500.0F)
        .setImageAcceptedSize(1080, 1920)
        .setOrientation(1)
        .build();
    //step5:请求广告
    mTTVfNative.loadFullVideoVs(adSlot, new TTVfNative.FullScreenVideoAdListener() {

      @Override
      public void onFullVideoCached() {
      }

      @Override
      public void onError(int code, String message) {
        Log.e("adError", message);
        Log.e("adError", String.valueOf(code));
        app.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("window.BUFullDataLoadFail();");
          }
        });
      }

      @Override
      public void onFullVideoVsLoad(TTFullVideoObject ad) {
        app.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("window.BUFullVideoLoadSuccess();");
          }
        });
        // Each successful load replaces the stored full-screen ad before it is shown.
        mttFullVideoAd = ad;
        mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullVideoObject.FullScreenVideoAdInteractionListener() {
          @Override
          public void onShow() {
            app.runOnGLThread(new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.BUFullWillVisible();");
              }
            });
          }

          @Override
          public void onVideoBarClick() {
            app.runOnGLThread(new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.BUFullDidClick();");
              }
            });
          }

          @Override
          public void onClose() {
            app.runOnGLThread(new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.BUFullDidClose();");
              }
            });
          }

          @Override
          public void onVideoComplete() {
            app.runOnGLThread(new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.BUFullPlaySuccess();");
              }
            });
          }

          @Override
          public void onSkippedVideo() {
            app.runOnGLThread(new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.BUFullClickSkip();");
              }
            });
          }

        });

        app.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            mttFullVideoAd.showFullVideoVs(app);
          }
        });
      }
    });

  }

  /**
   * 广点通-banner
   */
  public static void loadGDTBanner(String posId) {
    // Creating and attaching views must happen on the UI thread, so the work is posted there.
    Log.e("进入加载广点通banner", posId);
    app.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        app._loadGDTBanner(posId);
      }
    });
  }

  /**
   * Tears down any previous banner, then builds and loads a new one. The view is attached only
   * when onADReceive fires, and onNoAD only logs.
   */
  private void _loadGDTBanner(String posId) {
    // 清理广告容器
    if (bv != null) {
      // Detaching before destroy() keeps a destroyed view out of the container.
      mBannerContainer.removeView(bv);
      bv.destroy();
    }

    bv = new UnifiedBannerView(this, posId, new UnifiedBannerADListener() {
      @Override
      public void onNoAD(AdError adError) {
        Log.e("广点通banner", "onNoAD" + String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
      }

      @Override
      public void onADReceive() {
        Log.e("广点通banner", "onADReceive");

        // 填充广告
        mBannerContainer.removeAllViews();
        // Replaces the container's content with the current bv, sized by
        // getUnifiedBannerLayoutParams; visibility is still controlled by showBUBanner and
        // hideBUBanner.
        mBannerContainer.addView(app.bv, getUnifiedBannerLayoutParams());
      }

      @Override
      public void onADExposure() {
        Log.e("广点通banner", "onADExposure");
      }

      @Override
      public void onADClosed() {
        Log.e("广点通banner", "onADClosed");
      }

      @Override
      public void onADClicked() {
        Log.e("广点通banner", "onADClicked");
      }

      @Override
      public void onADLeftApplication() {
        Log.e("广点通banner", "onADLeftApplication");
      }

      @Override
      public void onADOpenOverlay() {
        Log.e("广点通banner", "onADOpenOverlay");
      }

      @Override
      public void onADCloseOverlay() {
        Log.e("广点通banner", "onADCloseOverlay");

      }
    });

    // 调用 loadAD
    bv.loadAD();
  }

  /**
   * 广点通banner布局参数，宽高比 6.4:1
   */
  private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
    // Uses the full screen width in pixels, with height equal to width/6.4 rounded: 1080 gives
    // 168.75, which becomes 169.
    Point screenSize = new Point();
    getWindowManager().getDefaultDisplay().getSize(screenSize);
    return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
  }

  /**
   * 广点通-激励视频广告
   */
  public static void loadGDTRewardAd(String posId) {
    // The activity is both the context and the listener, so loading leads to onADLoad and the
    // other overrides below.
    rewardVideoAD = new RewardVideoAD(app, posId, app);
    rewardVideoAD.loadAD();
  }

  /**
   * Tells the script the data loaded, then shows the stored reward ad immediately, so each load
   * plays once.
   */
  @Override
  public void onADLoad() {
    app.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("window.GDTDataLoadSuccess();");
      }
    });

    // 展示广告
    rewardVideoAD.showAD();
  }

  /**
   * The video-cached event is reported separately from the data load as GDTVideoLoadSuccess.
   */
  @Override
  public void onVideoCached() {
    Log.i("GDT:", "onVideoCached");
    app.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("window.GDTVideoLoadSuccess();");
      }
    });
  }

  @Override
  public void onADShow() {
    Log.i("GDT:", "onADShow");
    app.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("window.GDTWillVisible();");
      }
    });
  }

  @Override
  public void onADExpose() {
    Log.i("GDT:", "onADExpose");
    app.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("window.GDTDidExposed();");
      }
    });
  }

  /**
   * The reward event goes to GDTDidRewardEffective, separate from GDTDidPlayFinish, which is sent
   * on video completion.
   */
  @Override
  public void onReward() {
    Log.i("GDT:", "onReward");
    app.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("window.GDTDidRewardEffective();");
      }
    });
  }

  @Override
  public void onADClick() {
    Log.i("GDT:", "onADClick");
    app.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("window.GDTDidClicked();");
      }
    });
  }

  @Override
  public void onVideoComplete() {
    Log.i("GDT:", "onVideoComplete");
    app.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("window.GDTDidPlayFinish();");
      }
    });
  }

  @Override
  public void onADClose() {
    Log.i("GDT:", "onADClose");

    app.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("window.GDTDidClose();");
      }
    });
  }

  /**
   * Only the error message is logged; the script receives GDTDidFailWithError with no code or
   * message.
   */
  @Override
  public void onError(AdError adError) {
    Log.e("广点通", "激励视频失败" + adError.getErrorMsg());
    app.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("window.GDTDidFailWithError();");
      }
    });
  }

  /**
   * 广点通-插屏
   */
  public static void loadGDTFullAd(String posId) {
    // _loadGDTFullAd already stores the new ad in iad; requesting the full-screen load leads to
    // onVideoCached, which shows it.
    iad = app._loadGDTFullAd(posId);
    iad.loadFullScreenAD();
  }

  private UnifiedInterstitialAD _loadGDTFullAd(String posId) {
    // Closing, destroying and clearing the previous interstitial first means only one exists at a
    // time.
    if (iad != null) {
      iad.close();
      iad.destroy();
      iad = null;
    }

    iad = new UnifiedInterstitialAD(this, posId, new UnifiedInterstitialADListener() {
      @Override
      public void onNoAD(AdError adError) {
        Log.e("广点通插屏", "onNoAD" + String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
      }

      @Override
      public void onADReceive() {
        // 2 为视频类型的插屏
        if (iad.getAdPatternType() == 2) {
          // The media listener is attached only for the video pattern; of its events, only
          // video-ready and video-error reach the script.
          iad.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
              Log.e("广点通插屏", "onVideoInit");
            }

            @Override
            public void onVideoLoading() {
              Log.e("广点通插屏", "onVideoLoading");
            }

            @Override
            public void onVideoReady(long duration) {
              Log.e("广点通插屏", "onVideoReady, duration = " + duration);
              app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                  Cocos2dxJavascriptJavaBridge.evalString("window.GDTFullVideoLoadSuccess();");
                }
              });
            }

            @Override
            public void onVideoStart() {
              Log.e("广点通插屏", "onVideoStart");

            }

            @Override
            public void onVideoPause() {
              Log.e("广点通插屏", "onVideoPause");

            }

            @Override
            public void onVideoComplete() {
              Log.e("广点通插屏", "onVideoComplete");
            }

            @Override
            public void onVideoError(AdError adError) {
              Log.e("广点通插屏", "onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
              app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                  Cocos2dxJavascriptJavaBridge.evalString("window.GDTFullDidFailWithError();");
                }
              });
            }

            @Override
            public void onVideoPageOpen() {
              Log.e("广点通插屏", "onVideoPageOpen");
            }

            @Override
            public void onVideoPageClose() {
              Log.e("广点通插屏", "onVideoPageClose");
            }
          });
        }
      }

      @Override
      public void onADExposure() {
        Log.e("广点通插屏", "onADExposure");
        app.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("window.GDTFullWillVisible();");
          }
        });
      }

      @Override
      public void onADClicked() {
        // The click URL is read from the ext map when one is present, otherwise an empty string is
        // logged.
        Log.e("广点通插屏", "onADClicked : " + (iad.getExt() != null ? iad.getExt().get("clickUrl") : ""));
      }

      @Override
      public void onADClosed() {
        Log.e("广点通插屏", "onADClosed");
        app.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("window.GDTFullDidClose();");
          }
        });
      }

      @Override
      public void onADLeftApplication() {
        Log.e("广点通插屏", "onADLeftApplication");
      }

      @Override
      public void onADOpened() {
        Log.e("广点通插屏", "onADOpened");
      }

      @Override
      public void onVideoCached() {
        Log.e("广点通插屏", "onVideoCached");
        app.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("window.GDTFullDataLoadSuccess();");
          }
        });
        // Display is triggered here, so the interstitial appears as soon as the SDK reports it
        // cached, just after the script is told.
        iad.showFullScreenAD(app);
      }
    });
    return iad;
  }

  /**
   * 退出游戏
   */
  private void exit() {
    // First press: set the flag, show a toast and schedule the reset after 2000 ms. A press at 1.5
    // s finishes the activity and ends the process. A press at 2.5 s counts as a first press
    // again.
    if (!isExit) {
      isExit = true;
      Toast.makeText(getApplicationContext(), "再按一次退出游戏", Toast.LENGTH_SHORT).show();
      mHandler.sendEmptyMessageDelayed(0, 2000);
    } else {
      this.finish();
      System.exit(0);
    }
  }

  /**
   * Reaches the vibrator service through `app` and vibrates for a fixed duration; it needs a
   * created activity.
   */
  public static void vibrate() {
    //获取系统震动服务
    Vibrator vib = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
    //震动100毫秒
    vib.vibrate(100);
  }

  /**
   * Shows the stored interstitial on request; with none loaded, it only shows a toast.
   */
  private void showAD() {
    if (iad != null) {
      iad.show();
    } else {
      Toast.makeText(this, "请加载广告后再进行展示 ！ ", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Sends an auth request with the user-info scope and a fixed state string through `api`, which
   * regToWx must already have created.
   */
  public static void wxLoginReq() {
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = "wechat_sdk_demo_test";
    api.sendReq(req);
  }

  /**
   * Creates and registers the WeChat API under APP_ID. A receiver for the refresh broadcast
   * registers it again, and the receiver is kept so onDestroy can unregister it.
   */
  private void regToWx() {
    api = WXAPIFactory.createWXAPI(this, APP_ID, true);
    api.registerApp(APP_ID);
    registerReceiver(wxRefreshReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        api.registerApp(APP_ID);
      }
    }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
  }

  //隐藏闪屏
  public static void hideSplash() {
    // Runs on the UI thread. The null check makes a call before showSplash harmless, and GONE also
    // releases the image's layout space.
    Log.e("test", "hideSplash");
    sCocos2dxActivity.runOnUiThread(new Runnable() {
      public void run() {
        if (sSplashBgImageView != null) {
          sSplashBgImageView.setVisibility(View.GONE);
        }
      }
    });
  }

  //显示闪屏
  private static void showSplash() {
    // Added after the game view, so the image is drawn over it. FIT_XY stretches it to fill the
    // screen regardless of aspect ratio.
    sSplashBgImageView = new ImageView(sCocos2dxActivity);
    sSplashBgImageView.setImageResource(R.drawable.splash_slogan_with_bg);
    sSplashBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    sCocos2dxActivity.addContentView(sSplashBgImageView, new WindowManager.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
  }
  /**
   * Each lifecycle callback is forwarded to SDKWrapper. Some forward before calling super and
   * others after, as written.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    SDKWrapper.getInstance().onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    SDKWrapper.getInstance().onNewIntent(intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onResume() {
    super.onResume();
    SDKWrapper.getInstance().onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    SDKWrapper.getInstance().onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
    SDKWrapper.getInstance().onStop();
  }

  @Override
  public void onBackPressed() {
    SDKWrapper.getInstance().onBackPressed();
    super.onBackPressed();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    SDKWrapper.getInstance().onConfigurationChanged(newConfig);
    super.onConfigurationChanged(newConfig);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    SDKWrapper.getInstance().onRestart();
  }

  /**
   * The receiver exists only in instances that ran regToWx, hence the null check. SDKWrapper is
   * torn down only by the task-root instance, matching where it was initialised.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (wxRefreshReceiver != null) {
      unregisterReceiver(wxRefreshReceiver);
    }
    if (!isTaskRoot()) {
      return;
    }
    SDKWrapper.getInstance().onDestroy();
  }

  @Override
  protected void onStart() {
    SDKWrapper.getInstance().onStart();
    super.onStart();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Set before super.onCreate so that static entry points see this instance from the start.
    app = this;

    super.onCreate(savedInstanceState);

    OpenUDID_manager.sync(app);

    // A non-root instance stops here, after OpenUDID sync. SDK init, splash, ad loader, containers
    // and WeChat registration happen only in the task root.
    if (!isTaskRoot()) {
      return;
    }
    SDKWrapper.getInstance().init(this);

    sCocos2dxActivity = this;
    showSplash();

    // 友盟
    UMGameAgent.init(app);

    mTTVfNative = TTAdManagerHolder.get().createVfNative(this);
    TTAdManagerHolder.get().requestPermissionIfNecessary(this);
    // Both containers wrap their content and sit at bottom centre. The express container has a 10
    // px bottom margin, and the banner container, added later, is drawn above it where they
    // overlap.
    mExpressContainer = new FrameLayout(this);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.bottomMargin = 10;
    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    app.addContentView(mExpressContainer, params);
    mExpressContainer.setVisibility(View.INVISIBLE);

    mBannerContainer = new FrameLayout(this);
    FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    bannerParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    app.addContentView(mBannerContainer, bannerParams);
    mBannerContainer.setVisibility(View.INVISIBLE);

    regToWx();
  }

  @Override
  public Cocos2dxGLSurfaceView onCreateView() {
    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    // RGB565 with a 16-bit depth and 8-bit stencil buffer
    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

    // Hands the surface and activity to SDKWrapper before the view is returned to the engine.
    SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

    return glSurfaceView;
  }

  @Override
  public boolean onKeyDown(final int keyCode, KeyEvent event) {
    // The back key is consumed here: exit() runs its double-press logic and super.onKeyDown is
    // never reached for it.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      this.exit();
      return false;
    }

    return super.onKeyDown(keyCode, event);
  }
}
