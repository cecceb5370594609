/*
 * Chooses the reward video adapter from the position's platform and starts its load in the
 * constructor; show only plays the ad. An unknown position id fails through the listener at once
 * and leaves adapter null, so a later show fails too.
 */
package com.elvatix.adunion;

import android.app.Activity;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.error.AdErrorFormatter;
import com.elvatix.adunion.listener.OnAuVideoAdListener;
import com.elvatix.adunion.video.reward.M4399RewardVideoAdapter;
import com.elvatix.adunion.video.reward.MintegralRewardVideoAdapter;
import com.elvatix.adunion.video.reward.TouTiaoRewardVideoAdapter;
import com.elvatix.adunion.video.reward.VideoAdAdapter;

/**
 * Reward video of one position: loads through the adapter of the position's platform when made.
 */
public class AdUnionVideo {

    private final Activity activity;
    private final AdPosition position;
    private final OnAuVideoAdListener listener;
    /**
     * Package-private, and read by AdUnionTest to check which adapter class was chosen.
     */
    VideoAdAdapter adapter;

    public AdUnionVideo(Activity activity, String posId, OnAuVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        position = AdUnionSDK.positions.get(posId);
        if (position == null) {
            listener.onVideoAdFailed(AdErrorFormatter.format("Video", "unknown position " + posId));
            return;
        }
        if ("mintegral".equals(position.platform)) {
            adapter = new MintegralRewardVideoAdapter();
        } else if ("toutiao".equals(position.platform)) {
            adapter = new TouTiaoRewardVideoAdapter();
        } else {
            adapter = new M4399RewardVideoAdapter();
        }
        adapter.loadAd(activity, position, listener);
    }

    public void show() {
        if (adapter == null) {
            listener.onVideoAdFailed(AdErrorFormatter.format("Video", "AD not ready now!"));
            return;
        }
        adapter.showAd(activity, position);
    }
}
