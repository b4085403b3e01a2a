/*
 * Decodes a protobuf response body with the adapter it is given, and logs decode failures.
 */
package com.melvovex.app.acore.api;

import com.melvovex.app.lib.core.utils.LogUtil;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class ProtoResponseBodyConverter<T extends Message<T, ?>>
    implements Converter<ResponseBody, T> {
  private final ProtoAdapter<T> adapter;

  ProtoResponseBodyConverter(ProtoAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    return decodeBody(value);
  }

  public T decodeBody(ResponseBody value) throws IOException {
    try {
      // Reads straight from the body's stream; failures are logged and rethrown unchanged.
      return adapter.decode(value.source());
    } catch (Exception e){
      LogUtil.log("HTTP", "pb decode error", e);
      throw e;
    } finally {
      // Closes the body on success and failure alike, which releases the underlying connection.
      value.close();
    }
  }
}
