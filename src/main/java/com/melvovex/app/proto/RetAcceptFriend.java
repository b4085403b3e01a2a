/*
 * Holds one optional integer, Type, as a protobuf message and converts it to and from the wire
 * format through the shared ADAPTER. Callers build instances with Builder or the constructors.
 * ADAPTER writes field 1 as an int32 only when Type is non-null, and it carries any unrecognised
 * fields through untouched after that field. Decoding starts from a Builder with defaults, so a
 * message read from bytes never has a null Type.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetAcceptFriend extends Message<RetAcceptFriend, RetAcceptFriend.Builder> {
  public static final ProtoAdapter<RetAcceptFriend> ADAPTER = new ProtoAdapter_RetAcceptFriend();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public final Integer Type;

  public RetAcceptFriend(Integer Type) {
    this(Type, ByteString.EMPTY);
  }

  public RetAcceptFriend(Integer Type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Type = Type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Type = Type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", " separator. The replace call below swaps those first
    // two characters for the class name. On an empty buffer it just inserts the name, giving
    // "RetAcceptFriend{}" when Type is null.
    if (Type != null) builder.append(", T=").append(Type);
    return builder.replace(0, 2, "RetAcceptFriend{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAcceptFriend, Builder> {
    public Integer Type;

    /**
     * When {@code withDefaults} is true, Type starts at its default of 0.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        Type = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Type(Integer Type) {
      this.Type = Type;
      return this;
    }

    @Override
    public RetAcceptFriend build() {
      return new RetAcceptFriend(Type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAcceptFriend extends ProtoAdapter<RetAcceptFriend> {
    ProtoAdapter_RetAcceptFriend() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAcceptFriend.class);
    }

    @Override
    public int encodedSize(RetAcceptFriend value) {
      // The size is the tag byte plus the varint. For example, a Type of 5 gives 2 bytes. A
      // negative Type is sign-extended to a ten-byte varint, so it gives 11.
      return (value.Type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.Type) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAcceptFriend value) throws IOException {
      if (value.Type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAcceptFriend decode(ProtoReader reader) throws IOException {
      // Starting with defaults makes a missing field 1 read as 0 rather than null. So decoding an
      // empty buffer and encoding the result yields two bytes, 08 00, rather than none.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetAcceptFriend redact(RetAcceptFriend value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
