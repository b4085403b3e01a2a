/*
 * Carries one protobuf message with a required MessageType and an optional Count and Desc, and
 * converts it to and from the Wire binary format through ADAPTER. Only MessageType must be set for
 * build() to succeed. Count and Desc are written to the wire and shown by toString only when they
 * are non-null. Decoding starts from a partial Builder that pre-fills Count and Desc with the same
 * values as DEFAULT_COUNT and DEFAULT_DESC. As a result, a decoded message has both fields set
 * even when the input lacked tags 2 and 3, while a message built by hand can hold nulls.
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

public final class PushMessageRedDot extends Message<PushMessageRedDot, PushMessageRedDot.Builder> {
    public static final ProtoAdapter<PushMessageRedDot> ADAPTER = new ProtoAdapter_PushMessageRedDot();
    public static final Integer DEFAULT_COUNT = 0;
    public static final String DEFAULT_DESC = "";
    public static final Integer DEFAULT_MESSAGETYPE = 0;
    private static final long serialVersionUID = 0;
    public final Integer Count;
    public final String Desc;
    public final Integer MessageType;

    public PushMessageRedDot(Integer MessageType, Integer Count, String Desc) {
        this(MessageType, Count, Desc, ByteString.EMPTY);
    }

    public PushMessageRedDot(Integer MessageType, Integer Count, String Desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageType = MessageType;
        this.Count = Count;
        this.Desc = Desc;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageType = this.MessageType;
        builder.Count = this.Count;
        builder.Desc = this.Desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // MessageType is printed unconditionally because build() never lets it be null; the
        // optional fields are printed only when set.
        builder.append(", M=").append(this.MessageType);
        if (this.Count != null) {
            builder.append(", C=").append(this.Count);
        }
        if (this.Desc != null) {
            builder.append(", D=").append(this.Desc);
        }
        // For example, MessageType 1 with Count 4 and no Desc yields PushMessageRedDot{M=1, C=4}.
        return builder.replace(0, 2, "PushMessageRedDot{").append('}').toString();
    }

    private static final class ProtoAdapter_PushMessageRedDot extends ProtoAdapter<PushMessageRedDot> {
        ProtoAdapter_PushMessageRedDot() {
            super(FieldEncoding.LENGTH_DELIMITED, PushMessageRedDot.class);
        }

        public int encodedSize(PushMessageRedDot value) {
            int countSize;
            int descSize = 0;
            // Tag 1 is always counted. Tags 2 and 3 add zero when their field is null, which
            // matches the fields that encode() skips, so the computed size equals the bytes
            // actually written.
            int messageTypeSize = ProtoAdapter.INT32.encodedSizeWithTag(1, value.MessageType);
            if (value.Count != null) {
                countSize = ProtoAdapter.INT32.encodedSizeWithTag(2, value.Count);
            } else {
                countSize = 0;
            }
            int total = messageTypeSize + countSize;
            if (value.Desc != null) {
                descSize = ProtoAdapter.STRING.encodedSizeWithTag(3, value.Desc);
            }
            return total + descSize + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushMessageRedDot value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.MessageType);
            // A null optional field produces no bytes, not even its key, so a reader never sees
            // that tag.
            if (value.Count != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Count);
            }
            if (value.Desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Desc);
            }
            writer.writeBytes(value.unknownFields());
        }

        public PushMessageRedDot decode(ProtoReader reader) throws IOException {
            // Because partial is true, Count and Desc start pre-filled; a later tag 2 or 3
            // overwrites them, and if the tag is absent the default stays.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.MessageType = ProtoAdapter.INT32.decode(reader);
                } else if (nextTag == 2) {
                    builder.Count = ProtoAdapter.INT32.decode(reader);
                } else if (nextTag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Desc = ProtoAdapter.STRING.decode(reader);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are removed; MessageType, Count and Desc are kept as they are.
         */
        public PushMessageRedDot redact(PushMessageRedDot value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PushMessageRedDot, Builder> {
        public Integer Count;
        public String Desc;
        public Integer MessageType;

        /**
         * Defaults apply only on the partial path that decode() uses. The no-argument constructor
         * leaves Count and Desc null, so a hand-built message omits them unless they are set.
         */
        public Builder(boolean partial) {
            if (partial) {
                this.Count = 0;
                this.Desc = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder MessageType(Integer MessageType) {
            this.MessageType = MessageType;
            return this;
        }

        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        public Builder Desc(String Desc) {
            this.Desc = Desc;
            return this;
        }

        public PushMessageRedDot build() {
            // Only MessageType is required; Count and Desc may stay null.
            if (this.MessageType != null) {
                return new PushMessageRedDot(this.MessageType, this.Count, this.Desc, super.buildUnknownFields());
            }
            // Names the missing field under the same label that toString uses.
            throw Internal.missingRequiredFields(this.MessageType, "M");
        }
    }
}
