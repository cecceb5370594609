/*
 * Adapts the cn.m4399.ad rewarded-video SDK to the shared adCallback of VideoAdAdapter. loadAd
 * binds the caller's listener and position to adCallback, stops with a class-not-found failure
 * when the SDK's AdLoader class is absent, then initializes the VideoAdSingleton with the
 * position's unit id and a loader listener whose load result is forwarded to adCallback. showAd
 * relies on that earlier loadAd having stored the singleton. It plays the ad and forwards player
 * events, and after each dismissal it posts a new load and a stat report for the position.
 */
package com.elvatix.adunion.video.reward;

import android.app.Activity;

import cn.m4399.ad.advert.abs.AbsRewardedVideoAd;
import cn.m4399.ad.api.AdLoader;
import cn.m4399.ad.api.AdRequest;
import cn.m4399.ad.api.Advert;
import cn.m4399.ad.api.VideoAdListener;
import cn.m4399.ad.api.VideoAdSingleton;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.core.stat.AdStatReporter;
import com.elvatix.adunion.error.AdErrorFormatter;
import com.elvatix.adunion.listener.OnAuVideoAdListener;
import com.elvatix.library.util.ClassUtils;
import com.elvatix.library.util.ThreadUtils;

public class M4399RewardVideoAdapter extends VideoAdAdapter {

    private VideoAdSingleton adSingleton;

    @Override
    public void loadAd(final Activity activity, final AdPosition position, final OnAuVideoAdListener listener) {
        // Bound first so that every outcome below, the missing-class failure included, goes
        // through adCallback with this listener and position already set.
        adCallback.setListener(listener);
        adCallback.setAdPosition(position);
        // The check is by class name, so a build without the SDK reports a formatted
        // class-not-found failure instead of touching SDK types.
        if (ClassUtils.isClassMissing("cn.m4399.ad.api.AdLoader")) {
            adCallback.onVideoAdFailed(AdErrorFormatter.format("Video", AdErrorFormatter
                    .classNotFound("cn.m4399.ad.api.AdLoader")));
            return;
        }

        // Assigned only here, after the class check, so showAd later sees null exactly when no
        // loadAd got this far on this adapter.
        adSingleton = VideoAdSingleton.getInstance();


        AdLoader.Listener mAdLoadListener = new AdLoader.Listener() {
            @Override
            public void onAdLoaded(Advert rewardVideoAd) {
                adCallback.onVideoAdLoaded();
            }

            @Override
            public void onAdLoadFailed(String message) {
                adCallback.onVideoAdFailed(AdErrorFormatter.format("Video",message));
            }
        };

        // The position's positionId is used as the unit id; the result comes back only through
        // mAdLoadListener.
        adSingleton.initialize(new AbsRewardedVideoAd.Prototype()
                .withUnitId(position.positionId) // get Ad by unitId
                .withRequest(new AdRequest()), // set Ad request
                mAdLoadListener);
    }

    @Override
    public void showAd(Activity activity, final AdPosition position) {
        // Null only tells that loadAd never reached the singleton; a non-null value does not mean
        // an ad has finished loading.
        if (adSingleton == null){
            adCallback.onVideoAdFailed(AdErrorFormatter.format("Video", "AD not ready now!"));
            return;
        }
        // Overrides that only call super pass events through unchanged; completion, impression,
        // dismissal, click and error are the ones forwarded to adCallback.
        adSingleton.show(activity, new VideoAdListener() {
            @Override
            public void onVideoPlayerCreated() {
                super.onVideoPlayerCreated();
            }

            @Override
            public void onVideoPlayStart() {
                super.onVideoPlayStart();
            }

            @Override
            public void onVideoPlayCompleted() {
                super.onVideoPlayCompleted();
                adCallback.onVideoAdComplete();
            }

            @Override
            public void onAdImpressed() {
                super.onAdImpressed();
                adCallback.onVideoAdShow();
            }

            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                adCallback.onVideoAdClosed();
                // The reload is posted through ThreadUtils rather than run inside the dismiss
                // callback, so the next showAd can find a fresh ad; the stat report "5" goes with
                // the same position.
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        adSingleton.load();
                        AdStatReporter.report(position,"5");
                    }
                });
            }

            @Override
            public void onAdHided(boolean hided) {
                super.onAdHided(hided);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                adCallback.onVideoAdClicked();
            }

            @Override
            public void onAdError(String message) {
                super.onAdError(message);
                // Playback errors use the same failure callback as load errors, so the listener
                // cannot tell them apart by method.
                adCallback.onVideoAdFailed(AdErrorFormatter.format("Video", message));
            }
        });
    }
}
