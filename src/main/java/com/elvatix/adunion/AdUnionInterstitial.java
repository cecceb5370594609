/*
 * Wraps one interstitial position of AdUnionSDK's table, loading and displaying it in a single
 * show call. After a successful load the listener hears onInterstitialLoaded, then the ad is shown
 * over the stored activity with its clicks and dismissal forwarded. A failed load and an error
 * while showing both reach onInterstitialLoadFailed.
 */
package com.elvatix.adunion;

import android.app.Activity;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.error.AdErrorFormatter;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;

import cn.m4399.ad.api.AdListener;
import cn.m4399.ad.api.AdLoader;
import cn.m4399.ad.api.Advert;
import cn.m4399.ad.api.InterstitialAd;

/**
 * Interstitial of one position, served by the 4399 SDK: show loads an ad and shows it.
 */
public class AdUnionInterstitial {

    /**
     * Kept because the SDK needs an activity only when showing, which happens inside the load
     * callback.
     */
    private final Activity activity;
    private final OnAuInterstitialAdListener listener;
    /**
     * Null for an unknown position id; show then fails at once without calling the SDK.
     */
    private InterstitialAd interstitialAd;

    public AdUnionInterstitial(Activity activity, String posId, OnAuInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        AdPosition position = AdUnionSDK.positions.get(posId);
        if (position != null) {
            interstitialAd = new InterstitialAd(position.positionId);
        }
    }

    public void show() {
        if (interstitialAd == null) {
            listener.onInterstitialLoadFailed(AdErrorFormatter.format("Interstitial", "unknown position"));
            return;
        }
        // Every show call starts a new load rather than reusing an earlier one.
        interstitialAd.load(new AdLoader.Listener() {
            @Override
            public void onAdLoaded(Advert advert) {
                listener.onInterstitialLoaded();
                interstitialAd.show(activity, new AdListener() {
                    @Override
                    public void onAdClicked() {
                        listener.onInterstitialClicked();
                    }

                    @Override
                    public void onAdDismissed() {
                        listener.onInterstitialClosed();
                    }

                    @Override
                    public void onAdError(String message) {
                        // Show errors share the load-failure callback and can be told apart only
                        // by their message.
                        listener.onInterstitialLoadFailed(AdErrorFormatter.format("Interstitial", message));
                    }
                });
            }

            @Override
            public void onAdLoadFailed(String message) {
                listener.onInterstitialLoadFailed(AdErrorFormatter.format("Interstitial", message));
            }
        });
    }
}
