/*
 * Gives every reward video adapter one AdCallback, a relay that passes each of the six video
 * events to the listener currently set on it. The field is final while its listener can be
 * replaced, so the same callback object can serve across loads, with events going to whichever
 * listener was set last.
 */
package com.elvatix.adunion.video.reward;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.listener.OnAuVideoAdListener;
import com.elvatix.adunion.platform.video.api.VideoAdProvider;

/**
 * Base of the reward video adapters. adCallback passes the platform's events on to the listener of
 * the last loadAd.
 */
public abstract class VideoAdAdapter implements VideoAdProvider {

    /**
     * Created with the adapter and never replaced; only its listener and position change.
     */
    protected final AdCallback adCallback = new AdCallback();

    public static class AdCallback implements OnAuVideoAdListener {

        private OnAuVideoAdListener listener;
        private AdPosition adPosition;

        public void setListener(OnAuVideoAdListener listener) {
            this.listener = listener;
        }

        public void setAdPosition(AdPosition adPosition) {
            this.adPosition = adPosition;
        }

        @Override
        public void onVideoAdLoaded() {
            // Null until setListener is called, so events arriving before then are dropped
            // silently; the same check guards every relay method below.
            if (listener != null) {
                listener.onVideoAdLoaded();
            }
        }

        @Override
        public void onVideoAdShow() {
            if (listener != null) {
                listener.onVideoAdShow();
            }
        }

        @Override
        public void onVideoAdFailed(String msg) {
            if (listener != null) {
                listener.onVideoAdFailed(msg);
            }
        }

        @Override
        public void onVideoAdClicked() {
            if (listener != null) {
                listener.onVideoAdClicked();
            }
        }

        @Override
        public void onVideoAdClosed() {
            if (listener != null) {
                listener.onVideoAdClosed();
            }
        }

        @Override
        public void onVideoAdComplete() {
            if (listener != null) {
                listener.onVideoAdComplete();
            }
        }
    }
}
