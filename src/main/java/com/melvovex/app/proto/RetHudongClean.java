/*
 * Represents a protobuf message that defines no fields, so its only content is the unknown fields
 * kept from decoding. Decode walks each tag into the Builder, build wraps the gathered bytes, and
 * encode writes them back verbatim. Redact drops them, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetHudongClean extends Message<RetHudongClean, RetHudongClean.Builder> {
  public static final ProtoAdapter<RetHudongClean> ADAPTER = new ProtoAdapter_RetHudongClean();

  private static final long serialVersionUID = 0L;

  public RetHudongClean() {
    this(ByteString.EMPTY);
  }

  public RetHudongClean(ByteString unknownFields) {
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
    // An empty builder makes replace insert at offset zero, giving "RetHudongClean{}" every time.
    return builder.replace(0, 2, "RetHudongClean{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHudongClean, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetHudongClean build() {
      return new RetHudongClean(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHudongClean extends ProtoAdapter<RetHudongClean> {
    ProtoAdapter_RetHudongClean() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHudongClean.class);
    }

    @Override
    public int encodedSize(RetHudongClean value) {
      // Zero when decoding found no tags, since no declared fields add to the size.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHudongClean value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHudongClean decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every tag lands here: its encoding is peeked first so the matching raw adapter can read
      // the value before it is stored.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetHudongClean redact(RetHudongClean value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // The copy from newBuilder is rebuilt without unknown fields, so the original message is not
      // changed.
      return builder.build();
    }
  }
}
