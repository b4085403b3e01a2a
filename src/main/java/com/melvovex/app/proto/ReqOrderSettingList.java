/*
 * Defines an immutable protobuf request with a required session string and a required user id,
 * plus the Wire adapter that converts it to and from the wire format. Instances come either from
 * the Builder, whose build() rejects a missing field, or from the adapter's decode, which fills a
 * Builder tag by tag and then calls build() too. Encoding writes tag 1, then tag 2, then any
 * unknown fields kept from an earlier decode, so unrecognised data survives a decode and re-encode
 * round trip.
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

public final class ReqOrderSettingList extends Message<ReqOrderSettingList, ReqOrderSettingList.Builder> {
  public static final ProtoAdapter<ReqOrderSettingList> ADAPTER = new ProtoAdapter_ReqOrderSettingList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * sessionId
   */
  public final String SessionId;

  /**
   * 用户id
   */
  public final Long UserId;

  public ReqOrderSettingList(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqOrderSettingList(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // Each field is appended with a leading ", ", so replacing the first two characters with the
    // prefix gives, for SessionId "ab" and UserId 7, ReqOrderSettingList{S=ab, U=7}.
    return builder.replace(0, 2, "ReqOrderSettingList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqOrderSettingList, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * This message has no optional fields with defaults, so the flag has no effect.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * sessionId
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

    @Override
    public ReqOrderSettingList build() {
      // Both fields are required; a null in either throws with the short labels below, so decode
      // also fails on input that lacks tag 1 or tag 2.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqOrderSettingList(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqOrderSettingList extends ProtoAdapter<ReqOrderSettingList> {
    ProtoAdapter_ReqOrderSettingList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqOrderSettingList.class);
    }

    @Override
    public int encodedSize(ReqOrderSettingList value) {
      // Must agree byte for byte with encode; UINT64 treats the Long as unsigned, so a negative
      // UserId costs ten bytes on the wire.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqOrderSettingList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqOrderSettingList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage goes back to endMessage once nextTag returns -1, which
      // restores the reader's limit for any enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept in the
            // builder, so encode can write them back unchanged.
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
    public ReqOrderSettingList redact(ReqOrderSettingList value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redacting only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
