package com.elvatix.adunion.core;

import android.content.Context;

/**
 * AdUnionContext:Maintain the global context of ad.
 */
public class AdUnionContext {
    /**
     * Process-wide state. appContext and channel stay null until their setters run.
     */
    private static Context appContext;
    private static String channel;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Get current packageName.
     *
     * @return packageName
     */
    public static String getPackageName() {
        // Returns an empty string rather than null while no context has been set.
        return appContext == null ? "" : appContext.getPackageName();
    }

    /**
     * Ad channel if set.
     */
    public static void setChannel(String channel) {
        AdUnionContext.channel = channel;
    }

    public static String getChannel() {
        return channel;
    }

    /**
     * Current ad union version.
     *
     * @return version name
     */
    public static String getVersion() {
        return "1.2.8";
    }

}
