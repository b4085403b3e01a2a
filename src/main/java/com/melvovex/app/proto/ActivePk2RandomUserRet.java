/*
 * Wraps one optional UserBase in a protobuf message and converts it to and from wire bytes. The
 * outer class holds the immutable value plus any unrecognised fields. Builder collects values
 * until build is called. The nested adapter handles sizing, encoding, decoding and redaction.
 * Decoding fills a Builder tag by tag and then calls build, so input with no field 1 decodes to a
 * message whose User is null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ActivePk2RandomUserRet extends Message<ActivePk2RandomUserRet, ActivePk2RandomUserRet.Builder> {
  public static final ProtoAdapter<ActivePk2RandomUserRet> ADAPTER = new ProtoAdapter_ActivePk2RandomUserRet();

  private static final long serialVersionUID = 0L;

  public final UserBase User;

  public ActivePk2RandomUserRet(UserBase User) {
    this(User, ByteString.EMPTY);
  }

  public ActivePk2RandomUserRet(UserBase User, ByteString unknownFields) {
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
    // Each present field is written after a leading ", " separator, and replace then swaps those
    // first two characters for the class name and brace. With User null the buffer stays empty,
    // and replace on an empty buffer yields ActivePk2RandomUserRet{}.
    if (User != null) builder.append(", U=").append(User);
    return builder.replace(0, 2, "ActivePk2RandomUserRet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivePk2RandomUserRet, Builder> {
    public UserBase User;

    /**
     * The flag argument has no effect in this builder; every field starts null.
     */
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
    public ActivePk2RandomUserRet build() {
      return new ActivePk2RandomUserRet(User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActivePk2RandomUserRet extends ProtoAdapter<ActivePk2RandomUserRet> {
    ProtoAdapter_ActivePk2RandomUserRet() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivePk2RandomUserRet.class);
    }

    @Override
    public int encodedSize(ActivePk2RandomUserRet value) {
      // A null User adds no bytes, which matches encode skipping field 1 when User is null.
      // Unknown field bytes are counted at their stored size.
      return (value.User != null ? UserBase.ADAPTER.encodedSizeWithTag(1, value.User) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivePk2RandomUserRet value) throws IOException {
      if (value.User != null) UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivePk2RandomUserRet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If field 1 appears more than once, each occurrence replaces the previous value, so the
          // last one wins.
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are kept with their wire encoding, so encode can write them back
            // after field 1.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ActivePk2RandomUserRet redact(ActivePk2RandomUserRet value) {
      Builder builder = value.newBuilder();
      if (builder.User != null) builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
