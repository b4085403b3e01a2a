/*
 * Wire protobuf request with four optional fields: SessionId (string, tag 1), UserId (uint64, tag
 * 2), ChanID (int32, tag 3) and CfgVer (int64, tag 4). A Builder gathers them, and build() makes
 * the immutable message without checks. The nested adapter writes only the non-null fields and
 * reads them back, keeping unknown tags for re-encoding.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Request for game/fetch/config/: the game config of a channel. CfgVer is the version the client
 * already holds (0 for none).
 */
public final class ReqGameConfig extends Message<ReqGameConfig, ReqGameConfig.Builder> {
  public static final ProtoAdapter<ReqGameConfig> ADAPTER = new ProtoAdapter_ReqGameConfig();

  private static final long serialVersionUID = 0L;

  public final String SessionId;

  public final Long UserId;

  public final Integer ChanID;

  /**
   * Being a Long, CfgVer can be null and is then left off the wire, which differs from sending 0.
   */
  public final Long CfgVer;

  public ReqGameConfig(String SessionId, Long UserId, Integer ChanID, Long CfgVer) {
    this(SessionId, UserId, ChanID, CfgVer, ByteString.EMPTY);
  }

  public ReqGameConfig(String SessionId, Long UserId, Integer ChanID, Long CfgVer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.ChanID = ChanID;
    this.CfgVer = CfgVer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.ChanID = ChanID;
    builder.CfgVer = CfgVer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * ChanID=2 and CfgVer=0 alone give ReqGameConfig{ChanID=2, CfgVer=0}. The first ", " is replaced
   * by the prefix, and nothing set gives ReqGameConfig{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (SessionId != null) builder.append(", SessionId=").append(SessionId);
    if (UserId != null) builder.append(", UserId=").append(UserId);
    if (ChanID != null) builder.append(", ChanID=").append(ChanID);
    if (CfgVer != null) builder.append(", CfgVer=").append(CfgVer);
    return builder.replace(0, 2, "ReqGameConfig{").append('}').toString();
  }

  /**
   * newBuilder() copies all four fields into these slots, so a caller can change just CfgVer and
   * rebuild.
   */
  public static final class Builder extends Message.Builder<ReqGameConfig, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer ChanID;

    public Long CfgVer;

    public Builder() {
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder ChanID(Integer ChanID) {
      this.ChanID = ChanID;
      return this;
    }

    public Builder CfgVer(Long CfgVer) {
      this.CfgVer = CfgVer;
      return this;
    }

    @Override
    public ReqGameConfig build() {
      return new ReqGameConfig(SessionId, UserId, ChanID, CfgVer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameConfig extends ProtoAdapter<ReqGameConfig> {
    ProtoAdapter_ReqGameConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameConfig.class);
    }

    /**
     * Must equal what encode writes. A CfgVer of 0 still costs 2 bytes since only null is skipped,
     * a CfgVer of 200 costs 1 key + 2 varint bytes = 3, and a negative ChanID or CfgVer needs ten
     * varint bytes.
     */
    @Override
    public int encodedSize(ReqGameConfig value) {
      return (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) : 0)
          + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
          + (value.ChanID != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChanID) : 0)
          + (value.CfgVer != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.CfgVer) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in tag order and then the unknown fields as raw bytes.
     */
    @Override
    public void encode(ProtoWriter writer, ReqGameConfig value) throws IOException {
      if (value.SessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      if (value.ChanID != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChanID);
      if (value.CfgVer != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.CfgVer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.ChanID(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.CfgVer(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Hands back the token from beginMessage to close this message's scope before the Builder is
      // built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGameConfig redact(ReqGameConfig value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
