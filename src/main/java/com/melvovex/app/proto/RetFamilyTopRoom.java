/*
 * Carries a field-less protobuf message through Wire: all content is held as unknown fields, which
 * the adapter reads tag by tag, writes back verbatim and measures by their byte length. Because
 * nothing is interpreted, an empty input gives an empty message, and tags from a newer schema
 * survive a decode and re-encode intact.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyTopRoom extends Message<RetFamilyTopRoom, RetFamilyTopRoom.Builder> {
  public static final ProtoAdapter<RetFamilyTopRoom> ADAPTER = new ProtoAdapter_RetFamilyTopRoom();

  private static final long serialVersionUID = 0L;

  public RetFamilyTopRoom() {
    this(ByteString.EMPTY);
  }

  public RetFamilyTopRoom(ByteString unknownFields) {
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
    return builder.replace(0, 2, "RetFamilyTopRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyTopRoom, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilyTopRoom build() {
      return new RetFamilyTopRoom(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyTopRoom extends ProtoAdapter<RetFamilyTopRoom> {
    ProtoAdapter_RetFamilyTopRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyTopRoom.class);
    }

    @Override
    public int encodedSize(RetFamilyTopRoom value) {
      // Must agree with encode, which writes only the unknown-field bytes; an empty message sizes
      // to 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyTopRoom value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyTopRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the enclosing length-delimited message, so the loop
      // consumes exactly this message's bytes. Each field is decoded with the raw adapter for its
      // wire encoding and stored under its original tag.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetFamilyTopRoom redact(RetFamilyTopRoom value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
