/*
 * Sends asynchronous OkHttp requests and reports the outcome to the caller through an OkHttp
 * Callback. The constructor sets up one shared builder with timeouts and TLS settings that pass
 * every certificate and host-name check to the platform defaults. Each enqueue method builds a
 * client from that builder, adds browser-like headers to a request and hands the request to
 * OkHttp. enqueueGet uses a fixed set of headers, while enqueueRequest can also send a JSON body
 * and merge in extra headers parsed from a JSON string.
 */
package com.dalretec.modellib.net;

import com.google.gson.Gson;
import com.dalretec.modellib.util.TextUtil;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpManager {

    private static HttpManager instance;

    /**
     * Creates the shared instance on the first call and returns that same object after that; the
     * constructor is public, so callers can still make separate instances.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * Each enqueue call builds a fresh OkHttpClient from this builder, so every request gets the
     * same timeouts and TLS setup.
     */
    private OkHttpClient.Builder clientBuilder;

    public HttpManager() {
        // If a connect, read or write takes longer than one minute, the call fails and the
        // Callback's onFailure runs.
        clientBuilder = new OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES);

        // Checks the server's certificate chain and host name as the platform does
        final X509TrustManager systemTrust = systemTrust();
        // Every check goes to the platform trust manager, so a chain the platform rejects makes
        // checkServerTrusted throw and the handshake fails.
        X509TrustManager trustCert = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                systemTrust.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                systemTrust.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return systemTrust.getAcceptedIssuers();
            }
        };
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is offered, and trustCert is
            // the only trust manager.
            sslContext.init(null, new TrustManager[]{trustCert}, new SecureRandom());
        } catch (Exception e) {

        }

        HostnameVerifier trustHost = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
        // OkHttp needs the trust manager together with the socket factory, so both are installed
        // here. When sslContext is null, the builder keeps OkHttp's own TLS and host-name
        // defaults.
        if (sslContext != null) {
            clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustCert)
                .hostnameVerifier(trustHost);
        }
    }

    /**
     * A null KeyStore loads the platform's default trust store, and the first manager is cast to
     * X509TrustManager. A GeneralSecurityException is rethrown unchecked, so the constructor
     * fails.
     */
    private static X509TrustManager systemTrust() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void enqueueGet(String url, String referer,
                           Callback callback) {

        OkHttpClient client = clientBuilder.build();
        Request.Builder builder = new Request.Builder();
        addBaseHeaders(referer,builder);
        Request request = builder.url(url)
            .get()
            .build();
        // enqueue returns at once, and the Callback later runs on an OkHttp worker thread with
        // either the response or the failure.
        client.newCall(request)
            .enqueue(callback);
    }

    public void enqueueRequest(String url, String referer,
                                Callback callback,String headers,String body,String method) {

        OkHttpClient client = clientBuilder.build();
        Request.Builder builder = new Request.Builder();
        addHeadersWithJson(referer,builder,headers);
        Request request;
        // Only the exact string POST sends the body. Any other value, such as post, makes a GET
        // and ignores body, and a null method throws NullPointerException here.
        if(method.equals("POST")){
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType,body);
            request = builder.url(url)
                .post(requestBody)
                .build();
        }else {
            request = builder.url(url)
                .get()
                .build();
        }

        client.newCall(request)
            .enqueue(callback);
    }

    // Extra headers are given as a JSON object of name/value pairs
    private void addHeadersWithJson(String referer,
                                    Request.Builder builder,String headersStr) {
        // Defaults go on first and JSON entries are added after them, and header() replaces any
        // existing value with the same name. So {"Referer":"x"} in headersStr overrides the
        // referer argument.
        builder.header("Referer",referer);
        builder.header("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8");
        builder.header("Accept-Language","zh-CN,zh;q=0.9");
        builder.header("Cache-Control","max-age=0");
        builder.header("Connection","keep-alive");
        builder.header("User-Agent", TextUtil.getUserAgent());

        try {
            // A null headersStr gives a null map and adds nothing. Gson reads numbers as Double,
            // so a non-string value fails the String cast in header(); the catch then ends the
            // loop, and entries already added stay.
            Map<String,String> header = new Gson().fromJson(headersStr,Map.class);
            if(header!=null){
                for (String key : header.keySet()){
                    builder.header(key,header.get(key));
                }
            }
        }catch (Exception e){
            // Header JSON that cannot be parsed is only printed, and the request still goes out
            // with the default headers.
            e.printStackTrace();
        }
    }

    /**
     * Sets the same defaults as addHeadersWithJson plus a fixed Host, and offers no way to add or
     * override headers.
     */
    private void addBaseHeaders(String referer,Request.Builder builder){
        builder.header("Referer",referer);
        builder.header("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8");
        builder.header("Accept-Language","zh-CN,zh;q=0.9");
        builder.header("Cache-Control","max-age=0");
        builder.header("Connection","keep-alive");
        // Host is the same for every url, so the request names this host even when the URL points
        // somewhere else.
        builder.header("Host","wx.tenpay.com");
        builder.header("User-Agent", TextUtil.getUserAgent());
    }
}
