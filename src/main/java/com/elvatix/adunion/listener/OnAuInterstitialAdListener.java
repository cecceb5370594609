/*
 * Receives interstitial events; errors raised while showing also arrive as
 * onInterstitialLoadFailed.
 */
package com.elvatix.adunion.listener;

public interface OnAuInterstitialAdListener {

    void onInterstitialLoaded();

    void onInterstitialLoadFailed(String msg);

    void onInterstitialClicked();

    void onInterstitialClosed();
}
