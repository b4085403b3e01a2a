/*
 * Models a protobuf message with no fields of its own. Decode keeps every incoming tag as an
 * unknown field, and encode writes those same bytes back out, so the message round-trips data it
 * does not interpret. The Builder only gathers unknown fields, which build hands to the
 * constructor.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetHudongAtListPage extends Message<RetHudongAtListPage, RetHudongAtListPage.Builder> {
  public static final ProtoAdapter<RetHudongAtListPage> ADAPTER = new ProtoAdapter_RetHudongAtListPage();

  private static final long serialVersionUID = 0L;

  public RetHudongAtListPage() {
    this(ByteString.EMPTY);
  }

  public RetHudongAtListPage(ByteString unknownFields) {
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
    // Because the builder is empty, replace(0, 2, ...) treats the end as zero and yields just
    // "RetHudongAtListPage{}", whatever unknown fields the message holds.
    return builder.replace(0, 2, "RetHudongAtListPage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHudongAtListPage, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetHudongAtListPage build() {
      return new RetHudongAtListPage(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHudongAtListPage extends ProtoAdapter<RetHudongAtListPage> {
    ProtoAdapter_RetHudongAtListPage() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHudongAtListPage.class);
    }

    @Override
    public int encodedSize(RetHudongAtListPage value) {
      // The size is the raw unknown-field bytes alone, matching exactly what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHudongAtListPage value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHudongAtListPage decode(ProtoReader reader) throws IOException {
      // The withDefaults flag has no effect here, since the Builder has no fields to default.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      // endMessage closes the scope opened by beginMessage; the token ties the two calls to the
      // same nested message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetHudongAtListPage redact(RetHudongAtListPage value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
