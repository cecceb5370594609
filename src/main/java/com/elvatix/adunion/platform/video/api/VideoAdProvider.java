package com.elvatix.adunion.platform.video.api;

import android.app.Activity;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.listener.OnAuVideoAdListener;

/**
 * A platform's reward video: loads the ad of a position, then shows it.
 */
public interface VideoAdProvider {

    void loadAd(Activity activity, AdPosition position, OnAuVideoAdListener listener);

    void showAd(Activity activity, AdPosition position);
}
