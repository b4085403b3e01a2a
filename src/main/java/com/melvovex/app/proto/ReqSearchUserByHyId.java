/*
 * Requests a user lookup by HyId, carrying session id, user id and that HyId, and encodes it as
 * protobuf with Wire. Builder.build() requires all three fields. The adapter writes SessionId,
 * User and HyId under tags 1, 2 and 3, and decode reads them back through the same build(). Tags
 * it does not recognise are kept as unknown fields and appended again on encode.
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

public final class ReqSearchUserByHyId extends Message<ReqSearchUserByHyId, ReqSearchUserByHyId.Builder> {
  public static final ProtoAdapter<ReqSearchUserByHyId> ADAPTER = new ProtoAdapter_ReqSearchUserByHyId();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_HYID = 0;

  /**
   * 用户id
   */
  public final Long User;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * Hy 号码
   */
  public final Integer HyId;

  /**
   * Attaches no unknown fields and does no null check.
   */
  public ReqSearchUserByHyId(String SessionId, Long User, Integer HyId) {
    this(SessionId, User, HyId, ByteString.EMPTY);
  }

  public ReqSearchUserByHyId(String SessionId, Long User, Integer HyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.User = User;
    this.HyId = HyId;
  }

  @Override
  public Builder newBuilder() {
    // Copies the three fields and the unknown-field bytes into a fresh builder.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.User = User;
    builder.HyId = HyId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // SessionId s, User 5, HyId 100000 prints ReqSearchUserByHyId{S=s, U=5, H=100000}, after the
    // leading ", " is replaced by the prefix.
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(User);
    builder.append(", H=").append(HyId);
    return builder.replace(0, 2, "ReqSearchUserByHyId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSearchUserByHyId, Builder> {
    public String SessionId;

    public Long User;

    public Integer HyId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * Hy 号码
     */
    public Builder HyId(Integer HyId) {
      this.HyId = HyId;
      return this;
    }

    @Override
    public ReqSearchUserByHyId build() {
      // A null in any of the three throws, naming the missing ones by the labels S, U and H.
      if (SessionId == null
          || User == null
          || HyId == null) {
        throw Internal.missingRequiredFields(SessionId, "S", User, "U", HyId, "H");
      }
      return new ReqSearchUserByHyId(SessionId, User, HyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSearchUserByHyId extends ProtoAdapter<ReqSearchUserByHyId> {
    ProtoAdapter_ReqSearchUserByHyId() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSearchUserByHyId.class);
    }

    @Override
    public int encodedSize(ReqSearchUserByHyId value) {
      // HyId uses UINT32, so the Integer is treated as unsigned. HyId 100000 under tag 3 costs a
      // key byte plus a three-byte varint, four in all, and a negative HyId costs a key byte plus
      // five. This sum must match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.User)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.HyId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSearchUserByHyId value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.User);
      // Keep this adapter and tag in step with encodedSize and with case 3 of decode.
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.HyId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSearchUserByHyId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1, and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          // UINT32 decoding returns the same int bits, so a value written from a negative Integer
          // reads back unchanged.
          case 3: builder.HyId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and stored as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when one of the three tags was missing from the bytes.
      return builder.build();
    }

    @Override
    public ReqSearchUserByHyId redact(ReqSearchUserByHyId value) {
      // Drops the unknown fields and rebuilds, which re-runs the required-field check.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
