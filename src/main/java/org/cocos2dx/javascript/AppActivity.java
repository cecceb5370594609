package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.SDK.PlatformManager;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: hands itself, its FrameLayout and the screen size to PlatformManager.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlatformManager.activity = this;
        PlatformManager.mFrameLayout = mFrameLayout;
        PlatformManager.getScreenHeightAndWeight();
    }
}
