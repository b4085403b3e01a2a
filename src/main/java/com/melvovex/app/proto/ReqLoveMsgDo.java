/*
 * Holds a request made of a session string, an unsigned user id, a signed lmsgid and a
 * LoveMsgState action, and converts it to and from protobuf wire format through the Wire library.
 * Instances are immutable. To change one, call newBuilder, which copies every field and any
 * unknown fields into a Builder whose build rejects any null field. ADAPTER writes the four fields
 * as tags 1 to 4, followed by the raw unknown-field bytes. Its decode fills a Builder tag by tag
 * and then calls the same build, so decoded messages obey the same non-null rule.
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

public final class ReqLoveMsgDo extends Message<ReqLoveMsgDo, ReqLoveMsgDo.Builder> {
    /**
     * One adapter shared by every instance; each constructor hands it to the superclass, so
     * encoding and decoding of any ReqLoveMsgDo go through ProtoAdapter_ReqLoveMsgDo.
     */
    public static final ProtoAdapter<ReqLoveMsgDo> ADAPTER = new ProtoAdapter_ReqLoveMsgDo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_LMSGID = 0L;

    /**
     * build never substitutes these defaults, so an unset field still makes build throw rather
     * than taking the default value.
     */
    public static final LoveMsgState DEFAULT_ACTION = LoveMsgState.LMS_Recv;

    public final String SessionId;

    public final Long Userid;

    public final Long lmsgid;

    public final LoveMsgState action;

    /**
     * Starts with no unknown fields. Neither constructor checks for null; only Builder.build does.
     */
    public ReqLoveMsgDo(String SessionId, Long Userid, Long lmsgid, LoveMsgState action) {
        this(SessionId, Userid, lmsgid, action, ByteString.EMPTY);
    }

    public ReqLoveMsgDo(String SessionId, Long Userid, Long lmsgid, LoveMsgState action, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
        this.lmsgid = lmsgid;
        this.action = action;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Userid = Userid;
        builder.lmsgid = lmsgid;
        builder.action = action;
        // Copying the unknown fields lets a caller change one field and rebuild without losing
        // tags this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(Userid);
        builder.append(", l=").append(lmsgid);
        builder.append(", a=").append(action);
        // Every field adds a leading ", ", and replacing the first two characters swaps that for
        // the class prefix. For example, session "abc" with ids 7 and 9 gives "ReqLoveMsgDo{S=abc,
        // U=7, l=9, a=", then the action's string form, then "}".
        return builder.replace(0, 2, "ReqLoveMsgDo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqLoveMsgDo, Builder> {
        public String SessionId;

        public Long Userid;

        public Long lmsgid;

        public LoveMsgState action;

        /**
         * decode uses this constructor; the flag is not read, and every field starts null.
         */
        public Builder(boolean decoding) {
        }

        public Builder() {
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        public Builder lmsgid(Long lmsgid) {
            this.lmsgid = lmsgid;
            return this;
        }

        public Builder action(LoveMsgState action) {
            this.action = action;
            return this;
        }

        @Override
        public ReqLoveMsgDo build() {
            // All four fields are required; the exception lists each missing one by its short
            // label.
            if (SessionId == null || Userid == null || lmsgid == null || action == null) {
                throw Internal.missingRequiredFields(SessionId, "S", Userid, "U", lmsgid, "l", action, "a");
            }
            // buildUnknownFields gathers the tags stored by addUnknownField during decode or
            // copied in by newBuilder.
            return new ReqLoveMsgDo(SessionId, Userid, lmsgid, action, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLoveMsgDo extends ProtoAdapter<ReqLoveMsgDo> {
        ProtoAdapter_ReqLoveMsgDo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoveMsgDo.class);
        }

        @Override
        public int encodedSize(ReqLoveMsgDo value) {
            // The size is the sum of each tagged field plus the raw unknown bytes. Session "abc"
            // costs 1 tag + 1 length + 3 = 5 bytes, and Userid 7 costs 1 tag + 1 varint = 2. A
            // negative Userid or lmsgid takes a 10-byte varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.lmsgid)
                    + LoveMsgState.ADAPTER.encodedSizeWithTag(4, value.action)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLoveMsgDo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.lmsgid);
            LoveMsgState.ADAPTER.encodeWithTag(writer, 4, value.action);
            // Unknown fields go after the known ones, as the same bytes they were read from.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLoveMsgDo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag repeats, its later value
            // overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.lmsgid(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: {
                        try {
                            builder.action(LoveMsgState.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An action number that matches no LoveMsgState constant is kept as a
                            // varint unknown field, so it re-encodes unchanged. action stays null,
                            // though, so build throws unless a known tag 4 value also appears.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as it came.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage has to receive the token from beginMessage before build runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqLoveMsgDo redact(ReqLoveMsgDo value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so only the unknown fields are dropped; build
            // still requires all four fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
