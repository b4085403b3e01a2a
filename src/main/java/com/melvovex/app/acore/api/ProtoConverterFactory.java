/*
 * Retrofit converter factory that accepts only protobuf Message classes and hands out codecs for
 * the app's envelope types.
 */
package com.melvovex.app.acore.api;

import com.melvovex.app.proto.ReqBase;
import com.melvovex.app.proto.RetBase;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ProtoConverterFactory extends Converter.Factory {
    public static ProtoConverterFactory create() {
        return new ProtoConverterFactory();
    }

    private ProtoConverterFactory() {}

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null declines, and Retrofit then asks the next factory; parameterized types
        // and non-Message classes are declined.
        if (!(type instanceof Class<?>)) {
            return null;
        }
        Class<?> c = (Class<?>) type;
        if (!Message.class.isAssignableFrom(c)) {
            return null;
        }

        // The requested class is not used past the check: every accepted response type is decoded
        // with RetBase.ADAPTER.
        ProtoAdapter<RetBase> adapter = RetBase.ADAPTER;
        return new ProtoResponseBodyConverter<>(adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        if (!(type instanceof Class<?>)) {
            return null;
        }
        Class<?> c = (Class<?>) type;

        if (!Message.class.isAssignableFrom(c)) {
            return null;
        }

        // Likewise, every accepted request type is encoded with ReqBase.ADAPTER.
        ProtoAdapter<ReqBase> adapter = ReqBase.ADAPTER;
        return new ProtoRequestBodyConverter<>(adapter);
    }
}
