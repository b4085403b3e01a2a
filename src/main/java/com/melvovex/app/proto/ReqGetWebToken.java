/*
 * Holds an immutable protobuf request of four required fields: a session string, an unsigned
 * 64-bit user id, and two more strings, Url and Key. A Builder collects them and refuses to build
 * while any is null. The nested Wire adapter encodes them as tags 1 to 4 followed by any unknown
 * bytes, and decodes them back through that same Builder, so bytes missing a field are rejected at
 * build time.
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

public final class ReqGetWebToken extends Message<ReqGetWebToken, ReqGetWebToken.Builder> {
  public static final ProtoAdapter<ReqGetWebToken> ADAPTER = new ProtoAdapter_ReqGetWebToken();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_KEY = "";

  public final String SessionId;

  public final Long UserId;

  public final String Url;

  public final String Key;

  public ReqGetWebToken(String SessionId, Long UserId, String Url, String Key) {
    // Hand-built messages start with no unknown fields.
    this(SessionId, UserId, Url, Key, ByteString.EMPTY);
  }

  public ReqGetWebToken(String SessionId, Long UserId, String Url, String Key,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Url = Url;
    this.Key = Key;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Url = Url;
    builder.Key = Key;
    builder.addUnknownFields(unknownFields());
    // Copying unknown fields lets a changed copy re-emit tags this class does not know.
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", U=").append(Url);
    builder.append(", K=").append(Key);
    // For SessionId "s", UserId 2, Url "u" and Key "k" the result is ReqGetWebToken{S=s, U=2, U=u,
    // K=k}.
    return builder.replace(0, 2, "ReqGetWebToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetWebToken, Builder> {
    public String SessionId;

    public Long UserId;

    public String Url;

    public String Key;

    /**
     * No field has a decode-time default, so the withDefaults flag changes nothing.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    public Builder Key(String Key) {
      this.Key = Key;
      return this;
    }

    @Override
    public ReqGetWebToken build() {
      // Any of the four being null stops the build, and the missing ones are named by their labels
      // in the thrown exception.
      if (SessionId == null
          || UserId == null
          || Url == null
          || Key == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Url, "U",
            Key, "K");
      }
      return new ReqGetWebToken(SessionId, UserId, Url, Key, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetWebToken extends ProtoAdapter<ReqGetWebToken> {
    ProtoAdapter_ReqGetWebToken() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetWebToken.class);
    }

    @Override
    public int encodedSize(ReqGetWebToken value) {
      // Each string costs a key byte, a length varint and its UTF-8 bytes, so Url "abc" takes 5
      // bytes; this sum must match the bytes encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Key)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetWebToken value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Key);
      // Unknown fields go last, as raw bytes that already hold their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetWebToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Fields may arrive in any order and a repeated tag keeps the last value; -1 marks the end
      // of the message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Key(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is decoded raw according to its wire type and stored in the builder.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs the same null checks, so input lacking any of tags 1 to 4 fails here.
      return builder.build();
    }

    @Override
    public ReqGetWebToken redact(ReqGetWebToken value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; SessionId, UserId, Url and Key are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
