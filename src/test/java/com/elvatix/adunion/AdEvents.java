/*
 * Test listener for all four ad union listener interfaces, turning every callback into one string
 * in a single list so that a test can check a whole sequence of events with one assertEquals. Each
 * failure message is kept after a prefix naming the ad type. The banner's view is stored as well,
 * so a test can click into it.
 */
package com.elvatix.adunion;

import android.view.View;

import com.elvatix.adunion.listener.OnAuBannerAdListener;
import com.elvatix.adunion.listener.OnAuInitListener;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.adunion.listener.OnAuVideoAdListener;

import java.util.ArrayList;
import java.util.List;

/** Records, in order, the events that reach the ad union's listeners. */
public class AdEvents implements OnAuInitListener, OnAuVideoAdListener, OnAuBannerAdListener,
        OnAuInterstitialAdListener {

    /**
     * Shared by all four listener kinds, so one AdEvents used for banner, video and interstitial
     * ads records their events interleaved in call order.
     */
    public final List<String> events = new ArrayList<>();
    public View bannerView;

    @Override
    public void onSucceed() {
        events.add("succeed");
    }

    @Override
    public void onFailed(String msg) {
        // Prefixed "init failed" to tell it apart from the video "failed: " entries in the same
        // list.
        events.add("init failed: " + msg);
    }

    @Override
    public void onVideoAdLoaded() {
        events.add("loaded");
    }

    @Override
    public void onVideoAdShow() {
        events.add("shown");
    }

    @Override
    public void onVideoAdFailed(String msg) {
        events.add("failed: " + msg);
    }

    @Override
    public void onVideoAdClicked() {
        events.add("clicked");
    }

    @Override
    public void onVideoAdClosed() {
        events.add("closed");
    }

    @Override
    public void onVideoAdComplete() {
        events.add("complete");
    }

    @Override
    public void onBannerLoaded(View bannerAdView) {
        // Overwritten on each load, so a test can use assertSame to check that two loads hand on
        // one view.
        bannerView = bannerAdView;
        events.add("banner loaded");
    }

    @Override
    public void onBannerFailed(String msg) {
        events.add("banner failed: " + msg);
    }

    @Override
    public void onBannerClicked() {
        events.add("banner clicked");
    }

    @Override
    public void onBannerClosed() {
        events.add("banner closed");
    }

    @Override
    public void onInterstitialLoaded() {
        events.add("interstitial loaded");
    }

    @Override
    public void onInterstitialLoadFailed(String msg) {
        events.add("interstitial failed: " + msg);
    }

    @Override
    public void onInterstitialClicked() {
        events.add("interstitial clicked");
    }

    @Override
    public void onInterstitialClosed() {
        events.add("interstitial closed");
    }
}
