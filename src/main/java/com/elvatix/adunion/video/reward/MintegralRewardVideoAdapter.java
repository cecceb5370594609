/*
 * Adapts the Mintegral rewarded-video handler to the shared adCallback. loadAd binds listener and
 * position, checks that MTGRewardVideoHandler is on the classpath, creates the handler once from
 * the position's placementId and positionId, installs a fresh listener and starts a load. SDK
 * events are mapped onto adCallback; a close posts a reload and a stat report. showAd repeats the
 * class check and shows through the stored handler, failing with "AD not ready now!" when no
 * loadAd has created one.
 */
package com.elvatix.adunion.video.reward;

import android.app.Activity;

import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.core.stat.AdStatReporter;
import com.elvatix.adunion.error.AdErrorFormatter;
import com.elvatix.adunion.listener.OnAuVideoAdListener;
import com.elvatix.adunion.platform.video.api.VideoAdProvider;
import com.elvatix.library.util.ClassUtils;
import com.elvatix.library.util.ObjectUtils;
import com.elvatix.library.util.ThreadUtils;

public class MintegralRewardVideoAdapter extends VideoAdAdapter implements VideoAdProvider {

    private MTGRewardVideoHandler rewardHandler;

    @Override
    public void loadAd(final Activity activity, final AdPosition position,
                       final OnAuVideoAdListener listener) {
        adCallback.setListener(listener);
        adCallback.setAdPosition(position);

        if (ClassUtils.isClassMissing("com.mintegral.msdk.out.MTGRewardVideoHandler")) {
            adCallback.onVideoAdFailed(AdErrorFormatter.format("Video",
                    AdErrorFormatter.classNotFound("com.mintegral.msdk.out.MTGRewardVideoHandler")));
            return;
        }

        // Created once per adapter, so later loadAd calls reuse the handler built with the ids of
        // the first position even if another position is passed.
        if (rewardHandler == null) {
            rewardHandler = new MTGRewardVideoHandler(activity, position.placementId, position.positionId);
        }
        // The listener is replaced on every loadAd, so the posted reload and stat report use the
        // position of the latest call.
        rewardHandler.setRewardVideoListener(new RewardVideoListener() {

            // Left empty: loaded is reported only from onVideoLoadSuccess below, not from this
            // callback.
            @Override
            public void onLoadSuccess(String placementId, String unitId) {
            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                adCallback.onVideoAdLoaded();
            }

            @Override
            public void onVideoLoadFail(String message) {
                adCallback.onVideoAdFailed(AdErrorFormatter.format("Video", message));
            }

            @Override
            public void onAdShow() {
                adCallback.onVideoAdShow();
            }

            @Override
            public void onAdClose(boolean isComplete, String rewardName, float rewardAmount) {
                adCallback.onVideoAdClosed();
                // Posted rather than run inline, so the new load starts after the close callback
                // has returned.
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // Null check guards the posted task, which runs later than the close
                        // itself.
                        if (rewardHandler != null) {
                            rewardHandler.load();
                            AdStatReporter.report(position,"5");
                        }
                    }
                });
            }

            @Override
            public void onShowFail(String message) {
                // Show failures reuse onVideoAdFailed, the same callback as load failures.
                adCallback.onVideoAdFailed(AdErrorFormatter.format("Video", message));
            }

            @Override
            public void onVideoAdClicked(String placementId, String unitId) {
                adCallback.onVideoAdClicked();
            }

            @Override
            public void onVideoComplete(String placementId, String unitId) {
                adCallback.onVideoAdComplete();
            }

            @Override
            public void onEndcardShow(String placementId, String unitId) {
            }

        });

        // Returns at once; success or failure arrives through the listener set just above.
        rewardHandler.load();
    }

    @Override
    public void showAd(Activity activity, AdPosition position) {
        // Runs before the handler field is read, so a build without the SDK reports
        // class-not-found rather than not-ready.
        if (ClassUtils.isClassMissing("com.mintegral.msdk.out.MTGRewardVideoHandler")) {
            adCallback.onVideoAdFailed(AdErrorFormatter.format("Video",
                    AdErrorFormatter.classNotFound("com.mintegral.msdk.out.MTGRewardVideoHandler")));
            return;
        }

        // Non-null only means some loadAd created the handler; show is called whether or not a
        // video has finished loading, with the argument passed as written.
        if (ObjectUtils.isNotNull(rewardHandler)) {
            rewardHandler.show("1");
        } else {
            adCallback.onVideoAdFailed(AdErrorFormatter.format("Video", "AD not ready now!"));
        }
    }

}
