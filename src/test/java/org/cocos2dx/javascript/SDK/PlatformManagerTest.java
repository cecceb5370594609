/*
 * Robolectric tests of PlatformManager as the game's activity sets it up: the hand-over in
 * onCreate, then video, banner and interstitial calls. Each call is followed by idling the main
 * looper before checking. The qualifiers fix the screen at 360 by 640 dp at xxhdpi, three pixels
 * per dp, so 1080 by 1920 pixels.
 */
package org.cocos2dx.javascript.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PlatformManagerTest {

    private AppActivity activity;

    @Before
    public void setUp() {
        // Resets the static PlatformCommon instance so an instance from an earlier test isn't
        // reused.
        PlatformCommon._instance = null;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The FrameLayout's child beside the game's view. */
    private static View banner() {
        // Child 0 is taken to be the game's view, so a second child, if any, is the banner.
        return PlatformManager.mFrameLayout.getChildCount() > 1 ? PlatformManager.mFrameLayout.getChildAt(1) : null;
    }

    @Test
    public void startHandsOverActivityLayoutAndScreenSize() {
        assertSame(activity, PlatformManager.activity);
        assertSame(PlatformManager.mFrameLayout, activity.getGLSurfaceView().getParent());
        assertEquals(1080, PlatformManager.screenWidth, 0);
        assertEquals(1920, PlatformManager.screenHeight, 0);
    }

    @Test
    public void completedVideoTellsTheGame() {
        PlatformManager.initSDK();
        PlatformManager.showVideoAd("");
        idle();
        // A finished video reaches the game as this script call, seen through the bridge's log.
        assertEquals("window.SDK.ShowVideoFinish()",
                ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).get(0).msg);
    }

    @Test
    public void bannerShowsAtTheBottomHidesShowsAgainAndCloses() {
        PlatformManager.initSDK();
        PlatformManager.showBanner("");
        idle();
        View banner = banner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Centred: the left edge sits at half of the width left over from the 1080 pixels.
        assertEquals((1080 - banner.getWidth()) / 2f, banner.getX(), 0.01);
        // The bottom edge sits a ninth of the 1920-pixel height, about 213 pixels, above the
        // screen's bottom.
        assertEquals(1920 - 1920 / 9f - banner.getHeight(), banner.getY(), 0.01);
        PlatformManager.hideBanner("");
        idle();
        // Hiding keeps the same view in the layout and only makes it invisible.
        assertSame(banner, banner());
        assertEquals(View.INVISIBLE, banner.getVisibility());
        PlatformManager.showBanner("");
        PlatformManager.showBanner("");
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Two showBanner calls in a row still leave one banner beside the game's view.
        assertEquals(2, PlatformManager.mFrameLayout.getChildCount());
        // A redraw alone must not add a placement log line.
        banner.invalidate();
        idle();
        assertEquals(2, ShadowLog.getLogsForTag("heights-----------").size()); // placed once a load
        ((ViewGroup) banner).getChildAt(1).performClick();
        // Clicking child 1 took the banner out of the layout rather than just hiding it.
        assertNull(banner.getParent());
    }

    @Test
    public void interstitialShows() {
        PlatformManager.initSDK();
        PlatformManager.showInsertAd("");
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noNetworkSetsNothingUp() {
        // With no active network, the calls below must set nothing up.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PlatformManager.initSDK();
        PlatformManager.showVideoAd("");
        PlatformManager.showBanner("");
        PlatformManager.showInsertAd("");
        idle();
        assertEquals("视频播放失败", ShadowToast.getTextOfLatestToast());
        assertNull(banner());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
