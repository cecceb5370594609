/*
 * Stand-in for the Mintegral ad SDK, which no registry serves and which is not rebuilt here: the
 * events of its reward video.
 */
package com.mintegral.msdk.out;

public interface RewardVideoListener {

    void onLoadSuccess(String placementId, String unitId);

    void onVideoLoadSuccess(String placementId, String unitId);

    void onVideoLoadFail(String message);

    void onAdShow();

    void onAdClose(boolean isComplete, String rewardName, float rewardAmount);

    void onShowFail(String message);

    void onVideoAdClicked(String placementId, String unitId);

    void onVideoComplete(String placementId, String unitId);

    void onEndcardShow(String placementId, String unitId);
}
