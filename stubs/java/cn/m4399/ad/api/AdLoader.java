/*
 * Stand-in for the 4399 ad SDK, which no registry serves and which is not rebuilt here: the fewest
 * members that the ad union calls.
 */
package cn.m4399.ad.api;

public class AdLoader {

    public interface Listener {

        void onAdLoaded(Advert advert);

        void onAdLoadFailed(String msg);
    }
}
