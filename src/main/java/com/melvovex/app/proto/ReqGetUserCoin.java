/*
 * Holds a session string and a user number as an immutable protobuf message, with field 1 a string
 * and field 2 a uint64. Values are gathered in the Builder, whose build() throws if either is
 * null; the private adapter decodes wire bytes into a Builder and finishes with that build().
 * Unrecognised tags survive a decode-encode round trip as unknown fields appended after the known
 * ones.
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

public final class ReqGetUserCoin extends Message<ReqGetUserCoin, ReqGetUserCoin.Builder> {
  /**
   * One codec instance per class, passed to the base constructor so encoding of any instance goes
   * through it.
   */
  public static final ProtoAdapter<ReqGetUserCoin> ADAPTER = new ProtoAdapter_ReqGetUserCoin();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * --SessionId AccessSessionID
   */
  public final String SessionId;

  public final Long Userid;

  public ReqGetUserCoin(String SessionId, Long Userid) {
    this(SessionId, Userid, ByteString.EMPTY);
  }

  /**
   * The unknown bytes come from decoding; the two-argument constructor supplies an empty set
   * instead.
   */
  public ReqGetUserCoin(String SessionId, Long Userid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
  }

  @Override
  public Builder newBuilder() {
    // Both values and the unknown bytes are carried over, so build() on an unchanged builder gives
    // an equal message.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    // Each append begins with ", " and replace swaps the first two characters for the prefix; "s1"
    // and 42 print as ReqGetUserCoin{S=s1, U=42}.
    return builder.replace(0, 2, "ReqGetUserCoin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetUserCoin, Builder> {
    public String SessionId;

    public Long Userid;

    /**
     * The argument is ignored; both constructors leave every field null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * --SessionId AccessSessionID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    @Override
    public ReqGetUserCoin build() {
      // Neither field has a fallback: a null throws with the labels S and U, so input missing tag
      // 1 or tag 2 fails to decode.
      if (SessionId == null
          || Userid == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqGetUserCoin(SessionId, Userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetUserCoin extends ProtoAdapter<ReqGetUserCoin> {
    ProtoAdapter_ReqGetUserCoin() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserCoin.class);
    }

    @Override
    public int encodedSize(ReqGetUserCoin value) {
      // Must equal the length encode produces, counting tag, length prefix or varint for each
      // field plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetUserCoin value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      // Unknown bytes go out verbatim after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetUserCoin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops at -1; if a tag appears twice, the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire type and stored on the builder for
            // re-encoding.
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
    public ReqGetUserCoin redact(ReqGetUserCoin value) {
      // The session and user values are kept unchanged; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
