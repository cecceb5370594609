/*
 * Stand-in for the Mintegral ad SDK, which no registry serves and which is not rebuilt here. A load
 * succeeds for a non-empty unit id; showing a loaded video plays no film: it fires shown, complete
 * and closed in turn.
 */
package com.mintegral.msdk.out;

import android.app.Activity;

public class MTGRewardVideoHandler {

    private final String placementId;
    private final String unitId;
    private RewardVideoListener listener;
    private boolean loaded;

    public MTGRewardVideoHandler(Activity activity, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        loaded = unitId != null && !unitId.isEmpty();
        if (loaded) {
            listener.onLoadSuccess(placementId, unitId);
            listener.onVideoLoadSuccess(placementId, unitId);
        } else {
            listener.onVideoLoadFail("no unit id");
        }
    }

    public void show(String rewardId) {
        if (!loaded) {
            listener.onShowFail("no video loaded");
            return;
        }
        loaded = false;
        listener.onAdShow();
        listener.onVideoComplete(placementId, unitId);
        listener.onAdClose(true, rewardId, 1);
    }
}
