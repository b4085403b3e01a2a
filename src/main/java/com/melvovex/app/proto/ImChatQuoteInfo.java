/*
 * Immutable protobuf message holding a required int64 Id (tag 1) and a required string Name (tag
 * 2), with a Builder and a nested Wire adapter that sizes, writes, reads and redacts it. Both
 * Builder constructors start with null fields, so decode's final build rejects input that is
 * missing either tag. Unrecognized tags survive as unknown fields through newBuilder and encode.
 * It is the element type of both lists in ImChatQuoteInfoMessageCustom.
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

public final class ImChatQuoteInfo extends Message<ImChatQuoteInfo, ImChatQuoteInfo.Builder> {
  public static final ProtoAdapter<ImChatQuoteInfo> ADAPTER = new ProtoAdapter_ImChatQuoteInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * id
   */
  public final Long Id;

  /**
   * 名字
   */
  public final String Name;

  public ImChatQuoteInfo(Long Id, String Name) {
    this(Id, Name, ByteString.EMPTY);
  }

  public ImChatQuoteInfo(Long Id, String Name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Name = Name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.Name = Name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are printed even when null; for example, Id 7 and Name "a" give
    // ImChatQuoteInfo{I=7, N=a}.
    builder.append(", I=").append(Id);
    builder.append(", N=").append(Name);
    return builder.replace(0, 2, "ImChatQuoteInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ImChatQuoteInfo, Builder> {
    public Long Id;

    public String Name;

    public Builder() {
      this(false);
    }

    public Builder(boolean Empty) {
    }

    public Builder Id(Long Id) {
      this.Id = Id;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    @Override
    public ImChatQuoteInfo build() {
      if (Id == null
          || Name == null) {
        // Lists each missing field under its one-letter label in the thrown exception.
        throw Internal.missingRequiredFields(Id, "I",
            Name, "N");
      }
      return new ImChatQuoteInfo(Id, Name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ImChatQuoteInfo extends ProtoAdapter<ImChatQuoteInfo> {
    ProtoAdapter_ImChatQuoteInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ImChatQuoteInfo.class);
    }

    @Override
    public int encodedSize(ImChatQuoteInfo value) {
      // Id 300 takes a two-byte varint, so with Name "abc" the size is (1 + 2) + (1 + 1 + 3) = 8
      // bytes, plus any unknown fields.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ImChatQuoteInfo value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ImChatQuoteInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of a tag overwrites the earlier one.
          case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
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
    public ImChatQuoteInfo redact(ImChatQuoteInfo value) {
      // Keeps Id and Name and drops only unknown fields. The outer message's redact applies this
      // to each list element.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
