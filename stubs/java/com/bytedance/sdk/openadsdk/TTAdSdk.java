/*
 * Stand-in for the Pangle (TTAdSdk) ad SDK, which no registry serves and which is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
