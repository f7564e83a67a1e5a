package com.caldemex.chat.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldemex.chat.tag.LinkRouter;

import java.lang.ref.WeakReference;

/**
 * The WebView of the rank tab, the home list's web headers and the home screen's web layer. Pages
 * load inside it; a link of another scheme than http(s) is an app link and goes to LinkRouter.
 */
public class BrowserView extends WebView {

    public interface LoadListener {
        void onPageStarted();

        void onPageFinished(String query);
    }

    private LoadListener loadListener;

    public BrowserView(WeakReference<Context> context) {
        super(context.get());
        init();
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String scheme = Uri.parse(url).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    return false;
                }
                if (getContext() instanceof Activity) {
                    LinkRouter.open((Activity) getContext(), url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (loadListener != null) {
                    loadListener.onPageStarted();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadListener != null) {
                    loadListener.onPageFinished(url == null ? null : Uri.parse(url).getQuery());
                }
            }
        });
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void load(String url) {
        loadUrl(url);
    }

    /**
     * Stops the page and frees the view; it is not used again.
     */
    public void release() {
        loadListener = null;
        stopLoading();
        removeAllViews();
        destroy();
    }
}
