/*
 * Receives reward video events, either from AdUnionVideo directly or relayed by an adapter's
 * AdCallback.
 */
package com.elvatix.adunion.listener;

public interface OnAuVideoAdListener {

    void onVideoAdLoaded();

    void onVideoAdShow();

    void onVideoAdFailed(String msg);

    void onVideoAdClicked();

    void onVideoAdClosed();

    void onVideoAdComplete();
}
