/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Shows text with its emoji. The emoji are Unicode characters (EmoticonPickerView), which a
 * TextView draws itself, so there are no emoji tags to turn into images.
 */
public class MoonUtil {

    public static void identifyFaceExpression(Context context, TextView textView, String value, int align) {
        textView.setText(value);
    }

    /** As identifyFaceExpression, with the text's HTML links (a tags) shown and followed on tap. */
    public static void identifyFaceExpressionAndATags2(Context context, TextView textView, String value, int align) {
        textView.setText(value == null ? null : Html.fromHtml(value));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The text typed or picked keeps its emoji as they are. */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
