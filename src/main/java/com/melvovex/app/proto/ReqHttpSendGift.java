/*
 * Defines the Wire protobuf message that carries a session id, sender and receiver ids, a nested
 * GiftMessage and two optional integers, with its Builder and private adapter. The first four
 * fields are required: build() throws when any of them is null, and decoding ends in build(), so a
 * stream lacking one of them fails. The last two are written only when non-null. Decoding
 * pre-fills both with 0, so every decoded message holds them and re-encodes them. Unknown tags are
 * kept through decode and encode and dropped by redact.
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

public final class ReqHttpSendGift extends Message<ReqHttpSendGift, ReqHttpSendGift.Builder> {
  public static final ProtoAdapter<ReqHttpSendGift> ADAPTER = new ProtoAdapter_ReqHttpSendGift();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_SENDER = 0L;

  public static final Long DEFAULT_RECEIVERID = 0L;

  /**
   * Matches the 0 that Builder(true) pre-fills for SentType.
   */
  public static final Integer DEFAULT_SENTTYPE = 0;

  /**
   * 是否是包裹赠送
   */
  public static final Integer DEFAULT_ISPACKAGEGIFT = 0;

  public final String SessionId;

  /**
   * Encoded as uint64, so ids above Long.MAX_VALUE arrive as negative Longs. The same holds for
   * ReceiverId.
   */
  public final Long Sender;

  public final Long ReceiverId;

  /**
   * Required nested message, written as length-delimited field 4 through GiftMessage.ADAPTER.
   */
  public final GiftMessage Gift;

  /**
   * Optional int32. A negative value costs ten varint bytes, because protobuf sign-extends int32.
   * The same holds for IsPackageGift.
   */
  public final Integer SentType;

  /**
   * 是否是包裹赠送
   */
  public final Integer IsPackageGift;

  public ReqHttpSendGift(String SessionId, Long Sender, Long ReceiverId, GiftMessage Gift,
      Integer SentType, Integer IsPackageGift) {
    this(SessionId, Sender, ReceiverId, Gift, SentType, IsPackageGift, ByteString.EMPTY);
  }

  public ReqHttpSendGift(String SessionId, Long Sender, Long ReceiverId, GiftMessage Gift,
      Integer SentType, Integer IsPackageGift, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Sender = Sender;
    this.ReceiverId = ReceiverId;
    this.Gift = Gift;
    this.SentType = SentType;
    this.IsPackageGift = IsPackageGift;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Sender = Sender;
    builder.ReceiverId = ReceiverId;
    builder.Gift = Gift;
    builder.SentType = SentType;
    builder.IsPackageGift = IsPackageGift;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The four required fields are appended unconditionally, so the ", " removed by replace(0, 2,
    // ...) always exists. SessionId, Sender and SentType all print with the label S, so only their
    // order tells them apart.
    builder.append(", S=").append(SessionId);
    builder.append(", S=").append(Sender);
    builder.append(", R=").append(ReceiverId);
    builder.append(", G=").append(Gift);
    if (SentType != null) builder.append(", S=").append(SentType);
    if (IsPackageGift != null) builder.append(", I=").append(IsPackageGift);
    return builder.replace(0, 2, "ReqHttpSendGift{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHttpSendGift, Builder> {
    public String SessionId;

    public Long Sender;

    public Long ReceiverId;

    public GiftMessage Gift;

    public Integer SentType;

    /**
     * 是否是包裹赠送
     */
    public Integer IsPackageGift;

    public Builder(boolean z) {
      // decoding starts from the proto defaults of the optional fields
      if (z) {
        // Because these are set, a decoded message never has a null SentType or IsPackageGift,
        // unlike one built from new Builder().
        SentType = 0;
        IsPackageGift = 0;
      }
    }

    /**
     * Leaves every field null, so optional fields never set here are not encoded.
     */
    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Sender(Long Sender) {
      this.Sender = Sender;
      return this;
    }

    public Builder ReceiverId(Long ReceiverId) {
      this.ReceiverId = ReceiverId;
      return this;
    }

    public Builder Gift(GiftMessage Gift) {
      this.Gift = Gift;
      return this;
    }

    public Builder SentType(Integer SentType) {
      this.SentType = SentType;
      return this;
    }

    /**
     * 是否是包裹赠送
     */
    public Builder IsPackageGift(Integer IsPackageGift) {
      this.IsPackageGift = IsPackageGift;
      return this;
    }

    @Override
    public ReqHttpSendGift build() {
      // The optional fields may stay null. Only the four required ones are checked, and the
      // exception names the labels of those that are null.
      if (SessionId == null
          || Sender == null
          || ReceiverId == null
          || Gift == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
                                                     Sender, "S",
                                                     ReceiverId, "R",
                                                     Gift, "G");
      }
      return new ReqHttpSendGift(SessionId, Sender, ReceiverId, Gift, SentType, IsPackageGift, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHttpSendGift extends ProtoAdapter<ReqHttpSendGift> {
    ProtoAdapter_ReqHttpSendGift() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHttpSendGift.class);
    }

    @Override
    public int encodedSize(ReqHttpSendGift value) {
      // Mirrors encode, and the optional fields add bytes only when non-null. For example,
      // SentType 0 adds 2 bytes: one tag byte and one varint byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Sender)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ReceiverId)
          + GiftMessage.ADAPTER.encodedSizeWithTag(4, value.Gift)
          + (value.SentType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.SentType) : 0)
          + (value.IsPackageGift != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.IsPackageGift) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHttpSendGift value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Sender);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ReceiverId);
      // The nested message is written as a tag, a length prefix and then its own encoding.
      GiftMessage.ADAPTER.encodeWithTag(writer, 4, value.Gift);
      if (value.SentType != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.SentType);
      if (value.IsPackageGift != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.IsPackageGift);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHttpSendGift decode(ProtoReader reader) throws IOException {
      // Pre-fills SentType and IsPackageGift with 0, so a field absent from the stream decodes as
      // 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Sender(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.ReceiverId(ProtoAdapter.UINT64.decode(reader)); break;
          // A repeated tag 4 replaces the earlier gift rather than merging with it.
          case 4: builder.Gift(GiftMessage.ADAPTER.decode(reader)); break;
          case 5: builder.SentType(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.IsPackageGift(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeps unrecognised tags raw with their encoding, so encode writes them back after
            // the known fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when any of tags 1 to 4 was missing from the stream.
      return builder.build();
    }

    @Override
    public ReqHttpSendGift redact(ReqHttpSendGift value) {
      Builder builder = value.newBuilder();
      // Passes the nested message through GiftMessage's own redact. The scalar fields here are
      // kept as they are.
      builder.Gift = GiftMessage.ADAPTER.redact(builder.Gift);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
