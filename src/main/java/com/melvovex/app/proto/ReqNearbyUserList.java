/*
 * Holds a nearby-user list request: a required session string and user number plus three optional
 * int fields, Close, NeedType and NeedFilterAtten, converted to and from protobuf wire form
 * through the Wire library. A Builder collects the values and build checks only the two required
 * ones. The nested adapter writes the optional fields only when non-null and decodes through a
 * Builder that starts them at 0. So a message built by hand can leave them null and unsent, while
 * a decoded one always has them set. Unknown tags are kept through decode, newBuilder and encode,
 * and redact removes them.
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

public final class ReqNearbyUserList extends Message<ReqNearbyUserList, ReqNearbyUserList.Builder> {
    public static final ProtoAdapter<ReqNearbyUserList> ADAPTER;
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_CLOSE = Integer.valueOf(0);
    public static final Integer DEFAULT_NEEDFILTERATTEN = Integer.valueOf(0);
    public static final Integer DEFAULT_NEEDTYPE = Integer.valueOf(0);
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = Long.valueOf(0);
    public final Integer Close;
    public final Integer NeedFilterAtten;
    public final Integer NeedType;
    public final String SessionId;
    public final Long Userid;

    static {
        ProtoAdapter_ReqNearbyUserList protoAdapter_ReqNearbyUserList = new ProtoAdapter_ReqNearbyUserList();
        ADAPTER = protoAdapter_ReqNearbyUserList;
    }

    public ReqNearbyUserList(String str, Long l, Integer num, Integer num2, Integer num3) {
        this(str, l, num, num2, num3, ByteString.EMPTY);
    }

    public ReqNearbyUserList(String str, Long l, Integer num, Integer num2, Integer num3, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Userid = l;
        this.Close = num;
        this.NeedType = num2;
        this.NeedFilterAtten = num3;
    }

    public ReqNearbyUserList.Builder newBuilder() {
        // Uses the no-argument Builder, so optional fields keep their current values, null
        // included, instead of the 0 defaults decode would give.
        ReqNearbyUserList.Builder builder = new ReqNearbyUserList.Builder();
        builder.SessionId = this.SessionId;
        builder.Userid = this.Userid;
        builder.Close = this.Close;
        builder.NeedType = this.NeedType;
        builder.NeedFilterAtten = this.NeedFilterAtten;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.Userid);
        // Optional parts appear only when non-null, and NeedType and NeedFilterAtten both print as
        // N=, in that order: SessionId s, Userid 9, Close 1 and NeedFilterAtten 2 with NeedType
        // null give ReqNearbyUserList{S=s, U=9, C=1, N=2}.
        if (this.Close != null) {
            builder.append(", C=");
            builder.append(this.Close);
        }
        if (this.NeedType != null) {
            builder.append(", N=");
            builder.append(this.NeedType);
        }
        if (this.NeedFilterAtten != null) {
            builder.append(", N=");
            builder.append(this.NeedFilterAtten);
        }
        return builder.replace(0, 2, "ReqNearbyUserList{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqNearbyUserList, ReqNearbyUserList.Builder> {
        public Integer Close;
        public Integer NeedFilterAtten;
        public Integer NeedType;
        public String SessionId;
        public Long Userid;

        // Builders used for decoding start with the optional fields set to their defaults
        public Builder(boolean z) {
            // With z false, as from the no-argument constructor and newBuilder, the three stay
            // null.
            if (z) {
                this.Close = 0;
                this.NeedType = 0;
                this.NeedFilterAtten = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public ReqNearbyUserList.Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public ReqNearbyUserList.Builder Userid(Long l) {
            this.Userid = l;
            return this;
        }

        public ReqNearbyUserList.Builder Close(Integer num) {
            this.Close = num;
            return this;
        }

        public ReqNearbyUserList.Builder NeedType(Integer num) {
            this.NeedType = num;
            return this;
        }

        public ReqNearbyUserList.Builder NeedFilterAtten(Integer num) {
            this.NeedFilterAtten = num;
            return this;
        }

        public ReqNearbyUserList build() {
            String str = this.SessionId;
            // Only S and U are checked; the optional fields may be null and are passed on as they
            // are.
            if (str == null || this.Userid == null) {
                throw Internal.missingRequiredFields(str, "S", this.Userid, "U");
            }
            return new ReqNearbyUserList(this.SessionId, this.Userid, this.Close, this.NeedType, this.NeedFilterAtten, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqNearbyUserList extends ProtoAdapter<ReqNearbyUserList> {
        ProtoAdapter_ReqNearbyUserList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqNearbyUserList.class);
        }

        public int encodedSize(ReqNearbyUserList reqNearbyUserList) {
            int i;
            int i2;
            int i3;
            // Must agree with encode, so each optional field is counted only when non-null, just
            // as encode writes it only then.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, reqNearbyUserList.SessionId)+ ProtoAdapter.UINT64.encodedSizeWithTag(2, reqNearbyUserList.Userid);
            // Example: Close 0 under tag 3 takes 1 tag byte and 1 value byte, so a non-null 0
            // still adds 2 bytes, while null adds none.
            if (reqNearbyUserList.Close != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(3, reqNearbyUserList.Close);
            } else {
                i = 0;
            }
            int i4 = encodedSizeWithTag + i;
            if (reqNearbyUserList.NeedType != null) {
                i2 = ProtoAdapter.INT32.encodedSizeWithTag(4, reqNearbyUserList.NeedType);
            } else {
                i2 = 0;
            }
            int i5 = i4 + i2;
            if (reqNearbyUserList.NeedFilterAtten != null) {
                i3 = ProtoAdapter.INT32.encodedSizeWithTag(5, reqNearbyUserList.NeedFilterAtten);
            } else {
                i3 = 0;
            }
            // Unknown bytes are counted raw, as encode writes them back unchanged.
            return i5 + i3 + reqNearbyUserList.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqNearbyUserList reqNearbyUserList) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqNearbyUserList.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqNearbyUserList.Userid);
            // Null optional fields are skipped entirely. A decoded message has 0 in any optional
            // field its input lacked, so re-encoding it writes tag 3, 4 or 5 with value 0 where
            // the input had none.
            if (reqNearbyUserList.Close != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqNearbyUserList.Close);
            }
            if (reqNearbyUserList.NeedType != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqNearbyUserList.NeedType);
            }
            if (reqNearbyUserList.NeedFilterAtten != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 5, reqNearbyUserList.NeedFilterAtten);
            }
            protoWriter.writeBytes(reqNearbyUserList.unknownFields());
        }

        public ReqNearbyUserList decode(ProtoReader protoReader) throws IOException {
            // Passing true seeds the three optional fields with 0, so tags absent from the input
            // decode as 0 rather than null.
            ReqNearbyUserList.Builder builder = new ReqNearbyUserList.Builder(true);
            long beginMessage = protoReader.beginMessage();
            // Reads until nextTag returns -1; for tags 1 to 5 the last occurrence wins, and other
            // tags are kept raw as unknown fields under their peeked encoding.
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    // Throws through build if tag 1 or 2 never appeared; tags 3 to 5 cannot be
                    // missing here.
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                if (nextTag != 5) {
                                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                                } else {
                                    builder.NeedFilterAtten(ProtoAdapter.INT32.decode(protoReader));
                                }
                            } else {
                                builder.NeedType(ProtoAdapter.INT32.decode(protoReader));
                            }
                        } else {
                            builder.Close(ProtoAdapter.INT32.decode(protoReader));
                        }
                    } else {
                        builder.Userid(ProtoAdapter.UINT64.decode(protoReader));
                    }
                } else {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Strips unknown fields only; optional fields keep their values, nulls included, because
         * newBuilder does not apply the decode defaults.
         */
        public ReqNearbyUserList redact(ReqNearbyUserList reqNearbyUserList) {
            ReqNearbyUserList.Builder newBuilder = reqNearbyUserList.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
