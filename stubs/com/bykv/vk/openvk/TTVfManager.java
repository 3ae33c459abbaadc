// Stand-in for the Pangle ad SDK's ad manager: ad services are not rebuilt.
package com.bykv.vk.openvk;

import android.content.Context;

public class TTVfManager {
  public y a(Context context) {
    return new y(context);
  }

  public void b(Context context) {
  }
}
