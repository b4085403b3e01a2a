/*
 * Wraps a session string, an unsigned 64-bit user id and a text to check, and converts them to and
 * from protobuf bytes with Wire. Builder.build() requires all three fields to be non-null, and the
 * adapter's decode relies on it to reject a payload that lacks any tag. Encoding writes fields 1,
 * 2 and 3 in order, then any unknown fields collected while decoding. encodedSize has to mirror
 * that order and content so that the length prefix of an enclosing message stays correct.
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

public final class ReqCheckDirty extends Message<ReqCheckDirty, ReqCheckDirty.Builder> {
  public static final ProtoAdapter<ReqCheckDirty> ADAPTER = new ProtoAdapter_ReqCheckDirty();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = Long.valueOf(0L);

  public static final String DEFAULT_WORDS = "";

  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long UserId;

  public final String words;

  public ReqCheckDirty(String SessionId, Long UserId, String words) {
    this(SessionId, UserId, words, ByteString.EMPTY);
  }

  /**
   * The unknownFields argument preserves unrecognised tags for later re-encoding.
   */
  public ReqCheckDirty(String SessionId, Long UserId, String words, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.words = words;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.words = words;
    // Unknown fields are copied too, so a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", w=").append(words);
    // Replacing the first ", " with the prefix yields, for example, "ReqCheckDirty{S=s, U=3,
    // w=hi}".
    return builder.replace(0, 2, "ReqCheckDirty{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCheckDirty, Builder> {
    public String SessionId;

    public Long UserId;

    public String words;

    /**
     * withDefaults is ignored, since every field is required.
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

    /**
     * 用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder words(String words) {
      this.words = words;
      return this;
    }

    @Override
    public ReqCheckDirty build() {
      if (SessionId == null
          || UserId == null
          || words == null) {
        // Lists each labelled field that is null; an input without tag 3 fails here even if the
        // other tags decoded.
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", words, "w");
      }
      return new ReqCheckDirty(SessionId, UserId, words, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCheckDirty extends ProtoAdapter<ReqCheckDirty> {
    ProtoAdapter_ReqCheckDirty() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCheckDirty.class);
    }

    @Override
    public int encodedSize(ReqCheckDirty value) {
      // Strings are measured in UTF-8 bytes. For example, words made of two CJK characters take
      // six bytes, plus a length byte and a key byte, eight in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.words)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCheckDirty value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // UINT64 treats the Long as unsigned, so a negative UserId takes a ten-byte varint.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.words);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCheckDirty decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1; a repeated tag overwrites the earlier value
      // through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.words(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is decoded with the raw adapter for its wire type and retained.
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
    public ReqCheckDirty redact(ReqCheckDirty value) {
      // Only unknown fields are cleared; none of the known fields is altered.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
