package com.elvatix.adunion.core.model;

/**
 * One ad position of the app: the platform that serves it and that platform's ids for it.
 */
public class AdPosition {

    public final String platform;
    public final String placementId;
    public final String positionId;

    public AdPosition(String platform, String placementId, String positionId) {
        this.platform = platform;
        this.placementId = placementId;
        this.positionId = positionId;
    }
}
