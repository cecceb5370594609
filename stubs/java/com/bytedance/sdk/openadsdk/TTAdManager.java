/*
 * Stand-in for the Pangle (TTAdSdk) ad SDK, which no registry serves and which is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
