/*
 * Holds a gift-sending request and converts it to and from protobuf bytes through the Wire
 * library. MessageId, RoomId, ReceiverId and the nested GiftMessage are required. GiftAttribute
 * and TargetType are optional, and ReceiverIds is a repeated list. The Builder collects values and
 * checks the required ones in build(). The ADAPTER writes tags 1 to 7 in order plus unknown
 * fields, and delegates the nested gift to GiftMessage.ADAPTER. Decoding starts from a Builder
 * that presets the optional fields to 0, so decoded and hand-built messages can differ in which
 * optional tags they emit.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ReqSendGift extends Message<ReqSendGift, ReqSendGift.Builder> {
	public static final ProtoAdapter<ReqSendGift> ADAPTER = new ProtoAdapter_ReqSendGift();

	private static final long serialVersionUID = 0L;

	public static final Long DEFAULT_MESSAGEID = 0L;

	public static final Long DEFAULT_ROOMID = 0L;

	public static final Long DEFAULT_RECEIVERID = 0L;

	public static final Integer DEFAULT_GIFTATTRIBUTE = 0;

	public static final Integer DEFAULT_TARGETTYPE = 0;

	public final Long MessageId;

	public final Long RoomId;

	public final Long ReceiverId;

	public final GiftMessage Gift;

	public final Integer GiftAttribute;

	public final List<Long> ReceiverIds;

	public final Integer TargetType;

	public ReqSendGift(Long MessageId, Long RoomId, Long ReceiverId, GiftMessage Gift,
			Integer GiftAttribute, List<Long> ReceiverIds, Integer TargetType) {
		this(MessageId, RoomId, ReceiverId, Gift, GiftAttribute, ReceiverIds, TargetType, ByteString.EMPTY);
	}

	/**
	 * ReceiverIds is stored through Internal.immutableCopyOf, so callers cannot modify the
	 * instance's list afterwards.
	 */
	public ReqSendGift(Long MessageId, Long RoomId, Long ReceiverId, GiftMessage Gift,
			Integer GiftAttribute, List<Long> ReceiverIds, Integer TargetType, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.MessageId = MessageId;
		this.RoomId = RoomId;
		this.ReceiverId = ReceiverId;
		this.Gift = Gift;
		this.GiftAttribute = GiftAttribute;
		this.ReceiverIds = Internal.immutableCopyOf("ReceiverIds", ReceiverIds);
		this.TargetType = TargetType;
	}

	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.MessageId = MessageId;
		builder.RoomId = RoomId;
		builder.ReceiverId = ReceiverId;
		builder.Gift = Gift;
		builder.GiftAttribute = GiftAttribute;
		// The builder receives its own mutable copy of the list, so adding to it leaves this
		// message untouched.
		builder.ReceiverIds = Internal.copyOf("ReceiverIds", ReceiverIds);
		builder.TargetType = TargetType;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public String toString() {
		// Optional fields are printed only when present and the list only when non-empty; for
		// example, a message without GiftAttribute, ReceiverIds or TargetType prints only M, R, R
		// and G.
		StringBuilder builder = new StringBuilder();
		builder.append(", M=").append(MessageId);
		builder.append(", R=").append(RoomId);
		builder.append(", R=").append(ReceiverId);
		builder.append(", G=").append(Gift);
		if (GiftAttribute != null) builder.append(", G=").append(GiftAttribute);
		if (!ReceiverIds.isEmpty()) builder.append(", R=").append(ReceiverIds);
		if (TargetType != null) builder.append(", T=").append(TargetType);
		return builder.replace(0, 2, "ReqSendGift{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<ReqSendGift, Builder> {
		public Long MessageId;

		public Long RoomId;

		public Long ReceiverId;

		public GiftMessage Gift;

		public Integer GiftAttribute;

		/**
		 * Starts as an empty mutable list, which decode() appends to directly for each tag-6
		 * entry.
		 */
		public List<Long> ReceiverIds;

		public Integer TargetType;

		// When decoding, optional fields start at their defaults.
		public Builder(boolean z) {
			ReceiverIds = Internal.newMutableList();
			// Only decode() passes true; hand-built messages leave both optional fields null, and
			// encode() then skips tags 5 and 7.
			if (z) {
				GiftAttribute = 0;
				TargetType = 0;
			}
		}

		public Builder() {
			this(false);
		}

		public Builder MessageId(Long MessageId) {
			this.MessageId = MessageId;
			return this;
		}

		public Builder RoomId(Long RoomId) {
			this.RoomId = RoomId;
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

		public Builder GiftAttribute(Integer GiftAttribute) {
			this.GiftAttribute = GiftAttribute;
			return this;
		}

		/**
		 * Rejects a list containing nulls and keeps the caller's list itself, so later changes the
		 * caller makes before build() are included.
		 */
		public Builder ReceiverIds(List<Long> ReceiverIds) {
			Internal.checkElementsNotNull(ReceiverIds);
			this.ReceiverIds = ReceiverIds;
			return this;
		}

		public Builder TargetType(Integer TargetType) {
			this.TargetType = TargetType;
			return this;
		}

		@Override
		public ReqSendGift build() {
			// Only these four fields are required; GiftAttribute, TargetType and an empty
			// ReceiverIds never cause a failure.
			if (MessageId == null
					|| RoomId == null
					|| ReceiverId == null
					|| Gift == null) {
				throw Internal.missingRequiredFields(MessageId, "M",
						RoomId, "R",
						ReceiverId, "R",
						Gift, "G");
			}
			return new ReqSendGift(MessageId, RoomId, ReceiverId, Gift, GiftAttribute, ReceiverIds, TargetType, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_ReqSendGift extends ProtoAdapter<ReqSendGift> {
		ProtoAdapter_ReqSendGift() {
			super(FieldEncoding.LENGTH_DELIMITED, ReqSendGift.class);
		}

		@Override
		public int encodedSize(ReqSendGift value) {
			// Optional fields add nothing when null, but a decoded message has them at 0 and
			// counts them; for example, GiftAttribute 0 adds 2 bytes (tag and value). TargetType
			// uses signed INT32, so a negative value such as -1 takes 1 tag byte plus 10 varint
			// bytes.
			return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
					+ ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
					+ ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ReceiverId)
					+ GiftMessage.ADAPTER.encodedSizeWithTag(4, value.Gift)
					+ (value.GiftAttribute != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.GiftAttribute) : 0)
					+ ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(6, value.ReceiverIds)
					+ (value.TargetType != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.TargetType) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, ReqSendGift value) throws IOException {
			ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
			ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
			ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ReceiverId);
			// The gift is nested as a length-delimited submessage sized and written by its own
			// adapter.
			GiftMessage.ADAPTER.encodeWithTag(writer, 4, value.Gift);
			if (value.GiftAttribute != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.GiftAttribute);
			// Writes one tag-6 entry per element, so an empty list adds no bytes.
			ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 6, value.ReceiverIds);
			if (value.TargetType != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.TargetType);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public ReqSendGift decode(ProtoReader reader) throws IOException {
			// Presets GiftAttribute and TargetType to 0, so a message read without tags 5 or 7
			// re-encodes with both of them written explicitly.
			Builder builder = new Builder(true);
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
					case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
					case 3: builder.ReceiverId(ProtoAdapter.UINT64.decode(reader)); break;
					case 4: builder.Gift(GiftMessage.ADAPTER.decode(reader)); break;
					case 5: builder.GiftAttribute(ProtoAdapter.UINT32.decode(reader)); break;
					// Each tag-6 value read is appended, so the list keeps the order of the input.
					case 6: builder.ReceiverIds.add(ProtoAdapter.UINT64.decode(reader)); break;
					case 7: builder.TargetType(ProtoAdapter.INT32.decode(reader)); break;
					default: {
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
			reader.endMessage(token);
			// Throws when any of the four required tags was absent.
			return builder.build();
		}

		@Override
		public ReqSendGift redact(ReqSendGift value) {
			Builder builder = value.newBuilder();
			// The nested gift goes through its own redact(), in addition to dropping this
			// message's unknown fields.
			builder.Gift = GiftMessage.ADAPTER.redact(builder.Gift);
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
