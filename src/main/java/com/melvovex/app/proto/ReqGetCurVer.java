/*
 * Field-less Wire protobuf message that declares no tags of its own. Every field in decoded input
 * is therefore stored as an unknown field and written back unchanged by encode. The Builder only
 * carries those unknown fields, and its isDefault argument has no effect. redact yields an
 * instance with no content.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

//获取版本
public final class ReqGetCurVer extends Message<ReqGetCurVer, ReqGetCurVer.Builder> {
  public static final ProtoAdapter<ReqGetCurVer> ADAPTER = new ProtoAdapter_ReqGetCurVer();

  private static final long serialVersionUID = 0L;

  public ReqGetCurVer() {
    this(ByteString.EMPTY);
  }

  public ReqGetCurVer(ByteString unknownFields) {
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
    // The builder is empty, so replace(0, 2, ...) clamps the end to length 0 and just inserts the
    // name, producing "ReqGetCurVer{}".
    return builder.replace(0, 2, "ReqGetCurVer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetCurVer, Builder> {

    public Builder() {
    }

    public Builder(boolean isDefault) {
    }

    @Override
    public ReqGetCurVer build() {
      return new ReqGetCurVer(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetCurVer extends ProtoAdapter<ReqGetCurVer> {
    ProtoAdapter_ReqGetCurVer() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetCurVer.class);
    }

    @Override
    public int encodedSize(ReqGetCurVer value) {
      // The encoded size is only the retained unknown bytes, so an instance built with
      // ByteString.EMPTY encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetCurVer value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetCurVer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // With no known tags, the switch has only the default branch. Each field's wire type is
      // peeked, its raw value read and added to the builder as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetCurVer redact(ReqGetCurVer value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
