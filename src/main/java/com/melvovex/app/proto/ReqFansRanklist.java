/*
 * Defines an immutable request message holding three required values, OwnerUserId, Offset and
 * Count, on protobuf tags 1 to 3, together with its Builder and a Wire ProtoAdapter. The adapter's
 * decode feeds tags into a Builder and finishes with build, which throws if any of the three was
 * absent, so every decoded instance has all three set. Unrecognised tags are carried as unknown
 * fields and written back after the known ones on encode. Builder(boolean) presets nothing, so no
 * field gets a default during decode.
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

public final class ReqFansRanklist extends Message<ReqFansRanklist, ReqFansRanklist.Builder> {
    public static final ProtoAdapter<ReqFansRanklist> ADAPTER;
    public static final Integer DEFAULT_COUNT;
    public static final Long DEFAULT_OWNERUSERID;
    public static final Integer DEFAULT_OFFSET;
    private static final long serialVersionUID = 0;
    public final Long OwnerUserId;
    public final Integer Offset;
    public final Integer Count;

    /**
     * Delegates with an empty unknown-field set.
     */
    public ReqFansRanklist(Long l, Integer num, Integer num2) {
        this(l, num, num2, ByteString.EMPTY);
    }

    public ReqFansRanklist(Long l, Integer num, Integer num2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.OwnerUserId = l;
        this.Offset = num;
        this.Count = num2;
    }

    /**
     * Copies the three fields and any unknown fields, so a changed copy can be built without
     * touching this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.OwnerUserId = this.OwnerUserId;
        builder.Offset = this.Offset;
        builder.Count = this.Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Every field is printed, each behind ", ", and the first of these is replaced by the
        // class name. OwnerUserId 5, Offset 0 and Count 20 print as ReqFansRanklist{O=5, O=0,
        // C=20}, where the first O is OwnerUserId and the second is Offset.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", O=");
        stringBuilder.append(this.OwnerUserId);
        stringBuilder.append(", O=");
        stringBuilder.append(this.Offset);
        stringBuilder.append(", C=");
        stringBuilder.append(this.Count);
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqFansRanklist{");
        replace.append('}');
        return replace.toString();
    }

    static {
        final class ProtoAdapter_ReqFansRanklist extends ProtoAdapter<ReqFansRanklist> {
            ProtoAdapter_ReqFansRanklist(FieldEncoding fieldEncoding, Class cls) {
                super(fieldEncoding, cls);
            }

            public int encodedSize(ReqFansRanklist reqFansRanklist) {
                // Sums the three tagged sizes and the unknown bytes. For OwnerUserId 5, Offset 0
                // and Count 20, each field is a 1-byte key plus a 1-byte varint, so the total is 6
                // bytes with no unknown fields. A negative Offset or Count, written as INT32,
                // takes a 10-byte varint.
                return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, reqFansRanklist.OwnerUserId) + ProtoAdapter.INT32.encodedSizeWithTag(2, reqFansRanklist.Offset)) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqFansRanklist.Count)) + reqFansRanklist.unknownFields().size();
            }

            public void encode(ProtoWriter protoWriter, ReqFansRanklist reqFansRanklist) throws IOException {
                // All three fields are written without null checks, since instances from build or
                // decode always hold them; the unknown bytes follow.
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqFansRanklist.OwnerUserId);
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, reqFansRanklist.Offset);
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqFansRanklist.Count);
                protoWriter.writeBytes(reqFansRanklist.unknownFields());
            }

            public ReqFansRanklist decode(ProtoReader protoReader) throws IOException {
                // With no preset defaults, a missing tag leaves its field null, and build throws
                // after the loop ends.
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        protoReader.endMessage(beginMessage);
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.OwnerUserId(ProtoAdapter.UINT64.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.Offset(ProtoAdapter.INT32.decode(protoReader));
                    } else if (nextTag != 3) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.Count(ProtoAdapter.INT32.decode(protoReader));
                    }
                }
            }

            /**
             * Drops only the unknown fields; the three required values are copied unchanged, so
             * build succeeds.
             */
            public ReqFansRanklist redact(ReqFansRanklist reqFansRanklist) {
                Builder newBuilder = reqFansRanklist.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        // ADAPTER is assigned here before any constructor runs, since each one passes it to the
        // Message superclass.
        ADAPTER = new ProtoAdapter_ReqFansRanklist(FieldEncoding.LENGTH_DELIMITED, ReqFansRanklist.class);
        DEFAULT_OWNERUSERID = Long.valueOf(0);
        DEFAULT_OFFSET = Integer.valueOf(0);
        DEFAULT_COUNT = Integer.valueOf(0);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqFansRanklist, Builder> {
        public Long OwnerUserId;
        public Integer Offset;
        public Integer Count;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder OwnerUserId(Long l) {
            this.OwnerUserId = l;
            return this;
        }

        public Builder Offset(Integer num) {
            this.Offset = num;
            return this;
        }

        public Builder Count(Integer num) {
            this.Count = num;
            return this;
        }

        public ReqFansRanklist build() {
            // All three fields are required; the exception lists each null one by its label, O, O
            // or C.
            if (this.OwnerUserId == null || this.Offset == null || this.Count == null) {
                throw Internal.missingRequiredFields(this.OwnerUserId, "O", this.Offset, "O", this.Count, "C");
            }
            return new ReqFansRanklist(this.OwnerUserId, this.Offset, this.Count, super.buildUnknownFields());
        }
    }
}
