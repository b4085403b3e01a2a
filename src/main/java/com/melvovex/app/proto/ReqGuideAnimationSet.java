/*
 * Holds a session string, a user id and a show flag, and converts them to and from protobuf bytes
 * with Wire. Instances are immutable. A Builder collects the three values, build() rejects any
 * that is null, and newBuilder() copies an instance back into a Builder for edits. The nested
 * adapter in ADAPTER writes the values under tags 1, 2 and 3 and reads them back through a
 * Builder. It keeps unrecognized tags as raw unknown fields, so a decode followed by an encode
 * still carries them.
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

@SuppressWarnings("unchecked")
public final class ReqGuideAnimationSet extends Message<ReqGuideAnimationSet, ReqGuideAnimationSet.Builder> {
    /**
     * Single adapter instance, passed to every message through the superclass constructor, so the
     * Message base class encodes and serializes each instance through it.
     */
    public static final ProtoAdapter<ReqGuideAnimationSet> ADAPTER = new ProtoAdapter_ReqGuideAnimationSet();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Boolean DEFAULT_SHOW = false;

    public final String SessionId;

    /**
     * 设置用户的id
     */
    public final Long UserId;

    /**
     * 是否显示
     */
    public final Boolean Show;

    public ReqGuideAnimationSet(String SessionId, Long UserId, Boolean Show) {
        this(SessionId, UserId, Show, ByteString.EMPTY);
    }

    public ReqGuideAnimationSet(String SessionId, Long UserId, Boolean Show, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.Show = Show;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.Show = Show;
        // Unknown fields are copied as well, so a message rebuilt from this Builder re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", S=").append(Show);
        // Each part starts with ", ", so replacing the first two characters with the class name
        // and brace gives, for "abc", 7 and true, ReqGuideAnimationSet{S=abc, U=7, S=true}.
        return builder.replace(0, 2, "ReqGuideAnimationSet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGuideAnimationSet, Builder> {
        public String SessionId;

        public Long UserId;

        public Boolean Show;

        /**
         * The flag sets nothing here, so decode starts with all three fields null.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 设置用户的id
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * 是否显示
         */
        public Builder Show(Boolean Show) {
            this.Show = Show;
            return this;
        }

        @Override
        public ReqGuideAnimationSet build() {
            // All three fields are required. Internal.missingRequiredFields builds an
            // IllegalStateException naming the label of each null field, so a decoded message that
            // lacks any of tags 1 to 3 fails here.
            if (SessionId == null
                    || UserId == null
                    || Show == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        Show, "S");
            }
            return new ReqGuideAnimationSet(SessionId, UserId, Show, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGuideAnimationSet extends ProtoAdapter<ReqGuideAnimationSet> {
        ProtoAdapter_ReqGuideAnimationSet() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGuideAnimationSet.class);
        }

        @Override
        public int encodedSize(ReqGuideAnimationSet value) {
            // Must match encode in tags, types and null checks. Example: SessionId "abc" costs 1
            // tag + 1 length + 3 bytes = 5, UserId 7 as a varint costs 2, and Show true costs 2,
            // so 9 bytes plus the unknown fields.
            return (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) : 0)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + (value.Show != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.Show) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGuideAnimationSet value) throws IOException {
            if (value.SessionId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            }
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            if (value.Show != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.Show);
            }
            // Unknown fields are written last, as the raw bytes kept from decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGuideAnimationSet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() returns -1 once the bounds opened by beginMessage are reached. A repeated
            // tag simply overwrites the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Show(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read raw by its wire encoding and stored rather
                        // than skipped, so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the read opened by beginMessage; it needs that same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqGuideAnimationSet redact(ReqGuideAnimationSet value) {
            // Redaction here only drops unknown fields; the three known fields are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
