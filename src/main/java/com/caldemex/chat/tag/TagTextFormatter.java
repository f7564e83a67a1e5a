package com.caldemex.chat.tag;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Message text with tags: HTML, where a tag is a link {@code <a href="LINK">label</a>} to a server
 * link (see LinkRouter). Clickable text runs the link when its label is tapped; otherwise only the
 * labels stay.
 */
public class TagTextFormatter {

    public static CharSequence format(Context context, String text, boolean clickable) {
        return format(context, text, clickable, 0);
    }

    /**
     * @param linkColor the labels' colour; 0 keeps the TextView's link colour
     */
    public static SpannableString format(Context context, String text, boolean clickable, final int linkColor) {
        SpannableString result = new SpannableString(parse(text));
        for (URLSpan span : result.getSpans(0, result.length(), URLSpan.class)) {
            int start = result.getSpanStart(span);
            int end = result.getSpanEnd(span);
            result.removeSpan(span);
            if (!clickable) {
                continue;
            }
            final String link = span.getURL();
            result.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (widget.getContext() instanceof Activity) {
                        LinkRouter.open((Activity) widget.getContext(), link);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(linkColor != 0 ? linkColor : ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /**
     * The plain text of a tagged message cut to width characters (with "…"), or defaultText when
     * it has none.
     */
    public static CharSequence format(String text, int width, String defaultText) {
        String plain = parse(text).toString().trim();
        if (plain.isEmpty()) {
            return defaultText;
        }
        return width > 0 && plain.length() > width ? plain.substring(0, width) + "…" : plain;
    }

    private static Spanned parse(String text) {
        // Line breaks of the message are kept; HTML would fold them into spaces.
        return Html.fromHtml(TextUtils.isEmpty(text) ? "" : text.replace("\n", "<br>"));
    }
}
