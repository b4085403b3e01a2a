/*
 * Carries three required strings for an award reply and maps them to protobuf fields 1, 2 and 3
 * through the static ADAPTER. Unlike optional-field messages, encode and encodedSize handle all
 * three fields unconditionally. Builder.build() throws when any field is null, so decoding bytes
 * that lack one of the three fields fails inside decode. Tags other than 1 to 3 are kept as raw
 * unknown fields and written back after the known ones.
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

public final class RetChanActiveAwards extends Message<RetChanActiveAwards, RetChanActiveAwards.Builder> {
    public static final ProtoAdapter<RetChanActiveAwards> ADAPTER;

    /**
     * Neither Builder constructor assigns these empty strings, so unset fields stay null rather
     * than taking these values.
     */
    public static final String DEFAULT_AWARDEXPIRED = "";

    public static final String DEFAULT_AWARDNAME = "";

    public static final String DEFAULT_AWARDS = "";

    private static final long serialVersionUID = 0L;

    public final String awardName;

    public final String awardExpired;

    public final String awards;

    /**
     * Passes ByteString.EMPTY because a message built directly carries no unknown fields.
     */
    public RetChanActiveAwards(String awardName, String expiredValue, String awards) {
        this(awardName, expiredValue, awards, ByteString.EMPTY);
    }

    /**
     * The parameter order (name, expired, awards) matches tags 1, 2 and 3.
     */
    public RetChanActiveAwards(String awardName, String expired, String awards, ByteString byteString) {
        super(ADAPTER, byteString);
        this.awardName = awardName;
        this.awardExpired = expired;
        this.awards = awards;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.awardName = this.awardName;
        builder.awardExpired = this.awardExpired;
        builder.awards = this.awards;
        // Keeps unknown fields so a rebuilt copy re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Every field is appended even when null, printing "null". Replacing the leading ", "
        // turns ("x","y","z") into "RetChanActiveAwards{a=x, a=y, a=z}".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", a=");
        stringBuilder.append(this.awardName);
        stringBuilder.append(", a=");
        stringBuilder.append(this.awardExpired);
        stringBuilder.append(", a=");
        stringBuilder.append(this.awards);
        stringBuilder = stringBuilder.replace(0, 2, "RetChanActiveAwards{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    static {
        ProtoAdapter<RetChanActiveAwards> adapter = new ProtoAdapter<RetChanActiveAwards>(FieldEncoding.LENGTH_DELIMITED,
                RetChanActiveAwards.class) {
            public int encodedSize(RetChanActiveAwards retChanActiveAwards) {
                // Each string costs one tag byte, a length varint and its UTF-8 bytes. For
                // example, "ab", "" and "c" give 4 + 2 + 3 = 9 bytes, plus any unknown fields.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, retChanActiveAwards.awardName) + ProtoAdapter.STRING.encodedSizeWithTag(2, retChanActiveAwards.awardExpired) + ProtoAdapter.STRING.encodedSizeWithTag(3, retChanActiveAwards.awards) + retChanActiveAwards.unknownFields().size();
            }

            public void encode(ProtoWriter protoWriter, RetChanActiveAwards retChanActiveAwards) throws IOException {
                // Fields are written in tag order, and stored unknown bytes follow the last one.
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, retChanActiveAwards.awardName);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, retChanActiveAwards.awardExpired);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, retChanActiveAwards.awards);
                protoWriter.writeBytes(retChanActiveAwards.unknownFields());
            }

            public RetChanActiveAwards decode(ProtoReader protoReader) throws IOException {
                // The boolean is ignored here, so any field not seen stays null, and the build()
                // call at the end throws out of decode.
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        protoReader.endMessage(beginMessage);
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.awardName(ProtoAdapter.STRING.decode(protoReader));
                    } 
                    else if (nextTag == 2) {
                        builder.awardExpired(ProtoAdapter.STRING.decode(protoReader));
                    } 
                    else if (nextTag != 3) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Reading by the peeked wire type keeps the unknown value byte-for-byte
                        // for re-encoding.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } 
                    else {
                        builder.awards(ProtoAdapter.STRING.decode(protoReader));
                    }
                }
            }

            // Only unknown fields are removed; all three strings are kept as they are.
            public RetChanActiveAwards redact(RetChanActiveAwards retChanActiveAwards) {
                Builder builder = retChanActiveAwards.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }

        };
        ADAPTER = adapter;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetChanActiveAwards, Builder> {
        public String awardName;

        public String awardExpired;

        public String awards;

        public Builder() { }

        /**
         * Takes the same form as the other messages' builders, but sets no defaults.
         */
        public Builder(boolean useDefaultValue) { }

        public Builder awardName(String awardName) {
            this.awardName = awardName;
            return this;
        }

        public Builder awardExpired(String awardExpired) {
            this.awardExpired = awardExpired;
            return this;
        }

        public Builder awards(String awards) {
            this.awards = awards;
            return this;
        }

        public RetChanActiveAwards build() {
            // All three fields must be non-null before a message is created.
            if (this.awardName != null && this.awardExpired != null && this.awards != null) {
                return new RetChanActiveAwards(this.awardName, this.awardExpired, this.awards, super.buildUnknownFields());
            }
            // Wire's helper returns an exception listing the labels paired with null values; each
            // label here is "a".
            throw Internal.missingRequiredFields(this.awardName, "a", this.awardExpired, "a", this.awards, "a");
        }
    }
}
