/*
 * Defines a Wire protobuf message with no declared fields, so its content is only whatever unknown
 * fields it carries. The ADAPTER writes those bytes back unchanged, and its decode routes every
 * incoming tag into the Builder's unknown-field store before build(). The Builder has no setters
 * and no required checks, so any input that parses as protobuf yields an instance.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqOfficialUserIds extends Message<ReqOfficialUserIds, ReqOfficialUserIds.Builder> {
  /**
   * Static codec shared with the Message superclass for all encode and decode calls of this type.
   */
  public static final ProtoAdapter<ReqOfficialUserIds> ADAPTER = new ProtoAdapter_ReqOfficialUserIds();

  private static final long serialVersionUID = 0L;

  public ReqOfficialUserIds() {
    this(ByteString.EMPTY);
  }

  public ReqOfficialUserIds(ByteString unknownFields) {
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
    // replace on the empty builder clamps its end index to 0, so this inserts the type name and
    // always yields ReqOfficialUserIds{}.
    return builder.replace(0, 2, "ReqOfficialUserIds{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqOfficialUserIds, Builder> {
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqOfficialUserIds build() {
      return new ReqOfficialUserIds(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqOfficialUserIds extends ProtoAdapter<ReqOfficialUserIds> {
    ProtoAdapter_ReqOfficialUserIds() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqOfficialUserIds.class);
    }

    @Override
    public int encodedSize(ReqOfficialUserIds value) {
      // The encoded size equals the unknown-field byte count; for a freshly constructed instance
      // it is 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqOfficialUserIds value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqOfficialUserIds decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1; each tag, whatever its number, is read by its
      // wire type and recorded as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqOfficialUserIds redact(ReqOfficialUserIds value) {
      // Dropping the unknown fields leaves an instance with no content at all.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
