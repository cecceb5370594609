/*
 * Formats failure messages as "<type> ad error: <msg>", or with a code, so that format("Video",
 * -1, "no code id") gives "Video ad error -1: no code id".
 */
package com.elvatix.adunion.error;

/**
 * Builds the messages that failures hand to the listeners.
 */
public class AdErrorFormatter {

    public static String format(String adType, String msg) {
        return adType + " ad error: " + msg;
    }

    public static String format(String adType, int code, String msg) {
        return adType + " ad error " + code + ": " + msg;
    }

    public static String classNotFound(String className) {
        return "class not found: " + className;
    }
}
