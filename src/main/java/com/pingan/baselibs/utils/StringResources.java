/*
 * Reads strings and integers from the application's resources by id; when lookup or formatting
 * fails, strings come back as null and integers as 0 instead of throwing.
 */
package com.pingan.baselibs.utils;

import com.pingan.baselibs.AppContext;

public class StringResources {

    public static String getStringById(int id) {
        try {
            return AppContext.getAppResources().getString(id);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getStringById(int id, Object... formatArgs) {
        try {
            return AppContext.getAppResources().getString(id, formatArgs);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getIntegerById(int id) {
        try {
            return AppContext.getAppContext().getResources().getInteger(id);
        } catch (Exception e) {
            return 0;
        }
    }
}
