/*
 * Request message with no declared fields, whose only content is whatever unknown fields were kept
 * from decoding. The adapter, shared as ADAPTER, writes those bytes back unchanged, and an
 * instance made with the no-argument constructor encodes to zero bytes. Builder and newBuilder
 * only carry the unknown fields into a new instance.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetTangDouPayGoodsList extends Message<ReqGetTangDouPayGoodsList, ReqGetTangDouPayGoodsList.Builder> {
  public static final ProtoAdapter<ReqGetTangDouPayGoodsList> ADAPTER = new ProtoAdapter_ReqGetTangDouPayGoodsList();

  private static final long serialVersionUID = 0L;

  public ReqGetTangDouPayGoodsList() {
    this(ByteString.EMPTY);
  }

  public ReqGetTangDouPayGoodsList(ByteString unknownFields) {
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
    // Nothing is appended, so the buffer is empty. StringBuilder.replace clamps its end index to
    // the length, so the result is ReqGetTangDouPayGoodsList{}.
    return builder.replace(0, 2, "ReqGetTangDouPayGoodsList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetTangDouPayGoodsList, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqGetTangDouPayGoodsList build() {
      return new ReqGetTangDouPayGoodsList(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetTangDouPayGoodsList extends ProtoAdapter<ReqGetTangDouPayGoodsList> {
    ProtoAdapter_ReqGetTangDouPayGoodsList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetTangDouPayGoodsList.class);
    }

    @Override
    public int encodedSize(ReqGetTangDouPayGoodsList value) {
      // The size is just the retained unknown bytes, zero for an instance made with no arguments.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetTangDouPayGoodsList value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetTangDouPayGoodsList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every tag is unknown here, so each field is read in its raw encoding and kept in the
      // builder until end of message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      // build has no checks, so any well-formed input, including an empty one, yields a message.
      return builder.build();
    }

    @Override
    public ReqGetTangDouPayGoodsList redact(ReqGetTangDouPayGoodsList value) {
      Builder builder = value.newBuilder();
      // Because unknown fields are the only content, redaction yields a message that encodes to
      // zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
