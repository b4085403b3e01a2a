/*
 * Wraps a single required Token string in an immutable message and converts it to and from
 * protobuf bytes. Builder enforces that Token is set, and the nested adapter writes it as tag 1
 * followed by any preserved unknown bytes.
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

public final class ReqLogOffApply extends Message<ReqLogOffApply, ReqLogOffApply.Builder> {
  public static final ProtoAdapter<ReqLogOffApply> ADAPTER = new ProtoAdapter_ReqLogOffApply();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied by Builder(true), so a missing Token is never filled in with it.
   */
  public static final String DEFAULT_TOKEN = "";

  public final String Token;

  public ReqLogOffApply(String Token) {
    this(Token, ByteString.EMPTY);
  }

  public ReqLogOffApply(String Token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Token = Token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Token = Token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Yields, for example, "ReqLogOffApply{T=abc}" by replacing the leading ", " with the class
    // name.
    return new StringBuilder().append(", T=").append(Token).replace(0, 2, "ReqLogOffApply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLogOffApply, Builder> {
    public String Token;

    public Builder() {
      this(false);
    }

    /**
     * The flag is ignored; Token starts null either way.
     */
    public Builder(boolean defaults) {
    }

    public Builder Token(String Token) {
      this.Token = Token;
      return this;
    }

    @Override
    public ReqLogOffApply build() {
      // Only null is rejected, so an empty string is accepted as a valid Token.
      if (Token == null) {
        throw Internal.missingRequiredFields(Token, "T");
      }
      return new ReqLogOffApply(Token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLogOffApply extends ProtoAdapter<ReqLogOffApply> {
    ProtoAdapter_ReqLogOffApply() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLogOffApply.class);
    }

    @Override
    public int encodedSize(ReqLogOffApply value) {
      // Token "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5, plus the length of any unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Token) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLogOffApply value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLogOffApply decode(ProtoReader reader) throws IOException {
      // Nothing is pre-filled, so a stream without tag 1 ends with build() throwing.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until nextTag() returns -1; a repeated tag 1 overwrites the earlier Token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by their wire encoding and kept as unknown fields.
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
    public ReqLogOffApply redact(ReqLogOffApply value) {
      // Drops the unknown fields and keeps Token.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
