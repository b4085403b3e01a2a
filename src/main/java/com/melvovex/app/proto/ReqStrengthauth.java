/*
 * Holds an eight-field request and converts it to and from protobuf bytes via Wire, embedding
 * PhotoInfo and AudienceInfo messages through their own adapters. Every field is required. build()
 * throws if any is null, and decode goes through the same Builder without applying defaults, so
 * input missing any of tags 1 to 8 fails. Tags follow the constructor's parameter order, with
 * SessionId as tag 1, not the order in which the fields are declared. Redaction passes the two
 * nested messages through their adapters' redact and drops unknown fields.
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

public final class ReqStrengthauth extends Message<ReqStrengthauth, ReqStrengthauth.Builder> {
    public static final ProtoAdapter<ReqStrengthauth> ADAPTER = new ProtoAdapter_ReqStrengthauth();

    /**
     * These defaults are never applied by this Builder, so they do not fill absent tags during
     * decode.
     */
    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_OPSTATE = 0;

    public static final Integer DEFAULT_GAMEID = 0;

    public static final String DEFAULT_SESSIONID = "";

    public static final Integer DEFAULT_LEVELID = 0;

    public static final String DEFAULT_STRENGTHNOTES = "";

    private static final long serialVersionUID = 0L;

    public final Long UserId;

    public final Integer OpState;

    public final Integer GameId;

    /**
     * Tag 5, written as a length-delimited submessage by PhotoInfo.ADAPTER.
     */
    public final PhotoInfo Photo;

    /**
     * Tag 6, written as a length-delimited submessage by AudienceInfo.ADAPTER.
     */
    public final AudienceInfo Audience;

    public final Integer LevelID;

    public final String StrengthNotes;

    /**
     * sessionID
     */
    public final String SessionId;

    /**
     * Parameters run in tag order 1 to 8, starting with SessionId, which differs from the field
     * declaration order; swapping same-typed arguments such as OpState, GameId and LevelID still
     * compiles but changes which tag each value is written under.
     */
    public ReqStrengthauth(String SessionId, Long UserId, Integer OpState, Integer GameId, PhotoInfo Photo, AudienceInfo Audience, Integer LevelID, String StrengthNotes) {
        this(SessionId, UserId, OpState, GameId, Photo, Audience, LevelID, StrengthNotes, ByteString.EMPTY);
    }

    /**
     * unknownFields holds bytes kept from decoding; the eight-argument form passes
     * ByteString.EMPTY.
     */
    public ReqStrengthauth(String SessionId, Long UserId, Integer OpState, Integer GameId, PhotoInfo Photo, AudienceInfo Audience, Integer LevelID, String StrengthNotes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.OpState = OpState;
        this.GameId = GameId;
        this.Photo = Photo;
        this.Audience = Audience;
        this.LevelID = LevelID;
        this.StrengthNotes = StrengthNotes;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.OpState = OpState;
        builder.GameId = GameId;
        builder.Photo = Photo;
        builder.Audience = Audience;
        builder.LevelID = LevelID;
        builder.StrengthNotes = StrengthNotes;
        // Carries unknown fields over so that a builder round trip keeps tags this class does not
        // model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // SessionId and StrengthNotes both print with the label S=; the first S= is SessionId and
        // the last is StrengthNotes, and the leading ", " is later swapped for the class prefix.
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", O=").append(OpState);
        builder.append(", G=").append(GameId);
        builder.append(", P=").append(Photo);
        builder.append(", A=").append(Audience);
        builder.append(", L=").append(LevelID);
        builder.append(", S=").append(StrengthNotes);
        return builder.replace(0, 2, "ReqStrengthauth{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqStrengthauth, Builder> {
        public Long UserId;

        public Integer OpState;

        public Integer GameId;

        public PhotoInfo Photo;

        public AudienceInfo Audience;

        public Integer LevelID;

        public String StrengthNotes;

        public String SessionId;

        /**
         * The setDefaults flag is ignored, so every field starts null even when decode passes
         * true.
         */
        public Builder(boolean setDefaults) {}

        public Builder() {
            this(false);
        }

        /**
         * sessionID
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder OpState(Integer OpState) {
            this.OpState = OpState;
            return this;
        }

        public Builder GameId(Integer GameId) {
            this.GameId = GameId;
            return this;
        }

        /**
         * Replaces any earlier Photo outright rather than merging with it.
         */
        public Builder Photo(PhotoInfo Photo) {
            this.Photo = Photo;
            return this;
        }

        public Builder Audience(AudienceInfo Audience) {
            this.Audience = Audience;
            return this;
        }

        public Builder LevelID(Integer LevelID) {
            this.LevelID = LevelID;
            return this;
        }

        public Builder StrengthNotes(String StrengthNotes) {
            this.StrengthNotes = StrengthNotes;
            return this;
        }

        @Override
        public ReqStrengthauth build() {
            // All eight values are required; any null throws, with each missing field named by its
            // short label.
            if (SessionId == null
                    || UserId == null
                    || OpState == null
                    || GameId == null
                    || Photo == null
                    || Audience == null
                    || LevelID == null
                    || StrengthNotes == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        OpState, "O",
                        GameId, "G",
                        Photo, "P",
                        Audience, "A",
                        LevelID, "L",
                        StrengthNotes, "S");
            }
            return new ReqStrengthauth(SessionId, UserId, OpState, GameId, Photo, Audience, LevelID, StrengthNotes, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqStrengthauth extends ProtoAdapter<ReqStrengthauth> {
        ProtoAdapter_ReqStrengthauth() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqStrengthauth.class);
        }

        @Override
        public int encodedSize(ReqStrengthauth value) {
            // Each nested message adds its tag, a length prefix and the size its adapter reports;
            // e.g. a SessionId of "abc" costs one tag byte, one length byte and three UTF-8 bytes,
            // five in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.OpState)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.GameId)
                    + PhotoInfo.ADAPTER.encodedSizeWithTag(5, value.Photo)
                    + AudienceInfo.ADAPTER.encodedSizeWithTag(6, value.Audience)
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, value.LevelID)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.StrengthNotes)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqStrengthauth value) throws IOException {
            // Fields go out in tag order and unknown bytes last; encodedSize must count exactly
            // this output, so the two methods change together.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.OpState);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.GameId);
            PhotoInfo.ADAPTER.encodeWithTag(writer, 5, value.Photo);
            AudienceInfo.ADAPTER.encodeWithTag(writer, 6, value.Audience);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.LevelID);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.StrengthNotes);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqStrengthauth decode(ProtoReader reader) throws IOException {
            // Passing true has no effect here, so any absent tag leaves its field null and build()
            // throws.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
            // value, so for tags 5 and 6 the last submessage wins without any merge.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.OpState(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.GameId(ProtoAdapter.INT32.decode(reader)); break;
                    // The nested adapter reads its own length-delimited scope from the reader.
                    case 5: builder.Photo(PhotoInfo.ADAPTER.decode(reader)); break;
                    case 6: builder.Audience(AudienceInfo.ADAPTER.decode(reader)); break;
                    case 7: builder.LevelID(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.StrengthNotes(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage before the required check in build() runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqStrengthauth redact(ReqStrengthauth value) {
            Builder builder = value.newBuilder();
            // The nested messages are redacted by their own adapters; build() below throws if
            // either redact call returns null.
            builder.Photo = PhotoInfo.ADAPTER.redact(builder.Photo);
            builder.Audience = AudienceInfo.ADAPTER.redact(builder.Audience);
            // The scalar fields are kept unchanged; only the unknown bytes are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
