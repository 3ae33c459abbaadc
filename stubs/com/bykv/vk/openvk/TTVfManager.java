// Stand-in for the Pangle ad SDK's ad manager: ad services are not rebuilt.
package com.bykv.vk.openvk;

import android.content.Context;

public class TTVfManager {
  public TTVfNative createVfNative(Context context) {
    return new TTVfNative(context);
  }

  /**
   * Requests nothing here; the SDK asks for its runtime permissions.
   */
  public void requestPermissionIfNecessary(Context context) {
  }
}
