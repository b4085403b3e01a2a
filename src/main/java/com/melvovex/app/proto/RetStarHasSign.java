/*
 * Wire protobuf message with an optional bool at tag 1 and an optional int32 at tag 2. The adapter
 * writes only the non-null fields, in tag order, and then any unknown fields kept from decoding.
 * decode fills a Builder tag by tag, and build produces the immutable message. newBuilder copies
 * both values and the unknown fields, so copying a message and changing one field keeps everything
 * else.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Reply to star/hassign/: whether the user has signed as a star (anchor) and the state of that
 * signing. Both fields may be absent.
 */
public final class RetStarHasSign extends Message<RetStarHasSign, RetStarHasSign.Builder> {
  public static final ProtoAdapter<RetStarHasSign> ADAPTER = new ProtoAdapter_RetStarHasSign();

  private static final long serialVersionUID = 0L;

  public final Boolean HasSign;

  public final Integer SignStatus;

  public RetStarHasSign(Boolean HasSign, Integer SignStatus) {
    this(HasSign, SignStatus, ByteString.EMPTY);
  }

  public RetStarHasSign(Boolean HasSign, Integer SignStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.HasSign = HasSign;
    this.SignStatus = SignStatus;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.HasSign = HasSign;
    builder.SignStatus = SignStatus;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" piece, and replace(0, 2, ...) then swaps the first
    // ", " for the class prefix. With HasSign=true and SignStatus=null, ", HasSign=true" becomes
    // "RetStarHasSign{HasSign=true}". With both fields null, the empty builder gives
    // "RetStarHasSign{}".
    if (HasSign != null) builder.append(", HasSign=").append(HasSign);
    if (SignStatus != null) builder.append(", SignStatus=").append(SignStatus);
    return builder.replace(0, 2, "RetStarHasSign{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetStarHasSign, Builder> {
    public Boolean HasSign;

    public Integer SignStatus;

    public Builder() {
    }

    public Builder HasSign(Boolean HasSign) {
      this.HasSign = HasSign;
      return this;
    }

    public Builder SignStatus(Integer SignStatus) {
      this.SignStatus = SignStatus;
      return this;
    }

    @Override
    public RetStarHasSign build() {
      return new RetStarHasSign(HasSign, SignStatus, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetStarHasSign extends ProtoAdapter<RetStarHasSign> {
    ProtoAdapter_RetStarHasSign() {
      super(FieldEncoding.LENGTH_DELIMITED, RetStarHasSign.class);
    }

    @Override
    public int encodedSize(RetStarHasSign value) {
      // A null field adds nothing. For example, HasSign=true alone costs one tag byte and one
      // value byte, two bytes in all.
      return (value.HasSign != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.HasSign) : 0)
          + (value.SignStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.SignStatus) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetStarHasSign value) throws IOException {
      // Known fields go out in tag order before the unknown bytes, and this must match encodedSize
      // field for field.
      if (value.HasSign != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.HasSign);
      if (value.SignStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.SignStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetStarHasSign decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value overwrites the earlier one, so the last one
          // read wins.
          case 1: builder.HasSign(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.SignStatus(ProtoAdapter.INT32.decode(reader)); break;
          // Other tags are kept with their wire encoding, so encode can write them back after the
          // known fields.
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
    public RetStarHasSign redact(RetStarHasSign value) {
      // Neither field is marked as redacted, so both values stay and only the unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
