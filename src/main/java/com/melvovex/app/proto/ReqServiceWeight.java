/*
 * Defines an immutable protobuf message with a required uint32 UserNum (tag 1) and an optional
 * uint32 TUserNum (tag 2), plus a Builder and a private adapter for wire conversion. The adapter
 * decodes into a Builder whose TUserNum starts at 0, so a decoded message always carries a value
 * there. A message built in code may leave TUserNum null. encode and encodedSize both leave out a
 * null TUserNum and must stay consistent.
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

public final class ReqServiceWeight extends Message<ReqServiceWeight, ReqServiceWeight.Builder> {
    public static final ProtoAdapter<ReqServiceWeight> ADAPTER = new ProtoAdapter_ReqServiceWeight();
    public static final Integer DEFAULT_TUSERNUM;
    public static final Integer DEFAULT_USERNUM;
    private static final long serialVersionUID = 0;
    public final Integer TUserNum;
    public final Integer UserNum;

    static {
        // Both default constants get the same boxed zero; this block runs after ADAPTER is
        // created, and the adapter constructor does not read them.
        Integer zero = 0;
        DEFAULT_USERNUM = zero;
        DEFAULT_TUSERNUM = zero;
    }

    public ReqServiceWeight(Integer userNum, Integer tUserNum) {
        this(userNum, tUserNum, ByteString.EMPTY);
    }

    /**
     * Stores the values without checks; a null TUserNum is allowed and is later skipped by encode
     * and toString.
     */
    public ReqServiceWeight(Integer userNum, Integer tUserNum, ByteString byteString) {
        super(ADAPTER, byteString);
        this.UserNum = userNum;
        this.TUserNum = tUserNum;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        // Copies both fields and the unknown fields, so build() on the result reproduces this
        // message.
        Builder builder = new Builder();
        builder.UserNum = this.UserNum;
        builder.TUserNum = this.TUserNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public String toString() {
        // UserNum always prints, while TUserNum prints only when non-null; UserNum 4 with TUserNum
        // null gives ReqServiceWeight{U=4}.
        StringBuilder sb = new StringBuilder();
        sb.append(", U=");
        sb.append(this.UserNum);
        if (this.TUserNum != null) {
            sb.append(", T=");
            sb.append(this.TUserNum);
        }
        sb.replace(0, 2, "ReqServiceWeight{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqServiceWeight, Builder> {
        public Integer TUserNum;
        public Integer UserNum;

        // When decoding, optional fields start from their proto defaults.
        public Builder(boolean withDefaults) {
            // Set only on the decode path, so a message read without tag 2 reports TUserNum as 0,
            // not null.
            if (withDefaults) {
                this.TUserNum = 0;
            }
        }

        public Builder() {
            this(false);
        }

        @Override // com.squareup.wire.Message.Builder
        public ReqServiceWeight build() {
            Integer userNum = this.UserNum;
            // UserNum is the only required field; without it, the exception from
            // missingRequiredFields is thrown instead of a message being returned.
            if (userNum != null) {
                return new ReqServiceWeight(this.UserNum, this.TUserNum, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(userNum, "U");
        }

        public Builder UserNum(Integer userNum) {
            this.UserNum = userNum;
            return this;
        }

        public Builder TUserNum(Integer tUserNum) {
            this.TUserNum = tUserNum;
            return this;
        }
    }

    private static final class ProtoAdapter_ReqServiceWeight extends ProtoAdapter<ReqServiceWeight> {
        ProtoAdapter_ReqServiceWeight() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqServiceWeight.class);
        }

        public int encodedSize(ReqServiceWeight reqServiceWeight) {
            // Tag 2 counts only when TUserNum is non-null, matching encode; UserNum 4 with
            // TUserNum 200 gives (1 + 1) + (1 + 2) = 5 bytes, since 200 needs a two-byte varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, reqServiceWeight.UserNum) + (reqServiceWeight.TUserNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, reqServiceWeight.TUserNum) : 0) + reqServiceWeight.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqServiceWeight reqServiceWeight) throws IOException {
            // UserNum is written unconditionally because build() guarantees it is set.
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, reqServiceWeight.UserNum);
            if (reqServiceWeight.TUserNum != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, reqServiceWeight.TUserNum);
            }
            protoWriter.writeBytes(reqServiceWeight.unknownFields());
        }

        public ReqServiceWeight decode(ProtoReader protoReader) throws IOException {
            // Presets TUserNum to 0 before any tag is read; UserNum stays null until tag 1
            // appears.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // At -1 the loop ends through build(), which fails if tag 1 never appeared; a
                // repeated tag keeps its last value.
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        builder.UserNum(ProtoAdapter.UINT32.decode(protoReader));
                    } else if (nextTag != 2) {
                        // Any tag other than 1 or 2 is stored in raw form so that re-encoding
                        // preserves it.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.TUserNum(ProtoAdapter.UINT32.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        public ReqServiceWeight redact(ReqServiceWeight reqServiceWeight) {
            // Drops only the unknown fields, then rebuilds through build(), which checks UserNum
            // again.
            Builder newBuilder = reqServiceWeight.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
