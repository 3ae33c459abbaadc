// Stand-in for Cocos2d-x's script bridge: there is no script engine, so each script it is given is
// logged under the tag "Cocos2dxJavascriptJavaBridge".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
  public static void evalString(String value) {
    Log.i("Cocos2dxJavascriptJavaBridge", value);
  }
}
