package com.dalretec.modellib.net;

import android.webkit.WebSettings;

import com.elvishew.xlog.XLog;
import com.pingan.baselibs.AppContext;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.util.TextUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HeaderInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request       original = chain.request();
        Request.Builder     builder  = original.newBuilder();
        HttpUrl             url      = original.url();
        Request.Builder     ua       = builder.header("UA", TextUtil.getUaHeader());
        ua.removeHeader("User-Agent").addHeader("User-Agent", buildUserAgent()).build();
        UserAccount userAccount = UserRepository.getLoginInfo();
        if (userAccount != null) {
            builder.header("UID", userAccount.getUserId());
            builder.header("TOKEN", userAccount.getToken());
        }

        // Requests for the placeholder hosts (ApiUrls.HOST_NAME and the other *.example hosts and the IP
        // address the Retrofit interfaces name), and with the setting on WeChat's too, are redirected to
        // the configured host
        boolean target = url.host().endsWith(".example") || url.host().equals(ApiUrls.IP_ADDRESS)
                || ApiUrls.isEnabled() && url.host().equals(HttpUrl.get(ApiUrls.WECHAT_USER_INFO).host());
        if (target) {
            if(ApiUrls.isEnabled()){
                String s = url.toString();
                s = s.replaceFirst("https","http");
                s = s.replaceFirst(url.host(), ApiUrls.HOST + ":1280");
                builder.url(s);

            }else {
                String s = url.toString().replaceFirst(url.host(), ApiUrls.HOST);
                builder.url(s);
                XLog.e(s);
            }
        }

        Response response = chain.proceed(builder.build());
        if (target && !ApiUrls.isEnabled()) {
            ResponseBody body = response.body();
            if (body != null) {
                String s = TextUtil.decode(body.bytes());
                response = response.newBuilder().body(ResponseBody.create(body.contentType(), s)).build();
            }
        }
        return response;
    }

    private static String buildUserAgent() {
        String userAgent;
        try {
            userAgent = WebSettings.getDefaultUserAgent(AppContext.getContext());
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }

        // Escapes characters outside printable ASCII, which are not allowed in header values
        StringBuilder sb     = new StringBuilder();
        int           length = userAgent.length();
        for (int i = 0; i < length; i++) {
            char c = userAgent.charAt(i);
            if (c > '\u001f' && c < '\u007f') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

}
