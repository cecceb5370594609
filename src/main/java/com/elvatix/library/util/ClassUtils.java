package com.elvatix.library.util;

/**
 * Class lookups for optional SDKs.
 */
public class ClassUtils {

    /**
     * Whether the named class can't be loaded, so that its SDK is not in the app.
     */
    public static boolean isClassMissing(String className) {
        try {
            Class.forName(className, false, ClassUtils.class.getClassLoader());
            return false;
        } catch (ClassNotFoundException | LinkageError e) {
            return true;
        }
    }
}
