/*
 * Holds a reply with a uint64 message id and two required strings for channel and permission keys,
 * encoded as protobuf fields 1, 2 and 3 by the static ADAPTER. Decode loops over tags into a
 * Builder, leaves the loop at end-of-message, closes the message, then calls build(). build()
 * throws if any of the three fields never arrived. Encoding always writes all three fields,
 * followed by any unknown fields kept from decoding.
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

public final class RetChannelKey extends Message<RetChannelKey, RetChannelKey.Builder> {
    public static final ProtoAdapter<RetChannelKey> ADAPTER;

    public static final String DEFAULT_CHANNELKEY = "";

    public static final String DEFAULT_PERMISSIONKEY = "";

    /**
     * The Builder constructors never apply these defaults, so a field that is absent on the wire
     * stays null and makes build() throw.
     */
    public static final Long DEFAULT_MESSAGEID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Field 1 is carried as uint64 in a signed Long, so ids above Long.MAX_VALUE show up as
     * negative numbers.
     */
    public final Long MessageId;

    public final String ChannelKey;

    public final String PermissionKey;

    public RetChannelKey(Long messageId, String channelKey, String permissionKey) {
        this(messageId, channelKey, permissionKey, ByteString.EMPTY);
    }

    public RetChannelKey(Long messageId, String channelKey, String permissionKey, ByteString byteString) {
        // The byte string keeps unrecognised fields for encode to write after field 3.
        super(ADAPTER, byteString);
        this.MessageId = messageId;
        this.ChannelKey = channelKey;
        this.PermissionKey = permissionKey;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.ChannelKey = this.ChannelKey;
        builder.PermissionKey = this.PermissionKey;
        // Copying unknown fields lets a modified copy still re-emit them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // All three values are appended even when null. The leading ", " is then replaced, so id 5
        // with keys "a" and "b" prints "RetChannelKey{M=5, C=a, P=b}".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", M=");
        stringBuilder.append(this.MessageId);
        stringBuilder.append(", C=");
        stringBuilder.append(this.ChannelKey);
        stringBuilder.append(", P=");
        stringBuilder.append(this.PermissionKey);
        stringBuilder = stringBuilder.replace(0, 2, "RetChannelKey{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    static {
        ProtoAdapter<RetChannelKey> adapter = new ProtoAdapter<RetChannelKey>(FieldEncoding.LENGTH_DELIMITED,
                RetChannelKey.class) {
            public int encodedSize(RetChannelKey retChannelKey) {
                // MessageId 300 costs one tag byte plus a two-byte varint, 3 in all. ChannelKey
                // "abc" costs 1 + 1 + 3 = 5 and an empty PermissionKey costs 2, for a total of 10
                // plus unknown fields.
                return ProtoAdapter.UINT64.encodedSizeWithTag(1, retChannelKey.MessageId) + ProtoAdapter.STRING.encodedSizeWithTag(2, retChannelKey.ChannelKey) + ProtoAdapter.STRING.encodedSizeWithTag(3, retChannelKey.PermissionKey) + retChannelKey.unknownFields().size();
            }

            public void encode(ProtoWriter protoWriter, RetChannelKey retChannelKey) throws IOException {
                // Written in tag order 1, 2, 3, then the raw unknown bytes.
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, retChannelKey.MessageId);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, retChannelKey.ChannelKey);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, retChannelKey.PermissionKey);
                protoWriter.writeBytes(retChannelKey.unknownFields());
            }

            public RetChannelKey decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        // Breaking out instead of returning moves endMessage and build after the
                        // loop, with the same effect.
                        break;
                    }
                    else if (nextTag == 1) {
                        builder.MessageId(ProtoAdapter.UINT64.decode(protoReader));
                    }
                    else if (nextTag == 2) {
                        builder.ChannelKey(ProtoAdapter.STRING.decode(protoReader));
                    }
                    else if (nextTag != 3) {
                        // The peeked wire type selects a raw adapter so the unrecognised value is
                        // kept unchanged.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } 
                    else {
                        builder.PermissionKey(ProtoAdapter.STRING.decode(protoReader));
                    }
                }
                // This must run with the token from beginMessage before build, to close this
                // message's scope in the reader.
                protoReader.endMessage(beginMessage);
                return builder.build();
            }

            // Keeps the id and both keys and drops only the unknown fields.
            public RetChannelKey redact(RetChannelKey retChannelKey) {
                Builder builder = retChannelKey.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }

        };
        ADAPTER = adapter;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetChannelKey, Builder> {
        public Long MessageId;

        public String ChannelKey;

        public String PermissionKey;

        public Builder() { }

        /**
         * The boolean is ignored, so no defaults are seeded before decoding.
         */
        public Builder(boolean useDefaultValue) { }

        public Builder MessageId(Long messageId) {
            this.MessageId = messageId;
            return this;
        }

        public Builder ChannelKey(String channelKey) {
            this.ChannelKey = channelKey;
            return this;
        }

        public Builder PermissionKey(String permissionKey) {
            this.PermissionKey = permissionKey;
            return this;
        }

        public RetChannelKey build() {
            Long value = this.MessageId;
            // Any missing field aborts the build, so every instance made through build() has all
            // three values set.
            if (value == null || this.ChannelKey == null || this.PermissionKey == null) {
                // The labels M, C and P identify which of the null values were missing in the
                // exception text.
                throw Internal.missingRequiredFields(this.MessageId, "M", this.ChannelKey, "C", this.PermissionKey, "P");
            }
            return new RetChannelKey(this.MessageId, this.ChannelKey, this.PermissionKey, super.buildUnknownFields());
        }
    }
}
