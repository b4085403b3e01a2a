/*
 * Holds a request with no declared fields that still converts to and from protobuf bytes through
 * Wire. Every tag read by decode is stored as an unknown field, and encode writes exactly those
 * stored bytes, so the bytes a message received are what it writes back. A message made with the
 * no-argument constructor encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqSusLogOffApply extends Message<ReqSusLogOffApply, ReqSusLogOffApply.Builder> {

  public static final ProtoAdapter<ReqSusLogOffApply> ADAPTER = new ProtoAdapter_ReqSusLogOffApply();

  private static final long serialVersionUID = 0L;

  public ReqSusLogOffApply() {
    this(ByteString.EMPTY);
  }

  public ReqSusLogOffApply(ByteString unknownFields) {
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
    // The buffer is empty, so replace has nothing to remove and only inserts the prefix. The
    // result is always "ReqSusLogOffApply{}".
    return builder.replace(0, 2, "ReqSusLogOffApply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSusLogOffApply, Builder> {
    /**
     * There are no fields to initialise, so the flag has no effect.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqSusLogOffApply build() {
      return new ReqSusLogOffApply(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSusLogOffApply extends ProtoAdapter<ReqSusLogOffApply> {
    ProtoAdapter_ReqSusLogOffApply() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSusLogOffApply.class);
    }

    @Override
    public int encodedSize(ReqSusLogOffApply value) {
      // The size counts only the stored unknown bytes, which is all encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSusLogOffApply value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSusLogOffApply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field read goes to the unknown set.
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
    public ReqSusLogOffApply redact(ReqSusLogOffApply value) {
      // Unknown fields are all this message holds, so the redacted result equals new
      // ReqSusLogOffApply().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
