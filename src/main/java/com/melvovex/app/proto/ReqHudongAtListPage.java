/*
 * Models an immutable protobuf message with two required int32 fields, Limit on tag 3 and Count on
 * tag 4, using the Wire runtime. Values are set on the nested Builder, and its build checks that
 * both are present. The static ADAPTER turns instances into bytes and back. Decoding feeds each
 * tag into a Builder(true) and ends in the same build check, so bytes lacking either tag fail to
 * decode. Tags other than 3 and 4 are kept as unknown fields and written back after the known ones
 * on encode.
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

public final class ReqHudongAtListPage extends Message<ReqHudongAtListPage, ReqHudongAtListPage.Builder> {
    public static final ProtoAdapter<ReqHudongAtListPage> ADAPTER;
    /**
     * Both defaults are the same boxed zero set in the static block. build never substitutes them,
     * so a null Limit or Count still fails.
     */
    public static final Integer DEFAULT_COUNT;
    public static final Integer DEFAULT_LIMIT;
    private static final long serialVersionUID = 0;
    public final Integer Count;
    public final Integer Limit;

    /**
     * ByteString.EMPTY means the instance carries no unknown fields, so encode writes nothing
     * after tags 3 and 4.
     */
    public ReqHudongAtListPage(Integer num, Integer num2) {
        this(num, num2, ByteString.EMPTY);
    }

    public ReqHudongAtListPage(Integer num, Integer num2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Limit = num;
        this.Count = num2;
    }

    /**
     * Copies both values and the unknown-field bytes into a fresh Builder, so editing and
     * rebuilding it leaves this instance unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Limit = this.Limit;
        builder.Count = this.Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every field is appended with a leading ", ", and the first two characters are then replaced
     * by the class prefix. For Limit 20 and Count 5 the result is ReqHudongAtListPage{L=20, C=5}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", L=");
        sb.append(this.Limit);
        sb.append(", C=");
        sb.append(this.Count);
        StringBuilder replace = sb.replace(0, 2, "ReqHudongAtListPage{");
        replace.append('}');
        return replace.toString();
    }

    static {
        // ADAPTER has to be assigned before any instance is built, since each constructor passes
        // it to the Message superclass.
        ProtoAdapter toProtoAdapter = new ProtoAdapter_ReqHudongAtListPage();
        ADAPTER = toProtoAdapter;
        Integer valueOf = Integer.valueOf(0);
        DEFAULT_LIMIT = valueOf;
        DEFAULT_COUNT = valueOf;
    }

    private static final class ProtoAdapter_ReqHudongAtListPage extends ProtoAdapter<ReqHudongAtListPage> {
        ProtoAdapter_ReqHudongAtListPage() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqHudongAtListPage.class);
        }

        public int encodedSize(ReqHudongAtListPage reqHudongAtListPage) {
            // Must equal exactly what encode writes, using the same tags and adapters. With Limit
            // 20 and Count 5, each field costs one key byte plus one varint byte, so the total is
            // 4 bytes before unknown fields. A negative int32 is sign-extended and takes 10 value
            // bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(3, reqHudongAtListPage.Limit) + ProtoAdapter.INT32.encodedSizeWithTag(4, reqHudongAtListPage.Count) + reqHudongAtListPage.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqHudongAtListPage reqHudongAtListPage) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqHudongAtListPage.Limit);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqHudongAtListPage.Count);
            protoWriter.writeBytes(reqHudongAtListPage.unknownFields());
        }

        public ReqHudongAtListPage decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, and that is the only
                // way out of the loop.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 3:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.Limit(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        case 4:
                            builder.Count(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Other tags are read with the raw adapter for their wire type and
                            // stored, so encode can write them back unchanged.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        /**
         * Only the unknown fields are dropped. Limit and Count are kept as they are.
         */
        public ReqHudongAtListPage redact(ReqHudongAtListPage reqHudongAtListPage) {
            Builder newBuilder = reqHudongAtListPage.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqHudongAtListPage, Builder> {
        public Integer Count;
        public Integer Limit;

        /**
         * The flag is not read, so this constructor and the no-argument one give the same empty
         * builder.
         */
        public Builder(boolean flag) {}

        public Builder() {
            this(false);
        }

        public Builder Limit(Integer num) {
            this.Limit = num;
            return this;
        }

        public Builder Count(Integer num) {
            this.Count = num;
            return this;
        }

        public ReqHudongAtListPage build() {
            Integer num = this.Limit;
            // Both fields must be non-null. The thrown error names the missing ones by the short
            // labels L and C.
            if (num == null || this.Count == null) {
                throw Internal.missingRequiredFields(num, "L", this.Count, "C");
            }
            return new ReqHudongAtListPage(this.Limit, this.Count, super.buildUnknownFields());
        }
    }
}
