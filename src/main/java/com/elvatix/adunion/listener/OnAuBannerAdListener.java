/*
 * Receives a banner's loaded view, failure message, clicks and closes from AdUnionBanner.
 */
package com.elvatix.adunion.listener;

import android.view.View;

public interface OnAuBannerAdListener {

    void onBannerLoaded(View bannerAdView);

    void onBannerFailed(String msg);

    void onBannerClicked();

    void onBannerClosed();
}
