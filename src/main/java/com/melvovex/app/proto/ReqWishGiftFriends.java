/*
 * Defines an immutable protobuf request holding Userid and SessionId, built through the nested
 * Builder and turned to and from bytes by the adapter in ADAPTER. Encoding writes Userid as an
 * unsigned varint under tag 1 and SessionId as a length-delimited string under tag 4, then appends
 * any unrecognized fields kept from an earlier decode. Decoding fills a Builder tag by tag and
 * ends with build(), so a payload missing either field raises an exception instead of yielding a
 * half-filled message.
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

public final class ReqWishGiftFriends extends Message<ReqWishGiftFriends, ReqWishGiftFriends.Builder> {
  /**
   * Initialized before any instance can exist, so every constructor hands this same adapter to the
   * Message superclass, which uses it for encoding and equality.
   */
  public static final ProtoAdapter<ReqWishGiftFriends> ADAPTER = new ProtoAdapter_ReqWishGiftFriends();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * 用户ID
   */
  public final Long Userid;

  /**
   * SessionID
   */
  public final String SessionId;

  public ReqWishGiftFriends(Long Userid, String SessionId) {
    this(Userid, SessionId, ByteString.EMPTY);
  }

  public ReqWishGiftFriends(Long Userid, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Userid = Userid;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Userid = Userid;
    builder.SessionId = SessionId;
    // Copies the unknown fields too, so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Userid);
    builder.append(", S=").append(SessionId);
    // Each field appends a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // prefix; Userid 7 and SessionId "x" give ReqWishGiftFriends{U=7, S=x}.
    return builder.replace(0, 2, "ReqWishGiftFriends{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqWishGiftFriends, Builder> {
    public Long Userid;

    public String SessionId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户ID
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * SessionID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqWishGiftFriends build() {
      // Both fields are required: if either is still null, build() throws and names the missing
      // ones by the labels U and S.
      if (Userid == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Userid, "U",
            SessionId, "S");
      }
      return new ReqWishGiftFriends(Userid, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWishGiftFriends extends ProtoAdapter<ReqWishGiftFriends> {
    ProtoAdapter_ReqWishGiftFriends() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqWishGiftFriends.class);
    }

    @Override
    public int encodedSize(ReqWishGiftFriends value) {
      // Each term counts the tag byte plus the payload; Userid 300 takes 1 + 2 bytes, and
      // SessionId "abc" takes 1 tag + 1 length + 3 bytes, giving 8 before unknown fields. This
      // total has to match exactly what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWishGiftFriends value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.SessionId);
      // Writes back fields this class does not recognize, so a decode followed by an encode keeps
      // them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWishGiftFriends decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up; if a tag repeats, the setter
      // runs again and the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored in the
            // builder, so it survives re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage before build() checks the required fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqWishGiftFriends redact(ReqWishGiftFriends value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; Userid and SessionId stay as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
