package com.elvatix.library.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /**
     * Runs the task later on the main thread.
     */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
