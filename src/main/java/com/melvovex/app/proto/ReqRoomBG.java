/*
 * Holds a three-field request (a 64-bit user id, a session id string and a 32-bit Id) and
 * serialises it with Wire as tags 1, 2 and 3. The Builder collects fields, and its build refuses a
 * message with any field null. The adapter's decode fills a Builder tag by tag and ends with that
 * same build, so a byte stream missing any tag fails to decode. Unknown tags are carried along and
 * appended on encode.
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

public final class ReqRoomBG extends Message<ReqRoomBG, ReqRoomBG.Builder> {
  public static final ProtoAdapter<ReqRoomBG> ADAPTER = new ProtoAdapter_ReqRoomBG();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * These zero defaults are not applied by build; an unset Id is rejected rather than replaced.
   */
  public static final Integer DEFAULT_ID = 0;

  /**
   * 用户 ID
   */
  public final Long Userid;

  /**
   * 会话ID
   */
  public final String SessionId;

  public final Integer Id;

  public ReqRoomBG(Long Userid, String SessionId, Integer Id) {
    this(Userid, SessionId, Id, ByteString.EMPTY);
  }

  public ReqRoomBG(Long Userid, String SessionId, Integer Id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Userid = Userid;
    this.SessionId = SessionId;
    this.Id = Id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Userid = Userid;
    builder.SessionId = SessionId;
    builder.Id = Id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Userid);
    builder.append(", S=").append(SessionId);
    builder.append(", I=").append(Id);
    // With Userid 7, SessionId "x" and Id 3 this yields ReqRoomBG{U=7, S=x, I=3}; the replace
    // removes the first field's leading comma.
    return builder.replace(0, 2, "ReqRoomBG{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomBG, Builder> {
    public Long Userid;

    public String SessionId;

    public Integer Id;

    public Builder(boolean z) {
    }

    /**
     * Every field starts null, so build fails until all three are set through the setters or
     * direct field writes.
     */
    public Builder() {
      this(false);
    }

    /**
     * 用户 ID
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * 会话ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Id(Integer Id) {
      this.Id = Id;
      return this;
    }

    @Override
    public ReqRoomBG build() {
      if (Userid == null
          || SessionId == null
          || Id == null) {
        throw Internal.missingRequiredFields(Userid, "U",
            SessionId, "S",
            Id, "I");
      }
      return new ReqRoomBG(Userid, SessionId, Id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomBG extends ProtoAdapter<ReqRoomBG> {
    ProtoAdapter_ReqRoomBG() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomBG.class);
    }

    @Override
    public int encodedSize(ReqRoomBG value) {
      // Sum of one-byte tags, value sizes and unknown bytes. For example, Userid 1, SessionId "ab"
      // and Id 0 give 2 + 4 + 2 = 8 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomBG value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Id);
      // Unknown fields are written last, after tags 1 to 3, keeping their own relative order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomBG decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Userid is read as an unsigned varint into a Long, so values above Long.MAX_VALUE
          // arrive as negative Longs.
          case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Id(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is read with the adapter for its wire type and stored on the builder, so
          // re-encoding keeps it.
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
    public ReqRoomBG redact(ReqRoomBG value) {
      // Drops unknown fields only; build re-runs the required-field check on the copied values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
