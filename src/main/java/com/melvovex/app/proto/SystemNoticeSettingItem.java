/*
 * Carries one required integer field and three optional ones as an immutable Wire message with its
 * codec. Builder.build() checks only NoticeType, and the optional fields may stay null.
 * encodedSize and encode both skip null optionals, so a message built by hand writes only the
 * fields that were set. Decoding uses a builder that starts the optional fields at zero, so a
 * decoded message has no null fields and re-encodes every optional field explicitly. Unknown tags
 * are preserved and written after the known fields.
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

public final class SystemNoticeSettingItem extends Message<SystemNoticeSettingItem, SystemNoticeSettingItem.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SystemNoticeSettingItem> ADAPTER = new ProtoAdapter_SystemNoticeSettingItem();

    public static final Integer DEFAULT_NOTICETYPE = 0;
    public static final Integer DEFAULT_ONTOP = 0;
    public static final Integer DEFAULT_NOTDISTUB = 0;
    public static final Long DEFAULT_ONTOPTIME = 0L;

    public final Integer NoticeType;

    public final Integer OnTop;

    public final Integer NotDistub;

    public final Long OnTopTime;

    /**
     * Performs no null checks; NoticeType is enforced only by Builder.build().
     */
    public SystemNoticeSettingItem(Integer NoticeType, Integer OnTop, Integer NotDistub, Long OnTopTime) {
        this(NoticeType, OnTop, NotDistub, OnTopTime, ByteString.EMPTY);
    }

    public SystemNoticeSettingItem(Integer NoticeType, Integer OnTop, Integer NotDistub, Long OnTopTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.NoticeType = NoticeType;
        this.OnTop = OnTop;
        this.NotDistub = NotDistub;
        this.OnTopTime = OnTopTime;
    }

    @Override
    public Builder newBuilder() {
        // Uses the no-arg builder, so optionals are copied as they are, including null, rather
        // than reset to zero.
        Builder builder = new Builder();
        builder.NoticeType = NoticeType;
        builder.OnTop = OnTop;
        builder.NotDistub = NotDistub;
        builder.OnTopTime = OnTopTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // NoticeType is appended without a null check, so the first entry always begins with ", ",
        // which the final replace relies on. With NoticeType=2 and OnTop=1 and the rest null, the
        // result is SystemNoticeSettingItem{N=2, O=1}.
        builder.append(", N=").append(NoticeType);
        if (OnTop != null) builder.append(", O=").append(OnTop);
        if (NotDistub != null) builder.append(", N=").append(NotDistub);
        if (OnTopTime != null) builder.append(", O=").append(OnTopTime);
        return builder.replace(0, 2, "SystemNoticeSettingItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SystemNoticeSettingItem, Builder> {
        public Integer NoticeType;

        public Integer OnTop;

        public Integer NotDistub;

        public Long OnTopTime;

        // Optional fields start at zero only when the builder is used for decoding.
        public Builder(boolean useDefaults) {
            // Decoding bytes that hold only tag 1 therefore yields OnTop=0, NotDistub=0 and
            // OnTopTime=0 rather than null.
            if (useDefaults) {
                OnTop = 0;
                NotDistub = 0;
                OnTopTime = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder NoticeType(Integer NoticeType) {
            this.NoticeType = NoticeType;
            return this;
        }

        public Builder OnTop(Integer OnTop) {
            this.OnTop = OnTop;
            return this;
        }

        public Builder NotDistub(Integer NotDistub) {
            this.NotDistub = NotDistub;
            return this;
        }

        public Builder OnTopTime(Long OnTopTime) {
            this.OnTopTime = OnTopTime;
            return this;
        }

        @Override
        public SystemNoticeSettingItem build() {
            // Only NoticeType is required; a builder with nothing else set still builds and leaves
            // the other three fields null.
            if (NoticeType == null) {
                throw Internal.missingRequiredFields(NoticeType, "N");
            }
            return new SystemNoticeSettingItem(NoticeType, OnTop, NotDistub, OnTopTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SystemNoticeSettingItem extends ProtoAdapter<SystemNoticeSettingItem> {
        ProtoAdapter_SystemNoticeSettingItem() {
            super(FieldEncoding.LENGTH_DELIMITED, SystemNoticeSettingItem.class);
        }

        @Override
        public int encodedSize(SystemNoticeSettingItem value) {
            // Null optionals add nothing. NoticeType=1 alone sizes to 2 bytes, while the same
            // message after a decode sizes to 8, because each zeroed optional adds a key and a
            // one-byte varint.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.NoticeType)
                    + (value.OnTop != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.OnTop) : 0)
                    + (value.NotDistub != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.NotDistub) : 0)
                    + (value.OnTopTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.OnTopTime) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SystemNoticeSettingItem value) throws IOException {
            // The null guards must mirror those in encodedSize, otherwise the size used for length
            // prefixes would disagree with the bytes actually written.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.NoticeType);
            if (value.OnTop != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.OnTop);
            if (value.NotDistub != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.NotDistub);
            if (value.OnTopTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.OnTopTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SystemNoticeSettingItem decode(ProtoReader reader) throws IOException {
            // Builder(true) preloads zeros, so absent optional tags decode as 0, and only the lack
            // of tag 1 makes build() fail.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Tags may arrive in any order, and a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.NoticeType(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.OnTop(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.NotDistub(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.OnTopTime(ProtoAdapter.INT64.decode(reader)); break;
                    // Tags other than 1 to 4 are read by their wire encoding and kept, so encode
                    // writes them back verbatim.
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
        public SystemNoticeSettingItem redact(SystemNoticeSettingItem value) {
            // Discards only the unknown fields and keeps all four known fields, including any null
            // optionals, as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
