/*
 * Wraps a single required notice id for protobuf transport through the Wire library. A Builder
 * checks that the id is set, and the static ADAPTER writes it as tag 1, followed by any unknown
 * fields kept from an earlier decode.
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

public final class ReqSendNotice extends Message<ReqSendNotice, ReqSendNotice.Builder> {
	public static final ProtoAdapter<ReqSendNotice> ADAPTER = new ProtoAdapter_ReqSendNotice();

	private static final long serialVersionUID = 0L;

	public static final Long DEFAULT_NOTICEID = 0L;

	public final Long NoticeId;

	public ReqSendNotice(Long NoticeId) {
		this(NoticeId, ByteString.EMPTY);
	}

	/**
	 * Unknown bytes passed here are written back unchanged by encode().
	 */
	public ReqSendNotice(Long NoticeId, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.NoticeId = NoticeId;
	}

	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.NoticeId = NoticeId;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", N=").append(NoticeId);
		// Replaces the leading ", " with the class prefix; for example, id 42 gives
		// "ReqSendNotice{N=42}".
		return builder.replace(0, 2, "ReqSendNotice{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<ReqSendNotice, Builder> {
		public Long NoticeId;

		/**
		 * The flag is ignored, since the only field is required and has no decode default.
		 */
		public Builder(boolean z) {
		}

		public Builder() {
			this(false);
		}

		public Builder NoticeId(Long NoticeId) {
			this.NoticeId = NoticeId;
			return this;
		}

		@Override
		public ReqSendNotice build() {
			// A null id, including a decoded message that lacked tag 1, makes build() throw.
			if (NoticeId == null) {
				throw Internal.missingRequiredFields(NoticeId, "N");
			}
			return new ReqSendNotice(NoticeId, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_ReqSendNotice extends ProtoAdapter<ReqSendNotice> {
		ProtoAdapter_ReqSendNotice() {
			super(FieldEncoding.LENGTH_DELIMITED, ReqSendNotice.class);
		}

		@Override
		public int encodedSize(ReqSendNotice value) {
			// Must match encode() byte for byte; for example, id 1 takes 2 bytes and id 300 takes
			// 3 bytes.
			return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.NoticeId)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, ReqSendNotice value) throws IOException {
			ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.NoticeId);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public ReqSendNotice decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder(true);
			long token = reader.beginMessage();
			// Tags arrive in any order, and a repeated tag 1 overwrites the earlier value.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.NoticeId(ProtoAdapter.UINT64.decode(reader)); break;
					default: {
						// Unrecognized tags are kept as unknown fields rather than discarded.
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
		public ReqSendNotice redact(ReqSendNotice value) {
			// Only the unknown fields are removed; the id is kept.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
