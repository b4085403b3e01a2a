/*
 * Models a reply whose single known field is an optional ReplyBase at tag 1, with the nested
 * adapter ADAPTER doing protobuf sizing, writing, reading and redaction. The message is immutable,
 * and newBuilder plus build is the way to derive a changed copy, carrying the unknown fields
 * along. While decoding, tags other than 1 are stored as unknown fields. Encode writes them after
 * Base, so a decode-encode round trip keeps them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetDelMomentByOm extends Message<RetDelMomentByOm, RetDelMomentByOm.Builder> {
  public static final ProtoAdapter<RetDelMomentByOm> ADAPTER = new ProtoAdapter_RetDelMomentByOm();

  private static final long serialVersionUID = 0L;

  /**
   * May be null after decoding input that lacks tag 1.
   */
  public final ReplyBase Base;

  public RetDelMomentByOm(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetDelMomentByOm(ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    // Replace overwrites the leading ", " of the first appended part with the class prefix, giving
    // RetDelMomentByOm{B=...}.
    return builder.replace(0, 2, "RetDelMomentByOm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDelMomentByOm, Builder> {
    public ReplyBase Base;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetDelMomentByOm build() {
      return new RetDelMomentByOm(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDelMomentByOm extends ProtoAdapter<RetDelMomentByOm> {
    ProtoAdapter_RetDelMomentByOm() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDelMomentByOm.class);
    }

    @Override
    public int encodedSize(RetDelMomentByOm value) {
      // encodedSizeWithTag includes the tag byte and the length prefix, so a Base whose body is 5
      // bytes adds 1 + 1 + 5 = 7.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDelMomentByOm value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDelMomentByOm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build accepts a missing Base, so an empty input decodes to an instance with Base null.
      return builder.build();
    }

    @Override
    public RetDelMomentByOm redact(RetDelMomentByOm value) {
      Builder builder = value.newBuilder();
      // Base is replaced by its redacted form, and all unknown fields are dropped from the copy.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
