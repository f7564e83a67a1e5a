package com.dalretec.modellib.net.response;

import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.HttpCode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns a reply into its payload, or into an ApiError with the reply's code and info, requested
 * on the io thread and delivered on the main thread.
 */
public class ResponseTransformer {

    private static final Gson gson = new Gson();

    /**
     * The payload as the given class, whatever payload type the request declares.
     */
    public static <T> SingleTransformer<ApiResponse<?>, T> create(final Class<T> clazz) {
        return new SingleTransformer<ApiResponse<?>, T>() {
            @Override
            public SingleSource<T> apply(Single<ApiResponse<?>> upstream) {
                return upstream.map(new Function<ApiResponse<?>, T>() {
                    @Override
                    public T apply(ApiResponse<?> response) throws Exception {
                        return clazz.cast(payload(response, clazz));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * The payload as the given generic type (e.g. a TypeToken's List<MyGift>).
     */
    public static <T> SingleTransformer<ApiResponse<T>, T> create(final Type type) {
        return new SingleTransformer<ApiResponse<T>, T>() {
            @Override
            public SingleSource<T> apply(Single<ApiResponse<T>> upstream) {
                return upstream.map(new Function<ApiResponse<T>, T>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public T apply(ApiResponse<T> response) throws Exception {
                        return (T) payload(response, type);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Code 0 and the 2xx codes are a success (a 207 reply still reaches the screen, e.g. as an
     * AlertInfo with its dialog). The payload is data when it already has the type; otherwise it is
     * converted, from the whole reply for a model that carries the reply's code.
     */
    private static Object payload(ApiResponse<?> response, Type type) {
        int code = response.code;
        if (code != HttpCode.DEFAULT && (code < HttpCode.OK || code >= 300)) {
            throw new ApiError(code, response.info);
        }
        Class<?> clazz = TypeToken.get(type).getRawType();
        if (clazz.isInstance(response.data)) {
            return response.data;
        }
        return gson.fromJson(gson.toJsonTree(ModelTypes.isPrimitive(clazz) ? response : response.data), type);
    }
}
