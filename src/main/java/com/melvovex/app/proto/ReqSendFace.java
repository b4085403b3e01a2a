/*
 * Holds a request with three required numeric values (a message id, a room id and a face id) and
 * converts it to and from the protobuf wire format through the Wire library. Callers fill a
 * Builder, whose build() rejects any missing value. The static ADAPTER does the byte work: encode
 * writes tags 1 to 3 and then any preserved unknown fields, and decode reads tags in any order
 * into a Builder before calling build(). Instances are immutable, and newBuilder() copies their
 * values into a fresh Builder for edits.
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

public final class ReqSendFace extends Message<ReqSendFace, ReqSendFace.Builder> {
	/**
	 * Single shared adapter, handed to the Message superclass in the constructor and used by
	 * callers to encode or decode this type.
	 */
	public static final ProtoAdapter<ReqSendFace> ADAPTER = new ProtoAdapter_ReqSendFace();

	private static final long serialVersionUID = 0L;

	public static final Long DEFAULT_MESSAGEID = 0L;

	public static final Long DEFAULT_ROOMID = 0L;

	public static final Integer DEFAULT_FACEID = 0;

	public final Long MessageId;

	public final Long RoomId;

	public final Integer FaceId;

	public ReqSendFace(Long MessageId, Long RoomId, Integer FaceId) {
		this(MessageId, RoomId, FaceId, ByteString.EMPTY);
	}

	/**
	 * unknownFields carries the bytes of tags this class does not recognize, so they survive a
	 * decode followed by a re-encode.
	 */
	public ReqSendFace(Long MessageId, Long RoomId, Integer FaceId, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.MessageId = MessageId;
		this.RoomId = RoomId;
		this.FaceId = FaceId;
	}

	/**
	 * The fields are final, so edits made through the returned builder never change this instance.
	 */
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.MessageId = MessageId;
		builder.RoomId = RoomId;
		builder.FaceId = FaceId;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public String toString() {
		// Each field is appended with a leading ", " and the first two characters are then
		// replaced by the class prefix; for example, values 5, 7 and 3 give "ReqSendFace{M=5, R=7,
		// F=3}".
		StringBuilder builder = new StringBuilder();
		builder.append(", M=").append(MessageId);
		builder.append(", R=").append(RoomId);
		builder.append(", F=").append(FaceId);
		return builder.replace(0, 2, "ReqSendFace{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<ReqSendFace, Builder> {
		public Long MessageId;

		public Long RoomId;

		public Integer FaceId;

		/**
		 * The flag is ignored here, so decoding and manual building both start with every field
		 * null.
		 */
		public Builder(boolean z) {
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

		public Builder FaceId(Integer FaceId) {
			this.FaceId = FaceId;
			return this;
		}

		@Override
		public ReqSendFace build() {
			// All three fields are required; a null in any of them, including a tag that never
			// appeared during decode, makes build() throw instead of returning a partial message.
			if (MessageId == null
					|| RoomId == null
					|| FaceId == null) {
				throw Internal.missingRequiredFields(MessageId, "M",
						RoomId, "R",
						FaceId, "F");
			}
			return new ReqSendFace(MessageId, RoomId, FaceId, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_ReqSendFace extends ProtoAdapter<ReqSendFace> {
		ProtoAdapter_ReqSendFace() {
			// LENGTH_DELIMITED makes the message carry a length prefix when it is nested inside
			// another message.
			super(FieldEncoding.LENGTH_DELIMITED, ReqSendFace.class);
		}

		@Override
		public int encodedSize(ReqSendFace value) {
			// Must equal the number of bytes encode() writes, because writers rely on it for
			// length prefixes; for example, MessageId 300, RoomId 1 and FaceId 2 take 3 + 2 + 2 =
			// 7 bytes.
			return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
					+ ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(3, value.FaceId)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, ReqSendFace value) throws IOException {
			ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
			ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
			ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.FaceId);
			// Unknown fields are written last, as raw bytes, after the known tags.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public ReqSendFace decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder(true);
			long token = reader.beginMessage();
			// nextTag() returns -1 at the end of this message, and a repeated tag overwrites the
			// earlier value.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
					case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
					case 3: builder.FaceId(ProtoAdapter.UINT32.decode(reader)); break;
					default: {
						// Unrecognized tags are read with the raw adapter for their wire type and
						// kept, so encode() can write them back.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
			reader.endMessage(token);
			// Throws when any required tag was absent from the input.
			return builder.build();
		}

		@Override
		public ReqSendFace redact(ReqSendFace value) {
			// No field is treated as sensitive, so redaction only drops the unknown fields.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
