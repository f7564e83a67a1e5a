package com.jverifylib;

/**
 * JVerify (carrier one-tap) login helper. The screens implement its callback; the code that starts a
 * one-tap login is not part of this app, so nothing calls them here.
 */
public class JVerifyUtil {

    public interface JVerifyCallBack {
        /** One-tap login gave this token, to be exchanged with the app's server. */
        void jVerifySuccess(String token);

        /** The user left the one-tap page. */
        void jVerifyCancel();

        /** The user chose to log in with a phone number instead. */
        void goPhoneLogin();

        /** One-tap login is unavailable. */
        default void onError3() {
        }

        /** The server accepted the one-tap token. */
        default void onFastLoginSuccess() {
        }
    }
}
