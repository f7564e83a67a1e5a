package com.calvitor.common.navigation;

/**
 * Holds the app's ChatNavigator for the modules that cannot reach the app's classes. Until the app
 * registers one, getNavigator returns null and the callers skip the step.
 */
public class ErrorDialogManager {

    private static ChatNavigator navigator;

    public static void setNavigator(ChatNavigator chatNavigator) {
        navigator = chatNavigator;
    }

    public static ChatNavigator getNavigator() {
        return navigator;
    }
}
