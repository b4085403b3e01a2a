/*
 * Holds one microphone entry, an integer ID and a string attribute, as a Wire protobuf message
 * whose nested adapter encodes it and decodes it through the Builder. Both fields are required:
 * encode always writes tags 1 and 2, and build throws if either is still null, so decoding bytes
 * that lack one fails. Unknown tags are kept on decode and written back on encode.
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

public final class RoomMicrophone extends Message<RoomMicrophone, RoomMicrophone.Builder> {
  public static final ProtoAdapter<RoomMicrophone> ADAPTER = new ProtoAdapter_RoomMicrophone();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_ATTR = "";

  public final Integer ID;

  public final String Attr;

  public RoomMicrophone(Integer ID, String Attr) {
    this(ID, Attr, ByteString.EMPTY);
  }

  public RoomMicrophone(Integer ID, String Attr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ID = ID;
    this.Attr = Attr;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ID = ID;
    builder.Attr = Attr;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(ID);
    builder.append(", A=").append(Attr);
    return builder.replace(0, 2, "RoomMicrophone{").append('}').toString();
  }

  private static final class ProtoAdapter_RoomMicrophone extends ProtoAdapter<RoomMicrophone> {
    ProtoAdapter_RoomMicrophone() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomMicrophone.class);
    }

    @Override
    public int encodedSize(RoomMicrophone value) {
      // Mirrors encode: both tags plus the raw unknown bytes. ID uses INT32, so a negative ID
      // costs ten bytes on the wire.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Attr)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomMicrophone value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Attr);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomMicrophone decode(ProtoReader reader) throws IOException {
      // Builder(true) prefills nothing for this type, so each field stays null until its tag is
      // read. A repeated tag overwrites the earlier value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Attr(ProtoAdapter.STRING.decode(reader)); break;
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
    public RoomMicrophone redact(RoomMicrophone value) {
      // Only unknown fields are dropped; ID and Attr are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RoomMicrophone, Builder> {
    public Integer ID;

    public String Attr;

    /**
     * isInit has no effect here; both constructors leave ID and Attr null.
     */
    public Builder(boolean isInit) {
    }

    public Builder() {
      this(false);
    }

    public Builder ID(Integer ID) {
      this.ID = ID;
      return this;
    }

    public Builder Attr(String Attr) {
      this.Attr = Attr;
      return this;
    }

    @Override
    public RoomMicrophone build() {
      // Throws an exception naming the missing fields by their labels when ID or Attr is null.
      if (ID == null
          || Attr == null) {
        throw Internal.missingRequiredFields(ID, "I",
            Attr, "A");
      }
      return new RoomMicrophone(ID, Attr, super.buildUnknownFields());
    }
  }
}
