/*
 * Immutable Wire protobuf message that carries a required session id and user id, plus optional
 * paging, count, time, state and filter values. Callers fill a Builder and call build(), which
 * rejects a missing session id or user id. newBuilder() copies an existing message back into a
 * Builder so it can be edited. The nested adapter converts messages to protobuf bytes and back. It
 * writes tags 1 and 2 unconditionally, writes tags 3 to 7 only when non-null, and then appends any
 * unknown fields kept from decoding. Decoding fills a Builder whose optional fields start at their
 * defaults.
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

public final class ReqAwardscenter extends Message<ReqAwardscenter, ReqAwardscenter.Builder> {
    /**
     * Single adapter handed to the Message base class in the constructor; size calculation,
     * encoding, decoding and redaction of this type all run through it.
     */
    public static final ProtoAdapter<ReqAwardscenter> ADAPTER = new ProtoAdapter_ReqAwardscenter();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default values per field. The constructors do not apply them; only Builder(true)
     * presets matching literals, and only for the optional fields.
     */
    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_LASTID = "";

    public static final Integer DEFAULT_COUNT = 0;

    public static final Long DEFAULT_LASTESTTIME = 0L;

    public static final Integer DEFAULT_STATE = 0;

    public static final Integer DEFAULT_FILTER = 0;

    /**
     * session
     */
    public final String SessionId;

    /**
     * 用户id
     */
    public final Long UserId;

    /**
     * 分页参数
     */
    public final String LastId;

    /**
     * 请求数量
     */
    public final Integer Count;

    /**
     * 最新时间
     */
    public final Long LastestTime;

    /**
     * Optional int32 field 6; null means unset, and the field is then left out of both the
     * encoding and toString.
     */
    public final Integer State;

    /**
     * Optional int32 field 7, handled exactly like State.
     */
    public final Integer Filter;

    public ReqAwardscenter(String SessionId, Long UserId, String LastId, Integer Count, Long LastestTime,
            Integer State, Integer Filter) {
        this(SessionId, UserId, LastId, Count, LastestTime, State, Filter, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this type does not recognise, so they survive a
     * decode and re-encode; the shorter constructor passes ByteString.EMPTY.
     */
    public ReqAwardscenter(String SessionId, Long UserId, String LastId, Integer Count, Long LastestTime,
            Integer State, Integer Filter, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.LastId = LastId;
        this.Count = Count;
        this.LastestTime = LastestTime;
        this.State = State;
        this.Filter = Filter;
    }

    /**
     * Copies every field and the unknown fields, so calling build() without changes gives a
     * message with the same values and unknown bytes.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.LastId = LastId;
        builder.Count = Count;
        builder.LastestTime = LastestTime;
        builder.State = State;
        builder.Filter = Filter;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each part is prefixed with ", " and the first two characters are then replaced by the
        // type name and a brace. For example, session "a" and user 5 give ", S=a, U=5", which
        // becomes ReqAwardscenter{S=a, U=5}. Required fields are always printed; optional fields
        // appear only when non-null.
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        if (LastId != null) builder.append(", L=").append(LastId);
        if (Count != null) builder.append(", C=").append(Count);
        if (LastestTime != null) builder.append(", L=").append(LastestTime);
        if (State != null) builder.append(", S=").append(State);
        if (Filter != null) builder.append(", F=").append(Filter);
        return builder.replace(0, 2, "ReqAwardscenter{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAwardscenter, Builder> {
        public String SessionId;

        public Long UserId;

        public String LastId;

        public Integer Count;

        public Long LastestTime;

        public Integer State;

        public Integer Filter;

        /**
         * When withDefaults is set, the optional fields start with their default values.
         */
        public Builder(boolean withDefaults) {
            // decode uses this path, so absent optional tags come back as "" or 0 instead of null.
            // SessionId and UserId stay null so that build() can report them missing.
            if (withDefaults) {
                LastId = "";
                Count = 0;
                LastestTime = 0L;
                State = 0;
                Filter = 0;
            }
        }

        /**
         * Leaves every field null; newBuilder relies on this before copying values in.
         */
        public Builder() {
            this(false);
        }

        /**
         * session
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户id
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * 分页参数
         */
        public Builder LastId(String LastId) {
            this.LastId = LastId;
            return this;
        }

        /**
         * 请求数量
         */
        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        /**
         * 最新时间
         */
        public Builder LastestTime(Long LastestTime) {
            this.LastestTime = LastestTime;
            return this;
        }

        public Builder State(Integer State) {
            this.State = State;
            return this;
        }

        public Builder Filter(Integer Filter) {
            this.Filter = Filter;
            return this;
        }

        @Override
        public ReqAwardscenter build() {
            // Only the two required fields are checked, and optional ones may remain null. The
            // thrown exception names each null field by the label passed beside it.
            if (SessionId == null || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
            }
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields.
            return new ReqAwardscenter(SessionId, UserId, LastId, Count, LastestTime, State, Filter,
                    super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAwardscenter extends ProtoAdapter<ReqAwardscenter> {
        ProtoAdapter_ReqAwardscenter() {
            // Messages use the length-delimited wire type because, when nested, they are written
            // as a length prefix followed by their bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ReqAwardscenter.class);
        }

        @Override
        public int encodedSize(ReqAwardscenter value) {
            // Mirrors encode exactly, with the same tags, types and null checks, so the result
            // equals the number of bytes encode writes. For example, UserId 5 at tag 2 costs one
            // tag byte plus one varint byte, which is 2 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + (value.LastId != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.LastId) : 0)
                    + (value.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count) : 0)
                    + (value.LastestTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.LastestTime) : 0)
                    + (value.State != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.State) : 0)
                    + (value.Filter != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.Filter) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqAwardscenter value) throws IOException {
            // No null check on the required fields, since build() guarantees both are set.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            if (value.LastId != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.LastId);
            if (value.Count != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
            if (value.LastestTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.LastestTime);
            if (value.State != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.State);
            if (value.Filter != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.Filter);
            // Unknown fields are appended after the known ones, in the order they were collected.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqAwardscenter decode(ProtoReader reader) throws IOException {
            // Because the Builder starts with defaults, a decoded message has non-null optional
            // fields. Re-encoding it therefore writes tags 3 to 7 even if the input lacked them.
            Builder builder = new Builder(true);
            // The token must be passed to endMessage after the loop, which closes this message's
            // scope in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag that repeats simply overwrites
            // the earlier value, because each setter assigns.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3:
                        builder.LastId(ProtoAdapter.STRING.decode(reader)); break;
                    case 4:
                        builder.Count(ProtoAdapter.INT32.decode(reader)); break;
                    case 5:
                        builder.LastestTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 6:
                        builder.State(ProtoAdapter.INT32.decode(reader)); break;
                    case 7:
                        builder.Filter(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the wire type is read first so the matching raw
                        // adapter can consume the value. The value is then stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 or tag 2 never appeared.
            return builder.build();
        }

        @Override
        public ReqAwardscenter redact(ReqAwardscenter value) {
            // Keeps every known field value and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
