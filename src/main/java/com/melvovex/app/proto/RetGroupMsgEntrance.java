/*
 * Wire protobuf message carrying one required boolean flag as field 1, plus any unknown fields.
 * Builder collects the flag and refuses to build without it. The private adapter in ADAPTER sizes,
 * encodes, decodes and redacts, and its decode fills a Builder before calling build().
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RetGroupMsgEntrance extends Message<RetGroupMsgEntrance, RetGroupMsgEntrance.Builder> {
  public static final ProtoAdapter<RetGroupMsgEntrance> ADAPTER = new ProtoAdapter_RetGroupMsgEntrance();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HASMSGENTRANCE = false;

  /**
   * 是否显示群消息列表
   */
  public final Boolean HasMsgEntrance;

  public RetGroupMsgEntrance(Boolean HasMsgEntrance) {
    this(HasMsgEntrance, ByteString.EMPTY);
  }

  public RetGroupMsgEntrance(Boolean HasMsgEntrance, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.HasMsgEntrance = HasMsgEntrance;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.HasMsgEntrance = HasMsgEntrance;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", H=").append(HasMsgEntrance);
    // The string always begins with ", H=", so replacing its first two characters gives, for
    // example, "RetGroupMsgEntrance{H=true}".
    return builder.replace(0, 2, "RetGroupMsgEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupMsgEntrance, Builder> {
    public Boolean HasMsgEntrance;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 是否显示群消息列表
     */
    public Builder HasMsgEntrance(Boolean HasMsgEntrance) {
      this.HasMsgEntrance = HasMsgEntrance;
      return this;
    }

    @Override
    public RetGroupMsgEntrance build() {
      // A null flag fails the build, so decoding bytes without field 1 throws.
      if (HasMsgEntrance == null) {
        throw Internal.missingRequiredFields(HasMsgEntrance, "H");
      }
      return new RetGroupMsgEntrance(HasMsgEntrance, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupMsgEntrance extends ProtoAdapter<RetGroupMsgEntrance> {
    ProtoAdapter_RetGroupMsgEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupMsgEntrance.class);
    }

    @Override
    public int encodedSize(RetGroupMsgEntrance value) {
      // For true this is 2 bytes: key 0x08 (field 1, varint) and value 0x01, plus the raw unknown
      // bytes. It must match what encode writes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.HasMsgEntrance)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupMsgEntrance value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.HasMsgEntrance);
      // Unknown fields are appended after the known field, as the bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupMsgEntrance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If field 1 repeats, the last value read wins, because each one overwrites the builder
          // field.
          case 1: builder.HasMsgEntrance(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read using its wire type and stored, so it survives a decode
            // and re-encode.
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
    public RetGroupMsgEntrance redact(RetGroupMsgEntrance value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the flag is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
