/*
 * Wire protobuf message with two required fields, id (tag 1, int32) and Name (tag 2, string).
 * Values are built through Builder, whose build() rejects a missing field. The nested adapter
 * sizes, writes and reads the tagged fields, and keeps unrecognised tags as unknown fields so they
 * survive re-encoding.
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

/**
 * One mode of a room channel (RoomChannelInfo125.modes): its id and Name, both required.
 */
public final class ChannelMode extends Message<ChannelMode, ChannelMode.Builder> {
  public static final ProtoAdapter<ChannelMode> ADAPTER = new ProtoAdapter_ChannelMode();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_ID = 0;

  public final Integer id;

  public final String Name;

  public ChannelMode(Integer id, String Name) {
    this(id, Name, ByteString.EMPTY);
  }

  /**
   * Unknown fields passed here are re-emitted by encode after the known fields.
   */
  public ChannelMode(Integer id, String Name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.Name = Name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.Name = Name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Each field writes a leading ", " and replace(0, 2, ...) swaps the first one for the class
   * prefix, so id=3 with Name "x" gives ChannelMode{id=3, Name=x}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", id=").append(id);
    builder.append(", Name=").append(Name);
    return builder.replace(0, 2, "ChannelMode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChannelMode, Builder> {
    public Integer id;

    public String Name;

    public Builder() {
      this(false);
    }

    public Builder(boolean Empty) {
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    /**
     * Throws the exception from Internal.missingRequiredFields, naming each field still null, so a
     * decoded message lacking tag 1 or 2 fails rather than yielding a partial value.
     */
    @Override
    public ChannelMode build() {
      if (id == null
          || Name == null) {
        throw Internal.missingRequiredFields(id, "id",
            Name, "Name");
      }
      return new ChannelMode(id, Name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChannelMode extends ProtoAdapter<ChannelMode> {
    ProtoAdapter_ChannelMode() {
      super(FieldEncoding.LENGTH_DELIMITED, ChannelMode.class);
    }

    /**
     * Sums key plus payload per field. An id of 5 costs one key byte and one varint byte, and a
     * Name of "abc" costs one key byte, one length byte and three bytes, for 7 in all before
     * unknown fields. A negative id takes ten varint bytes under int32 encoding.
     */
    @Override
    public int encodedSize(ChannelMode value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelMode value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChannelMode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT32.decode(reader)); break;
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

    /**
     * Only unknown fields are dropped; id and Name are kept as they are.
     */
    @Override
    public ChannelMode redact(ChannelMode value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
