/*
 * Stand-in for the 4399 ad SDK, which no registry serves and which is not rebuilt here. Showing a
 * loaded video plays no film: it fires shown, completed and dismissed in turn.
 */
package cn.m4399.ad.api;

import android.app.Activity;

import cn.m4399.ad.advert.abs.AbsRewardedVideoAd;

public class VideoAdSingleton {

    private static final VideoAdSingleton INSTANCE = new VideoAdSingleton();
    private Advert advert;
    private AdLoader.Listener listener;

    public static VideoAdSingleton getInstance() {
        return INSTANCE;
    }

    public void initialize(AbsRewardedVideoAd.Prototype prototype, AdLoader.Listener listener) {
        advert = new Advert(prototype.unitId);
        this.listener = listener;
        load();
    }

    public void load() {
        advert.load(listener);
    }

    public void show(Activity activity, VideoAdListener videoAdListener) {
        if (advert == null || !advert.loaded) {
            videoAdListener.onAdError("no video loaded");
            return;
        }
        advert.loaded = false;
        videoAdListener.onAdImpressed();
        videoAdListener.onVideoPlayCompleted();
        videoAdListener.onAdDismissed();
    }
}
