/*
 * Defines an immutable protobuf message with a required string Key (tag 1), required uint32
 * ServerType and ServerId (tags 2 and 3), and optional strings Address and InAddress (tags 4 and
 * 5). A Builder collects the values, and its build() checks the three required ones. A private
 * adapter converts the message to and from wire bytes. The decode path starts from a Builder that
 * presets both optional strings, so a decoded message never has them null, while a message built
 * in code leaves them null unless they are set. encode and encodedSize both skip null optional
 * fields and must stay in step.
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

public final class ReqServiceReg extends Message<ReqServiceReg, ReqServiceReg.Builder> {
    public static final ProtoAdapter<ReqServiceReg> ADAPTER = new ProtoAdapter_ReqServiceReg();
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_INADDRESS = "";
    public static final String DEFAULT_KEY = "";
    public static final Integer DEFAULT_SERVERID = 0;
    public static final Integer DEFAULT_SERVERTYPE = 0;
    private static final long serialVersionUID = 0;
    public final String Address;
    public final String InAddress;
    public final String Key;
    public final Integer ServerId;
    public final Integer ServerType;

    public ReqServiceReg(String key, Integer serverType, Integer serverId, String address, String inAddress) {
        this(key, serverType, serverId, address, inAddress, ByteString.EMPTY);
    }

    /**
     * Stores values without checks; Address and InAddress may be null, and are then left out of
     * encoding and of toString.
     */
    public ReqServiceReg(String key, Integer serverType, Integer serverId, String address, String inAddress, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Key = key;
        this.ServerType = serverType;
        this.ServerId = serverId;
        this.Address = address;
        this.InAddress = inAddress;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Key = this.Key;
        builder.ServerType = this.ServerType;
        builder.ServerId = this.ServerId;
        builder.Address = this.Address;
        builder.InAddress = this.InAddress;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public String toString() {
        // Required fields always print, even when null, while Address and InAddress print only
        // when non-null; Key k, ServerType 1, ServerId 2 and no addresses give ReqServiceReg{K=k,
        // S=1, S=2}.
        StringBuilder sb = new StringBuilder();
        sb.append(", K=");
        sb.append(this.Key);
        sb.append(", S=");
        sb.append(this.ServerType);
        sb.append(", S=");
        sb.append(this.ServerId);
        if (this.Address != null) {
            sb.append(", A=");
            sb.append(this.Address);
        }
        if (this.InAddress != null) {
            sb.append(", I=");
            sb.append(this.InAddress);
        }
        sb.replace(0, 2, "ReqServiceReg{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqServiceReg, Builder> {
        public String Address;
        public String InAddress;
        public String Key;
        public Integer ServerId;
        public Integer ServerType;

        // When decoding, optional fields start from their proto defaults.
        public Builder(boolean withDefaults) {
            // Only the decode path passes true. Because of this preset, a missing tag 4 or 5
            // yields an empty string rather than null. Re-encoding that message then writes tags 4
            // and 5 with empty values.
            if (withDefaults) {
                this.Address = "";
                this.InAddress = "";
            }
        }

        public Builder() {
            this(false);
        }

        @Override // com.squareup.wire.Message.Builder
        public ReqServiceReg build() {
            String key = this.Key;
            // Key, ServerType and ServerId must all be set, while Address and InAddress may stay
            // null; the labels passed alongside name the missing fields in the exception.
            if (key == null || this.ServerType == null || this.ServerId == null) {
                throw Internal.missingRequiredFields(key, "K", this.ServerType, "S", this.ServerId, "S");
            }
            return new ReqServiceReg(this.Key, this.ServerType, this.ServerId, this.Address, this.InAddress, super.buildUnknownFields());
        }

        public Builder Key(String key) {
            this.Key = key;
            return this;
        }

        public Builder ServerType(Integer serverType) {
            this.ServerType = serverType;
            return this;
        }

        public Builder ServerId(Integer serverId) {
            this.ServerId = serverId;
            return this;
        }

        public Builder Address(String address) {
            this.Address = address;
            return this;
        }

        public Builder InAddress(String inAddress) {
            this.InAddress = inAddress;
            return this;
        }
    }

    private static final class ProtoAdapter_ReqServiceReg extends ProtoAdapter<ReqServiceReg> {
        ProtoAdapter_ReqServiceReg() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqServiceReg.class);
        }

        public int encodedSize(ReqServiceReg reqServiceReg) {
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, reqServiceReg.Key);
            ProtoAdapter protoAdapter = ProtoAdapter.UINT32;
            // Each optional term adds zero when its field is null, mirroring the null checks in
            // encode; a 3-character ASCII Key costs 1 tag byte + 1 length byte + 3 = 5 bytes.
            return encodedSizeWithTag + protoAdapter.encodedSizeWithTag(2, reqServiceReg.ServerType) + protoAdapter.encodedSizeWithTag(3, reqServiceReg.ServerId) + (reqServiceReg.Address != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, reqServiceReg.Address) : 0) + (reqServiceReg.InAddress != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, reqServiceReg.InAddress) : 0) + reqServiceReg.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqServiceReg reqServiceReg) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqServiceReg.Key);
            // ServerType and ServerId are written as unsigned varints under tags 2 and 3, in
            // ascending tag order after Key.
            ProtoAdapter protoAdapter = ProtoAdapter.UINT32;
            protoAdapter.encodeWithTag(protoWriter, 2, reqServiceReg.ServerType);
            protoAdapter.encodeWithTag(protoWriter, 3, reqServiceReg.ServerId);
            if (reqServiceReg.Address != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, reqServiceReg.Address);
            }
            if (reqServiceReg.InAddress != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, reqServiceReg.InAddress);
            }
            // Unknown fields captured during decoding are appended after the known ones.
            protoWriter.writeBytes(reqServiceReg.unknownFields());
        }

        public ReqServiceReg decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // Tags may arrive in any order and each branch overwrites its field, so a repeated
                // tag keeps its last value; at -1, build() throws if tag 1, 2 or 3 never appeared.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.Key(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.ServerType(ProtoAdapter.UINT32.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.ServerId(ProtoAdapter.UINT32.decode(protoReader));
                } else if (nextTag == 4) {
                    builder.Address(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 5) {
                    // Tags outside 1 to 5 are kept raw as unknown fields; tag 5 is handled by the
                    // final else branch.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.InAddress(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public ReqServiceReg redact(ReqServiceReg reqServiceReg) {
            // Only unknown fields are removed; all five declared fields pass through unchanged.
            Builder newBuilder = reqServiceReg.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
