/*
 * Stand-in for the 4399 ad SDK, which no registry serves and which is not rebuilt here: the fewest
 * members that the ad union calls, with plain behaviour.
 */
package cn.m4399.ad.advert.abs;

import cn.m4399.ad.api.AdRequest;

public abstract class AbsRewardedVideoAd {

    /** What a reward video is loaded for. */
    public static class Prototype {

        public String unitId;

        public Prototype withUnitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public Prototype withRequest(AdRequest request) {
            return this;
        }
    }
}
