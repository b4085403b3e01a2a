/*
 * Defines an immutable protobuf request with the same two fields as ReqWishGiftFriends, Userid
 * under tag 1 and SessionId under tag 2. The Builder gathers the values, build() rejects a null
 * field, and the nested adapter handles size, encoding, decoding and redaction. Because SessionId
 * uses tag 2 here, bytes from one of these two requests do not decode as the other: the mismatched
 * tag lands among the unknown fields and build() then fails.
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

public final class ReqWishGiftList extends Message<ReqWishGiftList, ReqWishGiftList.Builder> {
  /**
   * Created during class initialization before any instance, so the superclass always receives a
   * non-null adapter.
   */
  public static final ProtoAdapter<ReqWishGiftList> ADAPTER = new ProtoAdapter_ReqWishGiftList();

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

  public ReqWishGiftList(Long Userid, String SessionId) {
    this(Userid, SessionId, ByteString.EMPTY);
  }

  public ReqWishGiftList(Long Userid, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Userid = Userid;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Userid = Userid;
    builder.SessionId = SessionId;
    // Carries over unrecognized fields so that toBuilder-style edits keep them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Userid);
    builder.append(", S=").append(SessionId);
    // replace(0, 2, ...) overwrites the ", " written before the first field; Userid 42 and
    // SessionId "s1" give ReqWishGiftList{U=42, S=s1}.
    return builder.replace(0, 2, "ReqWishGiftList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqWishGiftList, Builder> {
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
    public ReqWishGiftList build() {
      // Rejects a build where Userid or SessionId is still null, naming the missing ones by U and
      // S.
      if (Userid == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Userid, "U",
            SessionId, "S");
      }
      return new ReqWishGiftList(Userid, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWishGiftList extends ProtoAdapter<ReqWishGiftList> {
    ProtoAdapter_ReqWishGiftList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqWishGiftList.class);
    }

    @Override
    public int encodedSize(ReqWishGiftList value) {
      // UINT64 writes a Long as an unsigned varint, so a negative Userid costs 1 tag byte + 10
      // bytes. SessionId "ab" costs 1 + 1 + 2 = 4, and the unknown-field bytes are added at their
      // stored size.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWishGiftList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      // Appends preserved unknown fields after the known ones, in the same order encodedSize
      // counts them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWishGiftList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag reports -1 at the end of this message; a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag's wire type is peeked so its raw value can be read and kept in
            // the builder.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws here if tag 1 or tag 2 never appeared in the input.
      return builder.build();
    }

    @Override
    public ReqWishGiftList redact(ReqWishGiftList value) {
      Builder builder = value.newBuilder();
      // Strips unknown fields; Userid and SessionId are passed through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
