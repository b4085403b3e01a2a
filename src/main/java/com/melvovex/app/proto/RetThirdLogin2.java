/*
 * Holds a login reply of two strings and an unsigned 64-bit userID, all required, as an immutable
 * Wire protobuf message. Values enter through the Builder, whose build() throws if any is null,
 * and newBuilder() copies a message back into a Builder for edits. The adapter writes tags 1, 2
 * and 3, then any unknown fields kept from decoding. Decode rebuilds the message from those tags
 * and fails in build() if one is missing.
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

public final class RetThirdLogin2 extends Message<RetThirdLogin2, RetThirdLogin2.Builder> {
  public static final ProtoAdapter<RetThirdLogin2> ADAPTER = new ProtoAdapter_RetThirdLogin2();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_TOKEN = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final String Token;

  public final Long userID;

  public RetThirdLogin2(String SessionId, String Token, Long userID) {
    this(SessionId, Token, userID, ByteString.EMPTY);
  }

  /**
   * The required-field check happens only in Builder.build(); this constructor stores whatever it
   * is given.
   */
  public RetThirdLogin2(String SessionId, String Token, Long userID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Token = Token;
    this.userID = userID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Token = Token;
    builder.userID = userID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", T=").append(Token);
    builder.append(", u=").append(userID);
    // Every field is printed unconditionally, e.g. RetThirdLogin2{S=abc, T=xyz, u=42}, with the
    // leading ", " swapped for the class name.
    return builder.replace(0, 2, "RetThirdLogin2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetThirdLogin2, Builder> {
    public String SessionId;

    public String Token;

    public Long userID;

    /**
     * No defaults are set for either flag value, since all three fields are required and must come
     * from the input or the setters.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Token(String Token) {
      this.Token = Token;
      return this;
    }

    public Builder userID(Long userID) {
      this.userID = userID;
      return this;
    }

    @Override
    public RetThirdLogin2 build() {
      // Decoding input without tag 1, 2 or 3 ends here with the exception from
      // missingRequiredFields, which names each field by its short label.
      if (SessionId == null
          || Token == null
          || userID == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Token, "T",
            userID, "u");
      }
      return new RetThirdLogin2(SessionId, Token, userID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetThirdLogin2 extends ProtoAdapter<RetThirdLogin2> {
    ProtoAdapter_RetThirdLogin2() {
      super(FieldEncoding.LENGTH_DELIMITED, RetThirdLogin2.class);
    }

    @Override
    public int encodedSize(RetThirdLogin2 value) {
      // SessionId "abc" costs 1 key byte, 1 length byte and 3 UTF-8 bytes, 5 in all; the other
      // fields are sized the same way.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Token)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.userID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetThirdLogin2 value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Token);
      // UINT64 writes the Long as unsigned, so a negative userID becomes a 10-byte varint.
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.userID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetThirdLogin2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the message end; a later duplicate of a tag
      // replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.userID(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage, pairing the two calls around this message's
      // fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetThirdLogin2 redact(RetThirdLogin2 value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; SessionId, Token and userID are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
