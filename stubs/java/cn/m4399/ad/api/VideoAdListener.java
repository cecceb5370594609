/*
 * Stand-in for the 4399 ad SDK, which no registry serves and which is not rebuilt here: the events
 * of a shown reward video, empty by default.
 */
package cn.m4399.ad.api;

public abstract class VideoAdListener extends AdListener {

    public void onVideoPlayerCreated() {
    }

    public void onVideoPlayStart() {
    }

    public void onVideoPlayCompleted() {
    }

    public void onAdHided(boolean hided) {
    }
}
