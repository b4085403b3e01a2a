/*
 * Builds a home-page request message that declares no fields. Every field read from the wire is
 * kept as an unknown field, and the adapter writes those bytes back unchanged. Messages come from
 * Builder or decode, return to a builder through newBuilder, and lose all unknown data through
 * redact.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetHomePage extends Message<ReqGetHomePage, ReqGetHomePage.Builder> {
  public static final ProtoAdapter<ReqGetHomePage> ADAPTER = new ProtoAdapter_ReqGetHomePage();

  private static final long serialVersionUID = 0L;

  public ReqGetHomePage() {
    this(ByteString.EMPTY);
  }

  public ReqGetHomePage(ByteString unknownFields) {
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
    // Nothing is appended between the braces, so the result is always ReqGetHomePage{}. Calling
    // replace on the empty builder clamps the end index to zero and only inserts the prefix.
    return builder.replace(0, 2, "ReqGetHomePage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetHomePage, Builder> {
    /**
     * No fields to preset; the flag only mirrors the other message builders.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqGetHomePage build() {
      return new ReqGetHomePage(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetHomePage extends ProtoAdapter<ReqGetHomePage> {
    ProtoAdapter_ReqGetHomePage() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetHomePage.class);
    }

    @Override
    public int encodedSize(ReqGetHomePage value) {
      // The encoded size is exactly the retained unknown bytes, so a message with no unknown
      // fields encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetHomePage value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetHomePage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of the message. With no known tags, each
      // field of any wire type is decoded raw and kept under its tag, so it survives a re-encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public ReqGetHomePage redact(ReqGetHomePage value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so every redacted copy is equal to new
      // ReqGetHomePage().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
