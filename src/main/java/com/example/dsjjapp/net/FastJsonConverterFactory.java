/*
 * Retrofit asks this factory for a response converter per call type. The factory returns a
 * converter that captures that type, so one factory serves any bean class.
 */
package com.example.dsjjapp.net;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Parses every reply body with fastjson into the call's bean type.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // value.string() reads the whole body into memory and closes it. A malformed body
                // makes fastjson throw its own runtime exception rather than IOException.
                return JSON.parseObject(value.string(), type);
            }
        };
    }
}
