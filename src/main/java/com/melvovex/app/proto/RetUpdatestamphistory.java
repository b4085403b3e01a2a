/*
 * Holds a reply with one optional StarStampApply named info under field 1 and converts it between
 * objects and protobuf wire format using Wire. The immutable message and its Builder pass the info
 * reference and the unknown-field bytes back and forth through newBuilder() and build(). The
 * adapter hands the nested value to StarStampApply.ADAPTER for sizing, writing, reading and
 * redaction. A null info is accepted throughout and is left out of the output.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUpdatestamphistory extends Message<RetUpdatestamphistory, RetUpdatestamphistory.Builder> {
  public static final ProtoAdapter<RetUpdatestamphistory> ADAPTER = new ProtoAdapter_RetUpdatestamphistory();

  private static final long serialVersionUID = 0L;

  public final StarStampApply info;

  public RetUpdatestamphistory(StarStampApply info) {
    this(info, ByteString.EMPTY);
  }

  public RetUpdatestamphistory(StarStampApply info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints i= only when info is present; otherwise the result is RetUpdatestamphistory{}.
    if (info != null) builder.append(", i=").append(info);
    return builder.replace(0, 2, "RetUpdatestamphistory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUpdatestamphistory, Builder> {
    public StarStampApply info;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder info(StarStampApply info) {
      this.info = info;
      return this;
    }

    @Override
    public RetUpdatestamphistory build() {
      // Accepts a null info, so decoding input without tag 1 still succeeds.
      return new RetUpdatestamphistory(info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUpdatestamphistory extends ProtoAdapter<RetUpdatestamphistory> {
    ProtoAdapter_RetUpdatestamphistory() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUpdatestamphistory.class);
    }

    @Override
    public int encodedSize(RetUpdatestamphistory value) {
      // The size is the tag byte plus the length prefix plus the nested bytes, then the unknown
      // bytes, with a null info counting 0. For example, a 10-byte info gives 1 + 1 + 10 = 12.
      return (value.info != null ? StarStampApply.ADAPTER.encodedSizeWithTag(1, value.info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUpdatestamphistory value) throws IOException {
      // Field 1 is written before the unknown bytes, so unknown fields always follow it in the
      // output whatever their position in the input.
      if (value.info != null) StarStampApply.ADAPTER.encodeWithTag(writer, 1, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUpdatestamphistory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier info rather than merging with it.
          case 1: builder.info(StarStampApply.ADAPTER.decode(reader)); break;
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
    public RetUpdatestamphistory redact(RetUpdatestamphistory value) {
      Builder builder = value.newBuilder();
      // The null check keeps a null value from being passed to the nested redact.
      if (builder.info != null) builder.info = StarStampApply.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
