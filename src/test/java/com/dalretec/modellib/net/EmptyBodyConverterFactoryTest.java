package com.dalretec.modellib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalretec.modellib.data.model.UrlResponse;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EmptyBodyConverterFactoryTest {

    @Test
    public void emptyBodyGivesNullAndOtherBodiesReachTheNextConverter() throws Exception {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create()).build();
        Converter<ResponseBody, UrlResponse> converter =
                retrofit.responseBodyConverter(UrlResponse.class, new Annotation[0]);
        MediaType json = MediaType.parse("application/json");
        assertNull(converter.convert(ResponseBody.create(json, "")));
        UrlResponse parsed = converter.convert(ResponseBody.create(json, "{\"url\":\"http://a/b\"}"));
        assertEquals("http://a/b", parsed.url);
    }
}
