/*
 * Models a Wire protobuf message that declares no fields of its own. Decode stores every incoming
 * tag as an unknown field, encode writes those stored bytes back in order, and encodedSize reports
 * their length. Instances therefore differ only in the unknown fields they carry, and redact
 * returns one carrying none.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyUpdate extends Message<RetFamilyUpdate, RetFamilyUpdate.Builder> {
  public static final ProtoAdapter<RetFamilyUpdate> ADAPTER = new ProtoAdapter_RetFamilyUpdate();

  private static final long serialVersionUID = 0L;

  public RetFamilyUpdate() {
    this(ByteString.EMPTY);
  }

  public RetFamilyUpdate(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    // Copies the unknown fields into a fresh builder; they are the only state this message has, so
    // build on it yields a message with the same unknown fields.
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Always yields RetFamilyUpdate{}: the buffer is empty, so replace(0, 2, ...) has nothing to
    // remove and only inserts the prefix.
    return builder.replace(0, 2, "RetFamilyUpdate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyUpdate, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilyUpdate build() {
      return new RetFamilyUpdate(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyUpdate extends ProtoAdapter<RetFamilyUpdate> {
    ProtoAdapter_RetFamilyUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyUpdate.class);
    }

    @Override
    public int encodedSize(RetFamilyUpdate value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyUpdate value) throws IOException {
      // Unknown fields were captured already tagged, so writing the raw bytes is enough to
      // reproduce them on the wire.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetFamilyUpdate redact(RetFamilyUpdate value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
