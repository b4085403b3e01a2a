/*
 * Holds an optional nested UserBase under field tag 2 and converts it to and from the protobuf
 * wire format through a shared ADAPTER. Messages are immutable, so changes go through newBuilder.
 * It copies the user and any unrecognized fields into a Builder, whose build makes a new instance.
 * decode fills a Builder tag by tag and calls build at the end. redact rebuilds the message with
 * the nested user redacted and the unknown fields dropped.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetLoginVerify extends Message<RetLoginVerify, RetLoginVerify.Builder> {
  public static final ProtoAdapter<RetLoginVerify> ADAPTER = new ProtoAdapter_RetLoginVerify();

  private static final long serialVersionUID = 0L;

  public final UserBase User;

  public RetLoginVerify(UserBase User) {
    this(User, ByteString.EMPTY);
  }

  public RetLoginVerify(UserBase User, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (User != null) builder.append(", U=").append(User);
    // The first entry, if there is one, starts with ", ", and replacing characters 0 to 2 swaps
    // that for the prefix. With no user the buffer is empty, so the result is just
    // "RetLoginVerify{}".
    return builder.replace(0, 2, "RetLoginVerify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoginVerify, Builder> {
    public UserBase User;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    @Override
    public RetLoginVerify build() {
      return new RetLoginVerify(User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoginVerify extends ProtoAdapter<RetLoginVerify> {
    ProtoAdapter_RetLoginVerify() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoginVerify.class);
    }

    @Override
    public int encodedSize(RetLoginVerify value) {
      // A present user costs one key byte for tag 2, a varint length and the user's body. A null
      // user adds nothing, so the size matches exactly what encode writes below.
      return (value.User != null ? UserBase.ADAPTER.encodedSizeWithTag(2, value.User) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer,
        RetLoginVerify value) throws IOException {
      if (value.User != null) UserBase.ADAPTER.encodeWithTag(writer, 2, value.User);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoginVerify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A repeated tag 2 overwrites the
      // earlier user through the builder setter rather than merging the two.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.User(UserBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read with the raw adapter for its wire type and kept in the
            // builder, so encode can write it back unchanged after the user.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetLoginVerify redact(RetLoginVerify value) {
      Builder builder = value.newBuilder();
      if (builder.User != null) builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
