/*
 * A Retrofit converter factory whose every response body, whatever its target type, goes through
 * an ExGsonResponseBodyConverter sharing this factory's one Gson. requestBodyConverter is not
 * overridden, so request bodies are left to other factories.
 */
package com.eltevex.kdb.net.factory;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用 ExGsonResponseBodyConverter 解析返回
 */
public class ExGsonConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static ExGsonConverterFactory create() {
        return new ExGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ExGsonResponseBodyConverter<>(gson, type);
    }
}
