/*
 * The start: a stand-in for the engine's script side, which is not rebuilt here. Under Robolectric,
 * the Android host, it creates AppActivity, then calls PlatformManager as the game's JavaScript
 * does, in the order given on the command line, runs the main looper after each call and prints
 * what came back: scripts evaluated, toasts, the banner and the interstitial.
 * With -Dnetwork=off the device has no network.
 */
package org.cocos2dx.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDK.PlatformManager;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Replays PlatformManager calls from a single JUnit test rather than from running scripts, and
 * prints what each call visibly leaves behind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Cocos2dxScriptSide {

    public static void main(String[] args) {
        System.setProperty("calls", String.join(" ", args));
        Result result = JUnitCore.runClasses(Cocos2dxScriptSide.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        if ("off".equals(System.getProperty("network"))) {
            ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            shadowOf(manager).setActiveNetworkInfo(null);
        }
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        System.out.println("started: screen " + PlatformManager.screenWidth + " x " + PlatformManager.screenHeight);
        int scripts = 0;
        int toasts = 0;
        Dialog dialog = null;
        for (String call : System.getProperty("calls").trim().split("\\s+")) {
            System.out.println("> " + call);
            try {
                // Each call gets an empty string, or no argument if PlatformManager has no public
                // one-String overload, whereas the engine's JavaScript bridge passes the script's
                // own arguments.
                PlatformManager.class.getMethod(call, String.class).invoke(null, "");
            } catch (NoSuchMethodException e) {
                PlatformManager.class.getMethod(call).invoke(null);
            }
            shadowOf(Looper.getMainLooper()).idle();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG);
            for (; scripts < logs.size(); scripts++) {
                System.out.println("  script: " + logs.get(scripts).msg);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (ShadowDialog.getLatestDialog() != dialog) {
                dialog = ShadowDialog.getLatestDialog();
                System.out.println("  interstitial: " + (dialog.isShowing() ? "showing" : "not showing"));
            }
            for (int i = 0; i < PlatformManager.mFrameLayout.getChildCount(); i++) {
                View banner = PlatformManager.mFrameLayout.getChildAt(i);
                if (banner != activity.getGLSurfaceView()) {
                    System.out.println("  banner: " + (banner.getVisibility() == View.VISIBLE ? "visible" : "invisible")
                            + " at x = " + banner.getX() + ", y = " + banner.getY()
                            + " (" + banner.getWidth() + " x " + banner.getHeight() + ")");
                }
            }
        }
    }
}
