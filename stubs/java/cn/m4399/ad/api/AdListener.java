/*
 * Stand-in for the 4399 ad SDK, which no registry serves and which is not rebuilt here: the events
 * of a shown ad, empty by default.
 */
package cn.m4399.ad.api;

public abstract class AdListener {

    public void onAdImpressed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdError(String msg) {
    }
}
