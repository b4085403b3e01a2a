/*
 * Encodes a protobuf message into an HTTP request body typed application/x-protobuf.
 */
package com.melvovex.app.acore.api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

final class ProtoRequestBodyConverter<T extends Message<T, ?>>
        implements Converter<T, RequestBody> {
    private static final MediaType PROTOBUF_MEDIA_TYPE = MediaType.parse("application/x-protobuf");

    private final ProtoAdapter<T> adapter;

    ProtoRequestBodyConverter(ProtoAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        return encodeBody(value);
    }

    public RequestBody encodeBody(T value) throws IOException {
        // Encodes fully into memory first, then wraps an immutable snapshot of the bytes, so the
        // body can be written more than once.
        Buffer buffer = new Buffer();
        adapter.encode(buffer, value);
        return RequestBody.create(PROTOBUF_MEDIA_TYPE, buffer.snapshot());
    }
}
