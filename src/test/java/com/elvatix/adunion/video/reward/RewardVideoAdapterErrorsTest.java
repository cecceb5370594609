/*
 * Checks the reward video adapters' failure paths without going through AdUnionVideo: showing
 * before any load, loading a position with empty ids, and loading when the platform's SDK class
 * can't be loaded. Each path must end in onVideoAdFailed with an AdErrorFormatter message rather
 * than an exception.
 */
package com.elvatix.adunion.video.reward;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elvatix.adunion.AdEvents;
import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.listener.OnAuVideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdapterErrorsTest {

    @Test
    public void showBeforeLoadAndLoadWithoutUnitFailThroughListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPosition noUnit = new AdPosition("4399", "", "");
        AdEvents events = new AdEvents();
        for (VideoAdAdapter adapter : Arrays.asList(new M4399RewardVideoAdapter(),
                new MintegralRewardVideoAdapter(), new TouTiaoRewardVideoAdapter())) {
            // showAd takes no listener, so the callback's listener is set by hand for the show
            // failure to reach events.
            adapter.adCallback.setListener(events);
            adapter.showAd(activity, noUnit);
            adapter.loadAd(activity, noUnit, events);
        }
        // Two entries per adapter, in loop order; the third adapter reports its empty id with code
        // -1.
        assertEquals(Arrays.asList("failed: Video ad error: AD not ready now!", "failed: Video ad error: no unit id",
                "failed: Video ad error: AD not ready now!", "failed: Video ad error: no unit id",
                "failed: Video ad error: AD not ready now!", "failed: Video ad error -1: no code id"), events.events);
    }

    @Test
    public void missingSdkClassFailsWithItsName() throws Exception {
        final String[][] cases = {{"M4399RewardVideoAdapter", "cn.m4399.ad.api.AdLoader"},
                {"MintegralRewardVideoAdapter", "com.mintegral.msdk.out.MTGRewardVideoHandler"},
                {"TouTiaoRewardVideoAdapter", "com.bytedance.sdk.openadsdk.TTAdManager"}};
        // Main classes from the build output, so they can be defined a second time under the
        // loader below.
        URL classes = new File("target/classes").toURI().toURL();
        // Loads the adapters and ClassUtils anew, beside a class path that lacks the SDK classes checked.
        ClassLoader withoutSdks = new URLClassLoader(new URL[]{classes}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                for (String[] adapterAndClass : cases) {
                    if (name.equals(adapterAndClass[1])) {
                        throw new ClassNotFoundException(name);
                    }
                }
                // Child-first for these packages: if the parent defined them, their SDK lookups
                // would bypass the override above, including those of ClassUtils, which looks
                // classes up through its own loader.
                if (name.startsWith("com.elvatix.adunion.video.reward.") || name.startsWith("com.elvatix.library.util.")) {
                    // The lock and findLoadedClass keep one definition per name here, since
                    // defining a class twice in one loader throws LinkageError.
                    synchronized (getClassLoadingLock(name)) {
                        Class<?> loaded = findLoadedClass(name);
                        return loaded != null ? loaded : findClass(name);
                    }
                }
                // AdPosition, AdEvents and the listener interface come from the parent, so the
                // reflective getMethod matches the types passed here.
                return super.loadClass(name, resolve);
            }
        };
        for (String[] adapterAndClass : cases) {
            Object adapter = withoutSdks.loadClass(VideoAdAdapter.class.getPackage().getName() + "."
                    + adapterAndClass[0]).getConstructor().newInstance();
            AdEvents events = new AdEvents();
            adapter.getClass().getMethod("loadAd", Activity.class, AdPosition.class, OnAuVideoAdListener.class)
                    .invoke(adapter, null, new AdPosition("4399", "placement", "unit"), events);
            // Exactly one event per case, for example "failed: Video ad error: class not found:
            // com.mintegral.msdk.out.MTGRewardVideoHandler" for the Mintegral case.
            assertEquals(Collections.singletonList("failed: Video ad error: class not found: " + adapterAndClass[1]),
                    events.events);
        }
    }
}
