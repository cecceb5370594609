/*
 * Static front for the game that forwards each call to the shared PlatformCommon instance,
 * supplying the stored activity, frame layout and screen size. Those static fields must be set
 * before use: activity and mFrameLayout before any call, and the screen size through
 * getScreenHeightAndWeight before initSDK, since initBanner receives the size once. initSDK leads
 * to init only when the platform reports success, and the ad objects that the show and hide
 * methods use exist only after that.
 */
package org.cocos2dx.javascript.SDK;

import android.graphics.Point;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.AppActivity;

public class PlatformManager {
    /**
     * Must be set before any method runs; each one dereferences it directly or passes it on to
     * code that does.
     */
    public static AppActivity activity;


    public static FrameLayout mFrameLayout ;
    public static float screenHeight ;
    public static float screenWidth;

    /*初始化sdk*/
    public static void initSDK(){
        PlatformCommon.getInstance().initSDK(activity, new CallBackListener() {
            @Override
            public void callback(boolean isSuccess, String str) {
                if (isSuccess){
                    // Ad objects are created only on success, so after a failed or skipped init
                    // every show call finds nothing to show.
                    PlatformManager.init();
                }
            }
        });
    }
    /*
     * 初始化视频、横幅和插页广告*/
    public static  void init(){
        PlatformCommon.getInstance().initVideoAd(activity.getGLSurfaceView(),activity);
        // The screen size is passed by value here, so banner placement keeps using the size
        // measured before init.
        PlatformCommon.getInstance().initBanner(activity.getGLSurfaceView(),mFrameLayout, activity, screenHeight, screenWidth);
        PlatformCommon.getInstance().initInsertAd(activity.getGLSurfaceView(), activity);
    }

    /*
     * 播放视频广告 */
    public static  void showVideoAd(String param){
        PlatformCommon.getInstance().showVideoAd(activity,param);
    }

    /*展示横幅  */
    public static  void showBanner(String param){
        Log.d("banner","----------请求show banner-----------------");
        PlatformCommon.getInstance().showBanner(activity,mFrameLayout,param, screenHeight, screenWidth);
    }


    public static  void showInsertAd(String param){
        PlatformCommon.getInstance().showInsertAd(param);
    }


    /*隐藏横幅 */
    public static  void hideBanner(String param){
        // The param argument is not used.
        PlatformCommon.getInstance().hideBanner(activity,mFrameLayout);
    }


    /*
     *获取屏幕高宽 */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void getScreenHeightAndWeight(){
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getRealSize gives the full display size in pixels without subtracting system decorations
        // such as the navigation bar.
        display.getRealSize(point);

        PlatformManager.screenWidth = point.x;
        PlatformManager.screenHeight = point.y;
        Log.w("screen","x = "+ PlatformManager.screenWidth + ",y = "+ PlatformManager.screenHeight);
    }
}
