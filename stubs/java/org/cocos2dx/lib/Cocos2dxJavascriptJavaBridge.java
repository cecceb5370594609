/*
 * Stand-in for the Cocos2d-x engine's bridge to the game's JavaScript, which is not rebuilt here:
 * there is no script engine, so a script is logged, not run.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
