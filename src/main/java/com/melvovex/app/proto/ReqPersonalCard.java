/*
 * Defines an immutable protobuf request with two required unsigned 64-bit values, Attack at tag 1
 * and Bear at tag 2, a required session string at tag 3 and an optional channel integer at tag 4,
 * plus the Wire adapter that serialises it. Builder.build() rejects a message missing any of the
 * three required fields, whether built by hand or decoded. Decode starts from Builder(true), so
 * ChannelId reads as 0 when tag 4 is absent. A hand-built message may leave ChannelId null, and
 * then encoding, size and toString all skip it.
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

public final class ReqPersonalCard extends Message<ReqPersonalCard, ReqPersonalCard.Builder> {
  public static final ProtoAdapter<ReqPersonalCard> ADAPTER = new ProtoAdapter_ReqPersonalCard();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ATTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_CHANNELID = 0;

  public final Long Attack;

  public final Long Bear;

  public final String SessionId;

  public final Integer ChannelId;

  public ReqPersonalCard(Long Attack, Long Bear, String SessionId, Integer ChannelId) {
    this(Attack, Bear, SessionId, ChannelId, ByteString.EMPTY);
  }

  public ReqPersonalCard(Long Attack, Long Bear, String SessionId, Integer ChannelId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Attack = Attack;
    this.Bear = Bear;
    this.SessionId = SessionId;
    this.ChannelId = ChannelId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Attack = Attack;
    builder.Bear = Bear;
    builder.SessionId = SessionId;
    builder.ChannelId = ChannelId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(Attack);
    builder.append(", B=").append(Bear);
    builder.append(", S=").append(SessionId);
    // With Attack 5, Bear 6, SessionId "x" and no ChannelId this gives ReqPersonalCard{A=5, B=6,
    // S=x}; the required fields always supply the leading ", " that replace() removes.
    if (ChannelId != null) builder.append(", C=").append(ChannelId);
    return builder.replace(0, 2, "ReqPersonalCard{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPersonalCard, Builder> {
    public Long Attack;

    public Long Bear;

    public String SessionId;

    public Integer ChannelId;

    /**
     * When the flag is set, ChannelId starts at its default so decoding yields it if absent.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        ChannelId = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Attack(Long Attack) {
      this.Attack = Attack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    @Override
    public ReqPersonalCard build() {
      // All three required values are checked; the exception lists whichever are null by the
      // labels below.
      if (Attack == null
          || Bear == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Attack, "A",
            Bear, "B",
            SessionId, "S");
      }
      return new ReqPersonalCard(Attack, Bear, SessionId, ChannelId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPersonalCard extends ProtoAdapter<ReqPersonalCard> {
    ProtoAdapter_ReqPersonalCard() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPersonalCard.class);
    }

    @Override
    public int encodedSize(ReqPersonalCard value) {
      // Only ChannelId is conditional; the total must match what encode writes, including the
      // unknown-field bytes appended last.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Attack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.SessionId)
          + (value.ChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.ChannelId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPersonalCard value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Attack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.SessionId);
      // The test is for null, not for the default, so a ChannelId of 0 is still written.
      if (value.ChannelId != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ChannelId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPersonalCard decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 maps onto Java's signed long, so wire values above 2^63-1 come back as negative
          // Longs.
          case 1: builder.Attack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire type and kept so re-encoding preserves them.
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
    public ReqPersonalCard redact(ReqPersonalCard value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only unknown fields are removed; build() then
      // rechecks the required fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
