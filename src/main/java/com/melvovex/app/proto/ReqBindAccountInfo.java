/*
 * Holds a request message that declares no fields, so any field it receives is kept as raw unknown
 * bytes. ADAPTER reads and writes the wire form, and the Builder assembles instances. newBuilder
 * copies the kept bytes back into a Builder so that a decoded message can be rebuilt, or stripped
 * by redact.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqBindAccountInfo extends Message<ReqBindAccountInfo, ReqBindAccountInfo.Builder> {
  /**
   * Each instance receives this through the constructor, and the Message base class uses it to
   * encode and size messages of this type.
   */
  public static final ProtoAdapter<ReqBindAccountInfo> ADAPTER = new ProtoAdapter_ReqBindAccountInfo();

  private static final long serialVersionUID = 0L;

  public ReqBindAccountInfo() {
    this(ByteString.EMPTY);
  }

  public ReqBindAccountInfo(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace only inserts the prefix and the result is always
    // ReqBindAccountInfo{}.
    return builder.replace(0, 2, "ReqBindAccountInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqBindAccountInfo, Builder> {
    public Builder(boolean setDefaultValues) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqBindAccountInfo build() {
      return new ReqBindAccountInfo(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqBindAccountInfo extends ProtoAdapter<ReqBindAccountInfo> {
    ProtoAdapter_ReqBindAccountInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqBindAccountInfo.class);
    }

    @Override
    public int encodedSize(ReqBindAccountInfo value) {
      // With no known fields, the size is just the kept unknown bytes, which is exactly what
      // encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqBindAccountInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqBindAccountInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Each field, whatever its tag, is read with the raw adapter for its wire type and kept,
        // so re-encoding reproduces it.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqBindAccountInfo redact(ReqBindAccountInfo value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes leaves nothing behind, so redact always yields an empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
