package com.dalretec.modellib.net;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.pingan.baselibs.utils.InterceptorProvider;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.ModelTypes;
import com.dalretec.modellib.net.callback.UploadResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final String BASE_URL = "https://\u6a21\u5757\u540d.module.example/init.php/";
    private static final Gson gson = new Gson();

    private static Retrofit retrofit;

    static {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
        Dispatcher dispatcher = new Dispatcher(Executors.newScheduledThreadPool(3));
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(1L, TimeUnit.MINUTES)
                .readTimeout(1L, TimeUnit.MINUTES)
                .writeTimeout(1L, TimeUnit.MINUTES)
                .dispatcher(dispatcher)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(logging);

        Interceptor interceptor = InterceptorProvider.getInterceptor();
        if (interceptor != null) {
            builder.addNetworkInterceptor(interceptor);
        }

        OkHttpClient okHttpClient = builder.build();

        // Picks the payload type from the generic argument of ApiResponse
        Gson gsonTmp = new GsonBuilder().registerTypeAdapter(ApiResponse.class, new JsonDeserializer<ApiResponse>() {
            @Override
            public ApiResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                Type successDataType = ((ParameterizedType) type).getActualTypeArguments()[0];
                Class<?> clazz = successDataType instanceof Class ? (Class<?>) successDataType :
                        (Class<?>) ((ParameterizedType) successDataType).getRawType();
                ApiResponse apiResponse;
                XLog.d(json);

                if (clazz == List.class || ModelTypes.isList(clazz)) {
                    apiResponse = gson.fromJson(json, type);
                } else {
                    apiResponse = gson.fromJson(json, ApiResponse.class);
                    if (clazz == UploadResult.class) {
                        apiResponse.data = UploadResult.create();
                    } else if (apiResponse.data == null || ModelTypes.isPrimitive(clazz)) {
                        apiResponse.data = ApiClient.gson.fromJson(json, clazz);
                    }
                }
                return apiResponse;
            }
        }).create();

        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gsonTmp))
                .build();

    }

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
