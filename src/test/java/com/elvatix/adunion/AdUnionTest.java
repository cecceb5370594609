package com.elvatix.adunion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvatix.adunion.core.AdUnionContext;
import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.video.reward.M4399RewardVideoAdapter;
import com.elvatix.adunion.video.reward.MintegralRewardVideoAdapter;
import com.elvatix.adunion.video.reward.TouTiaoRewardVideoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdUnionTest {

    private Activity activity;
    private final AdEvents events = new AdEvents();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void initNeedsAnAppIdAndReadsThePositionTable() {
        // Cleared first, so the empty package name shows that init itself sets the context, even
        // on the call that fails for its empty appId.
        AdUnionContext.setAppContext(null);
        assertEquals("", AdUnionContext.getPackageName());
        AdUnionSDK.init(activity, "", events);
        AdUnionSDK.init(activity, "app", events);
        assertEquals(Arrays.asList("init failed: appId is empty", "succeed"), events.events);
        assertEquals(activity.getPackageName(), AdUnionContext.getPackageName());
        // The class-path table maps this id to the 4399 platform.
        assertEquals("4399", AdUnionSDK.positions.get("YOUR_VIDEO_POS_ID").platform);
    }

    @Test
    public void videoPlaysThroughItsPlatformsAdapterThenReloadsAndReports() {
        AdUnionSDK.init(activity, "app", events);
        AdUnionContext.setChannel("store");
        List<String> platforms = Arrays.asList("4399", "mintegral", "toutiao");
        List<Class<?>> adapters = Arrays.<Class<?>>asList(M4399RewardVideoAdapter.class,
                MintegralRewardVideoAdapter.class, TouTiaoRewardVideoAdapter.class);
        for (int i = 0; i < 3; i++) {
            // One position per platform, so platform i, adapter i and unit-i line up in the
            // checks.
            AdUnionSDK.positions.put("video-" + i, new AdPosition(platforms.get(i), "placement", "unit-" + i));
            AdEvents videoEvents = new AdEvents();
            AdUnionVideo video = new AdUnionVideo(activity, "video-" + i, videoEvents);
            assertSame(adapters.get(i), video.adapter.getClass());
            video.show();
            video.show(); // before the reload: the played ad is not shown again
            // Runs the posted main-thread work; in the expected order, the reload's "loaded" comes
            // after the second show's failure.
            shadowOf(Looper.getMainLooper()).idle();
            // Only the failure's prefix is checked; the entry at index 4 is then removed so the
            // other five compare as one list.
            assertTrue(videoEvents.events.remove(4).startsWith("failed: Video ad error: "));
            assertEquals(Arrays.asList("loaded", "shown", "complete", "closed", "loaded"), videoEvents.events);
            // Indexed by i, so each round is expected to add exactly one AdStatReporter line,
            // carrying the channel set above.
            assertEquals("package=" + activity.getPackageName() + " channel=store version=1.2.8 platform="
                            + platforms.get(i) + " placementId=placement positionId=unit-" + i + " event=5",
                    ShadowLog.getLogsForTag("AdStatReporter").get(i).msg);
        }
    }

    @Test
    public void unknownPositionFailsThroughEachListener() {
        // The constructor fails for the unknown id, and show fails again because adapter stayed
        // null, which gives two video entries.
        new AdUnionVideo(activity, "none", events).show();
        // Banner and interstitial report an unknown position only on load or show, and without
        // naming the id.
        new AdUnionBanner(activity, "none", events).loadAd();
        new AdUnionInterstitial(activity, "none", events).show();
        assertEquals(Arrays.asList("failed: Video ad error: unknown position none",
                "failed: Video ad error: AD not ready now!",
                "banner failed: Banner ad error: unknown position",
                "interstitial failed: Interstitial ad error: unknown position"), events.events);
    }

    @Test
    public void bannerLoadsOneViewAndReportsClicksAndCloses() {
        // An empty placementId is enough here, since the banner passes only positionId on.
        AdUnionSDK.positions.put("banner", new AdPosition("4399", "", "banner-unit"));
        AdUnionBanner banner = new AdUnionBanner(activity, "banner", events);
        banner.loadAd();
        ViewGroup view = (ViewGroup) events.bannerView;
        banner.loadAd();
        assertSame(view, events.bannerView);
        // Per the expected list, clicking child 0 gives the click event and clicking child 1 gives
        // the close event.
        view.getChildAt(0).performClick();
        view.getChildAt(1).performClick();
        assertEquals(Arrays.asList("banner loaded", "banner loaded", "banner clicked", "banner closed"),
                events.events);
    }

    @Test
    public void interstitialShowsAndReportsClickAndClose() {
        AdUnionSDK.positions.put("interstitial", new AdPosition("4399", "", "interstitial-unit"));
        new AdUnionInterstitial(activity, "interstitial", events).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("interstitial loaded", "interstitial clicked", "interstitial closed"),
                events.events);
    }
}
