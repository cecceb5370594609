/*
 * Wraps one banner position of AdUnionSDK's table, which init must have filled before the
 * constructor runs. The constructor builds the SDK banner and forwards its click and dismiss
 * events to the listener. loadAd asks for an ad, then hands the banner's view to the listener on
 * success or a formatted error on failure.
 */
package com.elvatix.adunion;

import android.app.Activity;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.error.AdErrorFormatter;
import com.elvatix.adunion.listener.OnAuBannerAdListener;

import cn.m4399.ad.api.AdListener;
import cn.m4399.ad.api.AdLoader;
import cn.m4399.ad.api.Advert;
import cn.m4399.ad.api.BannerAd;

/**
 * Banner of one position, served by the 4399 SDK. Every load hands on the same banner view.
 */
public class AdUnionBanner {

    private final OnAuBannerAdListener listener;
    /**
     * Null when the position id is not in the table; loadAd then fails through the listener.
     */
    private BannerAd bannerAd;

    public AdUnionBanner(Activity activity, String posId, final OnAuBannerAdListener listener) {
        this.listener = listener;
        AdPosition position = AdUnionSDK.positions.get(posId);
        if (position != null) {
            // Only positionId is passed on; the position's platform is not looked at here.
            bannerAd = new BannerAd(activity, position.positionId);
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    listener.onBannerClicked();
                }

                @Override
                public void onAdDismissed() {
                    listener.onBannerClosed();
                }
            });
        }
    }

    public void loadAd() {
        if (bannerAd == null) {
            listener.onBannerFailed(AdErrorFormatter.format("Banner", "unknown position"));
            return;
        }
        bannerAd.load(new AdLoader.Listener() {
            @Override
            public void onAdLoaded(Advert advert) {
                listener.onBannerLoaded(bannerAd.getView());
            }

            @Override
            public void onAdLoadFailed(String message) {
                listener.onBannerFailed(AdErrorFormatter.format("Banner", message));
            }
        });
    }
}
