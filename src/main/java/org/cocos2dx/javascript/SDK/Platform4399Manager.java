/*
 * Implements the PlatformCommon hooks on the AdUnion SDK for video, banner and interstitial ads.
 * initSDK checks the network first: without one it only sets hasNetwork to false and returns, and
 * every show or hide method then returns early. Otherwise the SDK is initialized and success is
 * reported to the caller, which then runs the init methods that create the ad objects with their
 * position ids. A loaded banner view is added to the game's FrameLayout and placed, before its
 * first draw, centred horizontally above the bottom of the screen. Hiding only toggles visibility,
 * showing either reveals the hidden view or loads a new one, and closing detaches the view.
 */
package org.cocos2dx.javascript.SDK;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.elvatix.adunion.AdUnionBanner;
import com.elvatix.adunion.AdUnionInterstitial;
import com.elvatix.adunion.AdUnionSDK;
import com.elvatix.adunion.AdUnionVideo;
import com.elvatix.adunion.listener.OnAuBannerAdListener;
import com.elvatix.adunion.listener.OnAuInitListener;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.adunion.listener.OnAuVideoAdListener;

public class Platform4399Manager extends PlatformCommon {

    private String appId = "YOUR_APP_ID";
    private String videoPosId = "YOUR_VIDEO_POS_ID";
    private String bannerPosId = "YOUR_BANNER_POS_ID";
    private String interstitialPosId = "YOUR_INTERSTITIAL_POS_ID";
    private AdUnionVideo videoAd;
    private AdUnionBanner adUnionBanner;
    private AdUnionInterstitial adUnionInterstitial;
    /**
     * Starts true and is set false only by initSDK when no network is found; nothing in this class
     * sets it back.
     */
    private boolean hasNetwork;

    /**
     * The banner view currently added to the layout; null before the first load and after a close,
     * and showBanner and hideBanner decide what to do from it.
     */
    private View mybannerView;
    private Integer bannerHeight;//banner的高
    private Integer bannerWidth;//banner 的宽
    public Platform4399Manager() {
        super();
        hasNetwork = true;
    }


    @Override
    public void initSDK(final Activity activity, final CallBackListener callBackListener) {
        // Returning here means callBackListener is never called, so the caller's success path that
        // creates the ad objects does not run and they stay null.
        if (!NetStateReceiver.isNetworkAvailable(activity)){
            hasNetwork = false;
            return;
        }
        AdUnionSDK.init(activity, appId, new OnAuInitListener() {
            @Override
            public void onSucceed() {
                // Only success is reported back; onFailed below just logs, so the caller hears
                // nothing on failure.
                callBackListener.callback(true, "初始化sdk成功");

            }

            @Override
            public void onFailed(String msg) {
                Log.i("sdk", "初始化sdk失败");

            }
        });
    }

    @Override
    public void initVideoAd(View gameView, final Activity activity) {
         // Only completion calls back into the game; failures show a toast and every other event
         // only logs.
         videoAd = new AdUnionVideo(activity, videoPosId, new OnAuVideoAdListener() {
            @Override
            public void onVideoAdLoaded() {
                Log.i("videoAd", "VideoAd loaded");
            }

            @Override
            public void onVideoAdShow() {
                Log.i("videoAd", "VideoAd show");
            }

            @Override
            public void onVideoAdFailed(String msg) {
                Log.d("videoError",msg);
                ToastOnUiThread(activity,"视频播放失败"+msg);
            }

            @Override
            public void onVideoAdClicked() {
                Log.i("videoAd", "VideoAd clicked");
            }

            @Override
            public void onVideoAdClosed() {
                Log.i("videoAd", "VideoAd closed");
            }

            @Override
            public void onVideoAdComplete() {
                Log.i("videoAd", "VideoAd complete");
                // Runs window.SDK.ShowVideoFinish() in the game's script engine on the GL thread,
                // which is how the game learns the video was watched to the end.
                callbackOnGLThread(activity, "window.SDK.ShowVideoFinish");


            }
        });


    }

    @Override
    public void showVideoAd(Activity activity, String param) {
        // Checked before the null check, so with no network the player sees a toast even if the
        // video object was never made.
        if (!hasNetwork){
            ToastOnUiThread(activity,"视频播放失败");
            return;
        }
        if (videoAd != null) {
            videoAd.show();
        }
    }

    /*初始化 banner*/
    @Override
    public void initBanner(View gameView, FrameLayout framelayout, final Activity activity, final float screenHeight, final float screenWidth) {
        adUnionBanner = new AdUnionBanner(activity, bannerPosId, new OnAuBannerAdListener() {
            @Override
            public void onBannerLoaded(final View bannerAdView) {
                // A view that still has a parent is detached first, because ViewGroup.addView
                // throws IllegalStateException for a view that already has one.
                if (bannerAdView.getParent() != null) {
                    ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
                    Log.i("bannerAd", "--------------移除banner广告view---------");
                }

                // Runs before the next draw, after the view is measured, positions the banner and
                // removes itself, so loads add no listeners that stay. Returning true lets the draw go on.
                bannerAdView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        bannerHeight = bannerAdView.getMeasuredHeight(); // 获取提前测量的高度
                        bannerWidth = bannerAdView.getMeasuredWidth();
                        Log.i("heights-----------", bannerHeight + " h------------------");
                        Log.i("heights", bannerWidth + " w-------------");
                        // Example: screen 1080 by 1920 and a measured banner of 640 by 150 give y
                        // = 1920 - 213.33 - 150 = 1556.67 and x = (1080 - 640) / 2 = 220, so the
                        // banner sits centred with a ninth of the screen height below it.
                        bannerAdView.setY(screenHeight - screenHeight/9 - bannerHeight );
                        bannerAdView.setX((screenWidth - bannerWidth) / 2);
                        bannerAdView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });

                Log.i("bannerAd", "------------预加载广告-------framelayout有" + framelayout.getChildCount() + "个子组件");
                framelayout.addView(bannerAdView);
                // Remembered so that hide, show and close act on this view.
                mybannerView = bannerAdView;

            }

            @Override
            public void onBannerFailed(String msg) {
                Log.d("error", msg);
            }

            @Override
            public void onBannerClicked() {
                Log.i("bannerAd", "--------------banner广告被点击---------");
            }

            @Override
            public void onBannerClosed() {
                Log.i("bannerAd", "-----------banner广告被关闭---------" + mybannerView);
                // Removes the view and forgets it, so a hideBanner leaves it alone and the next
                // showBanner loads a new banner.
                if (mybannerView.getParent() != null) {
                    ((ViewGroup) mybannerView.getParent()).removeView(mybannerView);
                    Log.i("bannerAd", "--------------移除banner广告view---------");
                }
                mybannerView = null;

            }
        });
    }

    /**
     * On the UI thread a hidden banner is made visible again without a new request; in any other
     * state, including no banner yet or one already visible, loadAd is called and its view arrives
     * in onBannerLoaded.
     */
    @Override
    public void showBanner(Activity activity, FrameLayout framelayout, String param, final float screenHeight, final float screenWidth) {
        if (!hasNetwork){
            return;
        }
        // Null until initBanner has run, in which case the request is dropped silently.
        if (adUnionBanner != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    if (mybannerView != null && mybannerView.getVisibility() == View.INVISIBLE) {
                        mybannerView.setVisibility(View.VISIBLE);
                        Log.i("bannerAd", "-----------显示banner visible---------" +bannerHeight+" ="+screenHeight);
                    } else {
                        adUnionBanner.loadAd();

                        Log.i("bannerAd", "-----------显示banner Load---------" +bannerHeight+" ="+screenHeight);
                    }
                }
            });

        }

    }


    @Override
    public void hideBanner(Activity activity, FrameLayout framelayout) {
        // Hiding keeps the view attached and remembered, so a later showBanner only flips it back
        // to visible.
        if (!hasNetwork){
            return;
        }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mybannerView != null && mybannerView.getVisibility() == View.VISIBLE) {
                            mybannerView.setVisibility(View.INVISIBLE);
                            Log.i("bannerAd", "-----------------隐藏banner------------------------");
                        }
                    }
                });

    }


    @Override
    public void initInsertAd(View gameView, final Activity activity) {
        // The interstitial callbacks only log; none reports back to the game.
        adUnionInterstitial = new AdUnionInterstitial(activity, interstitialPosId, new OnAuInterstitialAdListener() {

            @Override
            public void onInterstitialLoaded() {
                Log.i("insertAd", "-----------Intertitial loaded and show----------");
            }

            @Override
            public void onInterstitialLoadFailed(String msg) {
                Log.d("error", msg);
            }

            @Override
            public void onInterstitialClicked() {
                Log.i("insertAd", "Intertitial clicked");

            }


            @Override
            public void onInterstitialClosed() {
                Log.i("insertAd", "Intertitial closed");
            }
        });
    }

    @Override
    public void showInsertAd(String param) {
        if (!hasNetwork){
            return;
        }
        // Null until initInsertAd has run, in which case nothing is shown.
        if (adUnionInterstitial != null) {
            adUnionInterstitial.show();
        }
    }


}
