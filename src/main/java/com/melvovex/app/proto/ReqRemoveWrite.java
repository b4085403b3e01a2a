package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReqRemoveWrite extends Message<ReqRemoveWrite, ReqRemoveWrite.Builder> {
    public static final ProtoAdapter<ReqRemoveWrite> ADAPTER = new ProtoAdapter_ReqRemoveWrite();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_COMMENTSID = "";

    public static final Long DEFAULT_CCID = 0L;

    public final String SessionId;

    public final Long Uid;

    public final String CommentsId;

    public final Long CCid;

    public ReqRemoveWrite(String SessionId, Long Uid, String CommentsId, Long CCid) {
        this(SessionId, Uid, CommentsId, CCid, ByteString.EMPTY);
    }

    /**
     * The constructor itself does not check for null; only Builder.build enforces the required
     * fields.
     */
    public ReqRemoveWrite(String SessionId, Long Uid, String CommentsId, Long CCid,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Uid = Uid;
        this.CommentsId = CommentsId;
        this.CCid = CCid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Uid = Uid;
        builder.CommentsId = CommentsId;
        builder.CCid = CCid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Fields are appended without null checks, so an unset field prints as "null". The leading
        // ", " is then replaced by the class name.
        builder.append(", S=");
        builder.append(SessionId);
        builder.append(", U=");
        builder.append(Uid);
        builder.append(", C=");
        builder.append(CommentsId);
        builder.append(", C=");
        builder.append(CCid);
        return builder.replace(0, 2, "ReqRemoveWrite{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRemoveWrite extends ProtoAdapter<ReqRemoveWrite> {
        ProtoAdapter_ReqRemoveWrite() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRemoveWrite.class);
        }

        @Override
        public int encodedSize(ReqRemoveWrite value) {
            // Each field is sized without a presence check, matching encode. Worked example:
            // SessionId "abc" takes 1 tag byte + 1 length byte + 3 bytes = 5. CCid=-1 under INT64
            // is sign-extended to a 10-byte varint, 11 bytes with its tag, whereas Uid=1 takes 2.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.CommentsId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.CCid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRemoveWrite value) throws IOException {
            // Fields are written in tag order 1 to 4 and then the unknown fields, so a decoded and
            // re-encoded message keeps unrecognised data at the end.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.CommentsId);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.CCid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRemoveWrite decode(ProtoReader reader) throws IOException {
            // Builder(true) presets nothing here. A tag missing from the input leaves its field
            // null, and build() below then throws.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.CommentsId(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.CCid(ProtoAdapter.INT64.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // stored, so they survive re-encoding.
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
        public ReqRemoveWrite redact(ReqRemoveWrite value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRemoveWrite, Builder> {
        public String SessionId;

        public Long Uid;

        public String CommentsId;

        public Long CCid;

        /**
         * withDefaults has no effect in this class; every field starts null whichever value is
         * passed.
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

        public Builder Uid(Long Uid) {
            this.Uid = Uid;
            return this;
        }

        public Builder CommentsId(String CommentsId) {
            this.CommentsId = CommentsId;
            return this;
        }

        public Builder CCid(Long CCid) {
            this.CCid = CCid;
            return this;
        }

        @Override
        public ReqRemoveWrite build() {
            if (SessionId == null
                    || Uid == null
                    || CommentsId == null
                    || CCid == null) {
                // Internal.missingRequiredFields builds an exception that lists the label of each
                // null field. Throwing it ends the build, or the decode that called build.
                throw Internal.missingRequiredFields(SessionId, "S", Uid, "U", CommentsId, "C", CCid, "C");
            }
            return new ReqRemoveWrite(SessionId, Uid, CommentsId, CCid, super.buildUnknownFields());
        }
    }
}
