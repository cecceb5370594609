/*
 * Adapts the com.bytedance openadsdk rewarded video to the shared adCallback. loadAd binds
 * listener and position, checks two SDK classes, builds a TTAdNative for the activity and hands
 * off to loadRewardAd. loadRewardAd requests an ad for the position, keeps the returned
 * TTRewardVideoAd in rewardAd and attaches an interaction listener whose events go to adCallback.
 * showAd plays rewardAd when one is held. After each close the ad is dropped and a new request
 * goes out on the same TTAdNative, so the load, show and close cycle repeats without another
 * loadAd.
 */
package com.elvatix.adunion.video.reward;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.core.stat.AdStatReporter;
import com.elvatix.adunion.error.AdErrorFormatter;
import com.elvatix.adunion.listener.OnAuVideoAdListener;
import com.elvatix.library.util.ClassUtils;
import com.elvatix.library.util.LogUtils;
import com.elvatix.library.util.ObjectUtils;
import com.elvatix.library.util.ThreadUtils;

public class TouTiaoRewardVideoAdapter extends VideoAdAdapter {

    private TTAdNative adNative = null;

    private TTRewardVideoAd rewardAd;

    @Override
    @SuppressLint("WrongConstant")
    public void loadAd(final Activity activity, final AdPosition position, final OnAuVideoAdListener listener) {
        adCallback.setListener(listener);
        adCallback.setAdPosition(position);

        // Unlike the other adapters, these class-check failures go straight to the listener, and
        // only when it is non-null, instead of through adCallback.
        if (ClassUtils.isClassMissing("com.bytedance.sdk.openadsdk.TTAdManager")) {
            if (ObjectUtils.isNotNull(listener)) {
                listener.onVideoAdFailed(AdErrorFormatter.format("Video", AdErrorFormatter
                        .classNotFound("com.bytedance.sdk.openadsdk.TTAdManager")));
            }
            return;
        }

        if (ClassUtils.isClassMissing("com.bytedance.sdk.openadsdk.TTAdNative")) {
            if (ObjectUtils.isNotNull(listener)) {
                listener.onVideoAdFailed(AdErrorFormatter.format("Video", AdErrorFormatter
                        .classNotFound("com.bytedance.sdk.openadsdk.TTAdNative")));
            }
            return;
        }

        TTAdManager ttAdManager = TTAdSdk.getAdManager();

        // A new TTAdNative is made on every loadAd and kept in adNative; loadRewardAd dereferences
        // it, so it must only run after this line, which holds for both the direct call and the
        // reload after close.
        adNative = ttAdManager.createAdNative(activity);

        loadRewardAd(position);
    }

    private void loadRewardAd(final AdPosition position) {
        // The code id is the position's positionId; the sizes and user id are fixed values passed
        // as they stand for every request.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(position.positionId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(1080, 1920)
                .setUserID("user123")
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            // Loaded is reported here, once the SDK says the video is cached, not in
            // onRewardVideoAdLoad below.
            @Override
            public void onRewardVideoCached() {
                LogUtils.d("video", "onRewardVideoCached");
                adCallback.onVideoAdLoaded();
            }

            @Override
            public void onError(int code, String message) {
                // This overload of the formatter takes the SDK's numeric code as well as its
                // message.
                adCallback.onVideoAdFailed(AdErrorFormatter.format("Video", code, message));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

                // Stored as soon as the ad object arrives; showAd plays whatever ad this field
                // holds.
                rewardAd = ttRewardVideoAd;
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        adCallback.onVideoAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        adCallback.onVideoAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        adCallback.onVideoAdClosed();
                        // The played ad is dropped, so showAd reports not ready until the new one arrives.
                        rewardAd = null;
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {

                                // Starts a new request for the same position.
                                loadRewardAd(position);
                                AdStatReporter.report(position,"5");
                            }
                        });

                    }

                    // Video errors and the reward verification result are not forwarded, so
                    // onVideoAdComplete is the only end-of-video signal the listener gets.
                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onVideoComplete() {
                        adCallback.onVideoAdComplete();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    }

                    // Reports closed like onAdClose, but neither clears rewardAd nor starts a new
                    // request.
                    @Override
                    public void onSkippedVideo() {
                        adCallback.onVideoAdClosed();
                    }
                });
            }
        });
    }

    @Override
    public void showAd(Activity activity, AdPosition position) {
        // Null before the first ad object arrives and after each close until the next
        // onRewardVideoAdLoad.
        if (rewardAd != null) {
            rewardAd.showRewardVideoAd(activity);
        } else {
            adCallback.onVideoAdFailed(AdErrorFormatter.format("Video", "AD not ready now!"));
        }
    }
}
