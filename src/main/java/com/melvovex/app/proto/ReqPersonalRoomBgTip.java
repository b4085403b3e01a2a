/*
 * Defines an immutable protobuf request made of a required user id at tag 1 and a required session
 * string at tag 2, with the Wire adapter that encodes and decodes it. ReqOrderSettingList carries
 * the same two values with the tags swapped, and the wire types differ per tag, so the two
 * messages cannot be read as each other. Both the Builder and decode end in build(), which rejects
 * a missing field, and unknown tags read during decode are written back after the known ones.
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

public final class ReqPersonalRoomBgTip extends Message<ReqPersonalRoomBgTip, ReqPersonalRoomBgTip.Builder> {
  public static final ProtoAdapter<ReqPersonalRoomBgTip> ADAPTER = new ProtoAdapter_ReqPersonalRoomBgTip();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final Long UserId;

  /**
   * sessionId
   */
  public final String SessionId;

  public ReqPersonalRoomBgTip(Long UserId, String SessionId) {
    this(UserId, SessionId, ByteString.EMPTY);
  }

  public ReqPersonalRoomBgTip(Long UserId, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    // The leading ", " of the first field is replaced by the prefix, so UserId 3 and SessionId "k"
    // give ReqPersonalRoomBgTip{U=3, S=k}.
    return builder.replace(0, 2, "ReqPersonalRoomBgTip{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPersonalRoomBgTip, Builder> {
    public Long UserId;

    public String SessionId;

    /**
     * This message has no optional fields with defaults, so the flag has no effect.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * sessionId
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqPersonalRoomBgTip build() {
      // Either field being null throws with the labels below; because the defaults builder sets
      // nothing here, decoding a message without tag 1 or tag 2 ends in this exception.
      if (UserId == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(UserId, "U",
            SessionId, "S");
      }
      return new ReqPersonalRoomBgTip(UserId, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPersonalRoomBgTip extends ProtoAdapter<ReqPersonalRoomBgTip> {
    ProtoAdapter_ReqPersonalRoomBgTip() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPersonalRoomBgTip.class);
    }

    @Override
    public int encodedSize(ReqPersonalRoomBgTip value) {
      // Must agree with encode; a negative UserId is treated as unsigned and costs ten bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPersonalRoomBgTip value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPersonalRoomBgTip decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept for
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
    public ReqPersonalRoomBgTip redact(ReqPersonalRoomBgTip value) {
      Builder builder = value.newBuilder();
      // With nothing marked for redaction, the result keeps both fields and loses only unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
