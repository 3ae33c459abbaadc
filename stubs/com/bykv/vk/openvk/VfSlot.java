// Stand-in for the Pangle ad SDK's ad slot: ad services are not rebuilt.
package com.bykv.vk.openvk;

public class VfSlot {
  String codeId;
  int adCount = 1;
  float expressWidth;
  float expressHeight;
  String rewardName;
  int rewardAmount;

  public static class Builder {
    private final VfSlot slot = new VfSlot();

    public Builder setCodeId(String codeId) {
      slot.codeId = codeId;
      return this;
    }

    /**
     * Ignored here, as are image size, orientation, media extra and user id; the SDK's builder
     * keeps each on the slot.
     */
    public Builder setSupportDeepLink(boolean supportDeepLink) {
      return this;
    }

    public Builder setAdCount(int adCount) {
      slot.adCount = adCount;
      return this;
    }

    public Builder setExpressViewAcceptedSize(float expressWidth, float expressHeight) {
      slot.expressWidth = expressWidth;
      slot.expressHeight = expressHeight;
      return this;
    }

    public Builder setImageAcceptedSize(int imageWidth, int imageHeight) {
      return this;
    }

    public Builder setRewardName(String rewardName) {
      slot.rewardName = rewardName;
      return this;
    }

    public Builder setRewardAmount(int rewardAmount) {
      slot.rewardAmount = rewardAmount;
      return this;
    }

    public Builder setOrientation(int orientation) {
      return this;
    }

    public Builder setMediaExtra(String mediaExtra) {
      return this;
    }

    public Builder setUserID(String userId) {
      return this;
    }

    public VfSlot build() {
      return slot;
    }
  }
}
