/*
 * Defines an immutable Wire protobuf message that pairs a family id (tag 1, uint64) with one
 * nested FamilyMemContribute message (tag 2). The nested adapter sizes, writes and reads both
 * fields, hands the nested value to FamilyMemContribute.ADAPTER, and keeps unrecognized tags as
 * unknown fields. Builder collects values for construction, and newBuilder turns an instance back
 * into a Builder. A null field is absent on the wire.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class FamilyContributeList extends Message<FamilyContributeList, FamilyContributeList.Builder> {
    public static final ProtoAdapter<FamilyContributeList> ADAPTER = new ProtoAdapter_FamilyContributeList();

    public static final Long DEFAULT_FAMILYID = 0L;

    /**
     * 家族Id
     */
    public final Long FamilyId;

    public final FamilyMemContribute MemContribute;

    private static final long serialVersionUID = 0L;

    /**
     * The memberRank argument is stored as MemContribute, and unknown fields start empty.
     */
    public FamilyContributeList(Long FamilyId,  FamilyMemContribute memberRank) {
        this(FamilyId, memberRank,ByteString.EMPTY);
    }

    public FamilyContributeList(Long FamilyId, FamilyMemContribute memberRank, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
        this.MemContribute = memberRank;
    }

    /**
     * Copies references, so the new Builder shares the same FamilyMemContribute instance rather
     * than a copy of it.
     */
    public FamilyContributeList.Builder newBuilder() {
        FamilyContributeList.Builder builder = new FamilyContributeList.Builder();
        builder.FamilyId = this.FamilyId;
        builder.MemContribute = this.MemContribute;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.FamilyId != null) {
            builder.append(", F=");
            builder.append( this.FamilyId);
        }
        if(this.MemContribute != null)
        {
            builder.append(", M=");
            builder.append(this.MemContribute);
        }

        // With FamilyId=7 and no nested message, the buffer ", F=7" becomes
        // "FamilyContributeList{F=7}". A nested value is printed through its own toString. With
        // both fields null, the result is "FamilyContributeList{}".
        return builder.replace(0, 2, "FamilyContributeList{").append('}').toString();
    }

    private static final class ProtoAdapter_FamilyContributeList extends ProtoAdapter<FamilyContributeList> {
        ProtoAdapter_FamilyContributeList() {
            super(FieldEncoding.LENGTH_DELIMITED, FamilyContributeList.class);
        }

        /**
         * Sums the key-and-varint size of FamilyId, the tagged size of the nested message as
         * reported by its adapter, and the raw unknown bytes. This must stay in step with encode.
         */
        public int encodedSize(FamilyContributeList value) {
            return (value.FamilyId != null?ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId):0)
                    + (value.MemContribute != null?FamilyMemContribute.ADAPTER.encodedSizeWithTag(2, value.MemContribute):0)
                    + value.unknownFields().size();
        }

        /**
         * Writes tag 1, then tag 2, then the unknown bytes, with the same null checks as
         * encodedSize.
         */
        public void encode(ProtoWriter writer, FamilyContributeList value) throws IOException {
            if (value.FamilyId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            }
            if(value.MemContribute != null)
            {
                FamilyMemContribute.ADAPTER.encodeWithTag(writer, 2, value.MemContribute);
            }

            writer.writeBytes(value.unknownFields());
        }

        public FamilyContributeList decode(ProtoReader reader) throws IOException {
            // Only FamilyId receives a default. If tag 2 never appears, MemContribute stays null.
            FamilyContributeList.Builder builder = new FamilyContributeList.Builder(true);
            long token = reader.beginMessage();

            for(int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch(tag) {
                    case 1:
                        builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.MemContribute(FamilyMemContribute.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded by their wire encoding and kept, so encode
                        // writes them back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Passes the nested message through its own adapter's redact, leaves FamilyId as it is,
         * and drops the unknown fields.
         */
        public FamilyContributeList redact(FamilyContributeList value) {
            FamilyContributeList.Builder builder = value.newBuilder();
            if (builder.MemContribute != null) {
                builder.MemContribute = FamilyMemContribute.ADAPTER.redact(builder.MemContribute);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<FamilyContributeList, FamilyContributeList.Builder> {

        /**
         * 家族Id
         */
        public Long FamilyId;

        public FamilyMemContribute MemContribute;

        public Builder() {
        }

        /**
         * decode passes true, which only sets FamilyId to 0.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.FamilyId = FamilyContributeList.DEFAULT_FAMILYID;
            }
        }

        public FamilyContributeList.Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        public FamilyContributeList.Builder MemContribute(FamilyMemContribute memContribute) {
            this.MemContribute = memContribute;
            return this;
        }

        /**
         * Passes both field references and the accumulated unknown-field bytes to the full
         * constructor.
         */
        public FamilyContributeList build() {
            return new FamilyContributeList(this.FamilyId,this.MemContribute, super.buildUnknownFields());
        }
    }
}
