/*
 * Wire message with two required fields, a uint64 MessageId under tag 1 and a string GroupId under
 * tag 2, plus preserved unknown fields. Builder.build throws unless both are set, and decode
 * finishes through build, so input missing either tag fails there. The adapter writes both fields
 * unconditionally in tag order and reads them back by tag.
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

public final class RetGroupClose extends Message<RetGroupClose, RetGroupClose.Builder> {
  public static final ProtoAdapter<RetGroupClose> ADAPTER = new ProtoAdapter_RetGroupClose();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final String DEFAULT_GROUPID = "";

  public final Long MessageId;

  public final String GroupId;

  public RetGroupClose(Long MessageId, String GroupId) {
    this(MessageId, GroupId, ByteString.EMPTY);
  }

  public RetGroupClose(Long MessageId, String GroupId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.GroupId = GroupId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.GroupId = GroupId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are printed even when null, so an empty builder's values would show as M=null
    // and G=null.
    builder.append(", M=").append(MessageId);
    builder.append(", G=").append(GroupId);
    return builder.replace(0, 2, "RetGroupClose{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupClose, Builder> {
    public Long MessageId;

    public String GroupId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder GroupId(String GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    @Override
    public RetGroupClose build() {
      // An empty GroupId passes this check; only null counts as missing.
      if (MessageId == null
          || GroupId == null) {
        // The thrown exception names only the labels whose values are null.
        throw Internal.missingRequiredFields(MessageId, "M",
            GroupId, "G");
      }
      return new RetGroupClose(MessageId, GroupId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupClose extends ProtoAdapter<RetGroupClose> {
    ProtoAdapter_RetGroupClose() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupClose.class);
    }

    @Override
    public int encodedSize(RetGroupClose value) {
      // MessageId is sized as an unsigned varint and GroupId as a length-prefixed UTF-8 string,
      // the same encodings encode uses below.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GroupId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupClose value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GroupId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupClose decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 is held in a signed Long, so wire values above Long.MAX_VALUE arrive as
          // negative numbers; a repeated tag overwrites the earlier value.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.GroupId(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetGroupClose redact(RetGroupClose value) {
      Builder builder = value.newBuilder();
      // Neither field is redacted; only unknown fields are dropped, and build succeeds since both
      // values came from a valid message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
