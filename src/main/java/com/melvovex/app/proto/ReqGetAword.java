/*
 * Holds a session string, an unsigned 64-bit user id and a signed 64-bit topID as an immutable
 * Wire protobuf message. Values go into a Builder, and build() produces the message only when none
 * of the three is null. The shared ADAPTER encodes them under tags 1, 2 and 5 and then appends
 * unknown fields. Decoding fills a Builder from those tags and ends with the same build() check,
 * while any other tag, including 3 and 4, is kept as an unknown field.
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

public final class ReqGetAword extends Message<ReqGetAword, ReqGetAword.Builder> {
  /**
   * Built once at class load and handed to every instance through the constructor.
   */
  public static final ProtoAdapter<ReqGetAword> ADAPTER = new ProtoAdapter_ReqGetAword();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_TOPID = 0L;

  /**
   * sessionid
   */
  public final String SessionId;

  /**
   * 用户id
   */
  public final Long UserId;

  public final Long topID;

  public ReqGetAword(String SessionId, Long UserId, Long topID) {
    this(SessionId, UserId, topID, ByteString.EMPTY);
  }

  public ReqGetAword(String SessionId, Long UserId, Long topID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.topID = topID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.topID = topID;
    // Unknown fields travel with the builder, so a rebuilt message still carries the bytes of
    // unrecognised tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=");
    builder.append(SessionId);
    builder.append(", U=");
    builder.append(UserId);
    builder.append(", t=");
    builder.append(topID);
    // The first two characters, the leading ", ", become the class prefix, so S "a", U 2 and t 9
    // print as ReqGetAword{S=a, U=2, t=9}.
    return builder.replace(0, 2, "ReqGetAword{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetAword, Builder> {
    public String SessionId;

    public Long UserId;

    public Long topID;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder topID(Long topID) {
      this.topID = topID;
      return this;
    }

    @Override
    public ReqGetAword build() {
      if (SessionId == null
          || UserId == null
          || topID == null) {
        // The labels of the null fields go into the exception message, for example t when only
        // topID is missing.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            topID, "t");
      }
      return new ReqGetAword(SessionId, UserId, topID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetAword extends ProtoAdapter<ReqGetAword> {
    ProtoAdapter_ReqGetAword() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetAword.class);
    }

    @Override
    public int encodedSize(ReqGetAword value) {
      // topID uses tag 5, whose varint key (5 << 3 = 40) still fits in one byte, so topID 1000
      // costs 1 + 2 = 3 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.topID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetAword value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // A negative topID is written by INT64 as a ten-byte varint.
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.topID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetAword decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          // Only tag 5 fills topID; a value sent under tag 3 goes to unknown fields, and build()
          // then fails because topID is still null.
          case 5: builder.topID(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Rejects input that lacked tag 1, 2 or 5.
      return builder.build();
    }

    @Override
    public ReqGetAword redact(ReqGetAword value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; all three known values are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
