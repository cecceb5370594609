/*
 * Base for the platform ad integrations: each ad hook is an empty method that a platform subclass
 * overrides, alongside two shared helpers. One shows a toast on the UI thread; the other evaluates
 * a named script function on the game's GL thread. getInstance lazily creates one
 * Platform4399Manager and returns it on every call, so all callers share that one object and its
 * ad state.
 */
package org.cocos2dx.javascript.SDK;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.elvatix.adunion.AdUnionBanner;
import com.elvatix.adunion.AdUnionInterstitial;
import com.elvatix.adunion.AdUnionVideo;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/*
 * 抽象platform类
 *  公用方法*/
public  class PlatformCommon {
    /**
     * Set only inside getInstance and never replaced afterwards.
     */
    protected static PlatformCommon _instance;
      protected  AdUnionBanner adUnionBanner;
      protected AdUnionInterstitial adUnionInterstitial;
      protected  String videoPosId;
      protected AdUnionVideo videoAd;
      protected String bannerPosId;
      protected String interstitialPosId;


    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized PlatformCommon getInstance() {
        if (_instance == null) {
            _instance = new Platform4399Manager();
        }
        return _instance;
    }

    /*初始化sdk*/
    public  void  initSDK(final Activity activity, final CallBackListener callBackListener) {
    }


    /*
     *显示弹框
     * @param msg  -待弹出msg
     * */
    public void ToastOnUiThread(final Activity activity,final String msg){
        // Posted to the UI thread because a Toast must be created and shown there, while callers
        // may run on another thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity,msg,Toast.LENGTH_LONG).show();
            }
        });
    }

    /*回调
     * @param str--回调函数名称
     *
     * */
    public void callbackOnGLThread(final Activity activity, final String str) {
        ((AppActivity) activity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The name gets "()" appended, so "window.SDK.ShowVideoFinish" becomes the call
                // "window.SDK.ShowVideoFinish()"; the string must name a function that takes no
                // arguments, and the activity must be an AppActivity or the cast above throws
                // ClassCastException.
                Cocos2dxJavascriptJavaBridge.evalString(str + "()");
            }
        });

    }
    /*
     *初始化视频播放
     * */

    public void initVideoAd(View gameView
            ,Activity activity) {

    }

    /*播放视频*/
    public void showVideoAd(Activity activity,String param) {

    }


    /*初始化banner广告
    */
   public void initBanner(View gameView,FrameLayout framelayout,  Activity activity, float screenHeight, float screenWidth){

   }

    /*
     * 展示广告
     * */
    public void showBanner(Activity activity,FrameLayout framelayout,String param, float screenHeight, float screenWidth) {
    }

    /**
     * 隐藏banner
     * */
    public void hideBanner(Activity activity,FrameLayout frameLayout) {


    }

    /*
     * 初始化插页广告
     * */
    public void initInsertAd(View gameView, Activity activity) {
    }

    /**
     * Empty by default, so platforms without an interstitial ignore the request.
     */
    public void showInsertAd(String param) {

    }

    public void removeBannerView( ViewGroup bannerContainer, CallBackListener callBackListener){
    }
}
