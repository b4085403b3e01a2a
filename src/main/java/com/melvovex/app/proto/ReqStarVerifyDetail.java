/*
 * Wire protobuf message with no declared fields: its only content is whatever unknown fields were
 * read, which the builder and adapter pass along untouched. Every tag met while decoding is stored
 * as an unknown field and written back verbatim by encode, so the encoded size is exactly the
 * length of those stored bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqStarVerifyDetail extends Message<ReqStarVerifyDetail, ReqStarVerifyDetail.Builder> {
  public static final ProtoAdapter<ReqStarVerifyDetail> ADAPTER = new ProtoAdapter_ReqStarVerifyDetail();

  private static final long serialVersionUID = 0L;

  public ReqStarVerifyDetail() {
    this(ByteString.EMPTY);
  }

  public ReqStarVerifyDetail(ByteString unknownFields) {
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
    // The buffer is empty, so replace(0, 2, ...) clamps its end to length 0 and just inserts the
    // prefix, giving "ReqStarVerifyDetail{}".
    return builder.replace(0, 2, "ReqStarVerifyDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqStarVerifyDetail, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqStarVerifyDetail build() {
      return new ReqStarVerifyDetail(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStarVerifyDetail extends ProtoAdapter<ReqStarVerifyDetail> {
    ProtoAdapter_ReqStarVerifyDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStarVerifyDetail.class);
    }

    @Override
    public int encodedSize(ReqStarVerifyDetail value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStarVerifyDetail value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStarVerifyDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known tags, each field's wire type is peeked so its raw value can be decoded and
        // kept for re-encoding.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqStarVerifyDetail redact(ReqStarVerifyDetail value) {
      Builder builder = value.newBuilder();
      // Once unknown fields are cleared nothing remains, so redact always yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
