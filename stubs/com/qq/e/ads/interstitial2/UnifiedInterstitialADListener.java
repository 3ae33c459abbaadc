// Stand-in for the GDT ad SDK's interstitial listener: ad services are not rebuilt.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
  void onNoAD(AdError adError);

  void onADReceive();

  void onADExposure();

  void onADClicked();

  void onADClosed();

  void onADLeftApplication();

  void onADOpened();

  void onVideoCached();
}
