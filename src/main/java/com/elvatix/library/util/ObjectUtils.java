/*
 * Null check as a method: true for any object but null.
 */
package com.elvatix.library.util;

public class ObjectUtils {

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
