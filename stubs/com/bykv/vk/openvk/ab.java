// Stand-in for the Pangle ad SDK's ad slot (obfuscated name ab): ad services are not rebuilt.
package com.bykv.vk.openvk;

public class ab {
  String codeId;
  int adCount = 1;
  float expressWidth;
  float expressHeight;
  String rewardName;
  int rewardAmount;

  public static class a_2 {
    private final ab slot = new ab();

    public a_2 a(String codeId) {
      slot.codeId = codeId;
      return this;
    }

    public a_2 b(boolean supportDeepLink) {
      return this;
    }

    public a_2 a(int adCount) {
      slot.adCount = adCount;
      return this;
    }

    public a_2 a(float expressWidth, float expressHeight) {
      slot.expressWidth = expressWidth;
      slot.expressHeight = expressHeight;
      return this;
    }

    public a_2 a(int imageWidth, int imageHeight) {
      return this;
    }

    public a_2 b(String rewardName) {
      slot.rewardName = rewardName;
      return this;
    }

    public a_2 b(int rewardAmount) {
      slot.rewardAmount = rewardAmount;
      return this;
    }

    public a_2 c(int orientation) {
      return this;
    }

    public a_2 c(String mediaExtra) {
      return this;
    }

    public a_2 d(String userId) {
      return this;
    }

    public ab a() {
      return slot;
    }
  }
}
