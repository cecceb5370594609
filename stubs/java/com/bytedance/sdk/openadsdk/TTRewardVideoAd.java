/*
 * Stand-in for the Pangle (TTAdSdk) ad SDK, which no registry serves and which is not rebuilt here.
 * An ad shows once and plays no film: it fires shown, complete and closed in turn; a second show
 * reports a video error.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {

    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoError();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            listener.onVideoError();
            return;
        }
        shown = true;
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onAdClose();
    }
}
