/*
 * Wire protobuf message for one intimacy record with nine required fields: a nested UserBase at
 * tag 1, seven int32 values at tags 2 to 8, and an int64 at tag 9. All values pass through one
 * Builder: decode sets fields tag by tag, build() fails unless all nine are present, and
 * newBuilder() copies them back for edits. Encoding writes the fields in tag order, then any
 * unknown fields captured during decoding. The nested user is handled by UserBase.ADAPTER for
 * size, writing, reading and redaction.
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

public final class RetIntimacyInfo extends Message<RetIntimacyInfo, RetIntimacyInfo.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RetIntimacyInfo> ADAPTER = new ProtoAdapter_RetIntimacyInfo();

    public static final Integer DEFAULT_INTIMACY = 0;

    /**
     * All seven int32 defaults point at the same boxed zero as DEFAULT_INTIMACY; build() never
     * falls back to these defaults.
     */
    public static final Integer DEFAULT_STATE = DEFAULT_INTIMACY;

    public static final Integer DEFAULT_TIME = DEFAULT_INTIMACY;

    public static final Integer DEFAULT_LOVETIME = DEFAULT_INTIMACY;

    public static final Integer DEFAULT_LIKENUM = DEFAULT_INTIMACY;

    public static final Integer DEFAULT_COINNUM = DEFAULT_INTIMACY;

    public static final Integer DEFAULT_ACCOMPANYNUM = DEFAULT_INTIMACY;

    /**
     * A separate Long zero, because lovemsgid is int64 on the wire.
     */
    public static final Long DEFAULT_LOVEMSGID = 0L;

    public final Integer Intimacy;

    /**
     * Nested user message; it is required like every other field here.
     */
    public final UserBase Who;

    public final Integer accompanyNum;

    public final Integer coinNum;

    public final Integer likeNum;

    public final Long lovemsgid;

    public final Integer lovetime;

    public final Integer state;

    public final Integer time;

    /**
     * The argument order follows tag order 1 to 9, not the field declaration order; since seven
     * arguments are Integer, swapped arguments still compile.
     */
    public RetIntimacyInfo(UserBase who, Integer intimacy, Integer state, Integer time, Integer lovetime, Integer likeNum, Integer coinNum, Integer accompanyNum, Long lovemsgid) {
        this(who, intimacy, state, time, lovetime, likeNum, coinNum, accompanyNum, lovemsgid, ByteString.EMPTY);
    }

    public RetIntimacyInfo(UserBase who, Integer intimacy, Integer state, Integer time, Integer lovetime, Integer likeNum, Integer coinNum, Integer accompanyNum, Long lovemsgid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Who = who;
        this.Intimacy = intimacy;
        this.state = state;
        this.time = time;
        this.lovetime = lovetime;
        this.likeNum = likeNum;
        this.coinNum = coinNum;
        this.accompanyNum = accompanyNum;
        this.lovemsgid = lovemsgid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Who = this.Who;
        builder.Intimacy = this.Intimacy;
        builder.state = this.state;
        builder.time = this.time;
        builder.lovetime = this.lovetime;
        builder.likeNum = this.likeNum;
        builder.coinNum = this.coinNum;
        builder.accompanyNum = this.accompanyNum;
        builder.lovemsgid = this.lovemsgid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // lovetime, likeNum and lovemsgid all print with the label l=, so in this text they can be
        // told apart only by position.
        builder.append(", W=").append(this.Who);
        builder.append(", I=").append(this.Intimacy);
        builder.append(", s=").append(this.state);
        builder.append(", t=").append(this.time);
        builder.append(", l=").append(this.lovetime);
        builder.append(", l=").append(this.likeNum);
        builder.append(", c=").append(this.coinNum);
        builder.append(", a=").append(this.accompanyNum);
        builder.append(", l=").append(this.lovemsgid);
        return builder.replace(0, 2, "RetIntimacyInfo{").append('}').toString();
    }


    public static final class Builder extends Message.Builder<RetIntimacyInfo, Builder> {
        public Integer Intimacy;
        public UserBase Who;
        public Integer accompanyNum;
        public Integer coinNum;
        public Integer likeNum;
        public Long lovemsgid;
        public Integer lovetime;
        public Integer state;
        public Integer time;

        public Builder(boolean z) {}

        public Builder() {
            this(false);
        }

        public Builder Who(UserBase w) {
            this.Who = w;
            return this;
        }


        public Builder Intimacy(Integer i) {
            this.Intimacy = i;
            return this;
        }


        public Builder state(Integer s) {
            this.state = s;
            return this;
        }


        public Builder time(Integer t) {
            this.time = t;
            return this;
        }


        public Builder lovetime(Integer l) {
            this.lovetime = l;
            return this;
        }


        public Builder likeNum(Integer l) {
            this.likeNum = l;
            return this;
        }


        public Builder coinNum(Integer c) {
            this.coinNum = c;
            return this;
        }


        public Builder accompanyNum(Integer a) {
            this.accompanyNum = a;
            return this;
        }


        public Builder lovemsgid(Long l) {
            this.lovemsgid = l;
            return this;
        }

        @Override
        public RetIntimacyInfo build() {
            // All nine fields must be non-null; a decoded message missing any tag fails here,
            // after the whole input has been read.
            if (!(this.Who == null || this.Intimacy == null || this.state == null || this.time == null || this.lovetime == null || this.likeNum == null || this.coinNum == null || this.accompanyNum == null || this.lovemsgid == null)) {
                return new RetIntimacyInfo(this.Who, this.Intimacy, this.state, this.time, this.lovetime, this.likeNum, this.coinNum, this.accompanyNum, this.lovemsgid, super.buildUnknownFields());
            }
            // Each null field is listed under the same short label that toString uses.
            throw Internal.missingRequiredFields(this.Who, "W", this.Intimacy, "I", this.state, "s", this.time, "t", this.lovetime, "l", this.likeNum, "l", this.coinNum, "c", this.accompanyNum, "a", this.lovemsgid, "l");
        }
    }

    private static final class ProtoAdapter_RetIntimacyInfo extends ProtoAdapter<RetIntimacyInfo> {
        ProtoAdapter_RetIntimacyInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RetIntimacyInfo.class);
        }

        @Override
        public int encodedSize(RetIntimacyInfo value) {
            // Sum of each field's key and value sizes; Intimacy 300 costs 1 key byte plus 2 value
            // bytes, which is 3, and a negative int32 takes 10 value bytes.
            return UserBase.ADAPTER.encodedSizeWithTag(1, value.Who) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Intimacy) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.state) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.time) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.lovetime) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.likeNum) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.coinNum) + ProtoAdapter.INT32.encodedSizeWithTag(8, value.accompanyNum) + ProtoAdapter.INT64.encodedSizeWithTag(9, value.lovemsgid) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetIntimacyInfo value) throws IOException {
            // The user is written first, as a length-delimited nested message whose body size
            // comes from UserBase.ADAPTER.
            UserBase.ADAPTER.encodeWithTag(writer, 1, value.Who);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Intimacy);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.state);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.time);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.lovetime);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.likeNum);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.coinNum);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.accompanyNum);
            // lovemsgid uses INT64, so a negative value also takes 10 value bytes.
            ProtoAdapter.INT64.encodeWithTag(writer, 9, value.lovemsgid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetIntimacyInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // Each case calls the builder setter, so a tag seen twice keeps its
                            // last value.
                            builder.Who(UserBase.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.Intimacy(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.state(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.time(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.lovetime(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.likeNum(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.coinNum(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 8:
                            builder.accompanyNum(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.lovemsgid(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            // Tags outside 1 to 9 keep their raw value, so a later encode writes
                            // them back after the known fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Required fields are checked only here, at the end of the message, not as
                    // each tag arrives.
                    return builder.build();
                }
            }
        }

        @Override
        public RetIntimacyInfo redact(RetIntimacyInfo value) {
            Builder builder = value.newBuilder();
            // The nested user goes through its own adapter's redaction; build() still needs the
            // result to be non-null.
            builder.Who = UserBase.ADAPTER.redact(builder.Who);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
