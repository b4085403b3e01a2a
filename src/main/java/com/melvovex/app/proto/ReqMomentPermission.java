/*
 * Defines an immutable protobuf request with three optional 64-bit fields, built on the Wire
 * runtime. Instances come from the constructors or the Builder, and the nested adapter exposed as
 * ADAPTER converts them to and from bytes. Decoding starts from a Builder preset to zero and
 * overwrites each field whose tag 1, 2 or 3 is read. Any other tag is kept as unknown bytes, and
 * encode writes those bytes back after the non-null fields. newBuilder copies a message back into
 * a Builder, and redact uses that copy to drop the unknown bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqMomentPermission extends Message<ReqMomentPermission, ReqMomentPermission.Builder> {
    /**
     * Must exist before any instance, because both constructors hand it to the Message superclass
     * as this type's adapter.
     */
    public static final ProtoAdapter<ReqMomentPermission> ADAPTER = new ProtoAdapter_ReqMomentPermission();

    /**
     * These zeros are applied only through Builder(true), which decode uses, so a tag missing from
     * the wire reads back as 0. A message made directly through a constructor or Builder() can
     * still hold null.
     */
    public static final Long DEFAULT_MOMID = 0L;
    public static final Long DEFAULT_ATTACK = 0L;
    public static final Long DEFAULT_BEAR = 0L;
    private static final long serialVersionUID = 0L;
    public final Long Bear;
    public final Long MomId;
    public final Long Attack;

    public ReqMomentPermission(Long momId, Long attack, Long bear) {
        this(momId, attack, bear, ByteString.EMPTY);
    }

    /**
     * unknownFields holds tags this class does not model; encode appends them after the known
     * fields, so a decode-then-encode round trip keeps them.
     */
    public ReqMomentPermission(Long momId, Long attack, Long bear, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        MomId = momId;
        Attack = attack;
        Bear = bear;
    }

    /**
     * Uses the no-argument Builder so null fields stay null instead of turning into 0, and copies
     * unknown fields so build() reproduces an equal message.
     */
    public ReqMomentPermission.Builder newBuilder() {
        ReqMomentPermission.Builder builder = new ReqMomentPermission.Builder();
        builder.MomId = this.MomId;
        builder.Attack = this.Attack;
        builder.Bear = this.Bear;

        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first separator
     * for the class prefix. M=5 and A=7 print as ReqMomentPermission{M=5, A=7}, and all-null
     * fields leave an empty builder that becomes ReqMomentPermission{}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.MomId != null) {
            builder.append(", M=").append(this.MomId);
        }
        if (this.Attack != null) {
            builder.append(", A=").append(this.Attack);
        }
        if (this.Bear != null) {
            builder.append(", B=").append(this.Bear);
        }

        return builder.replace(0, 2, "ReqMomentPermission{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqMomentPermission, Builder> {
        public Long MomId;
        public Long Attack;
        public Long Bear;

        /**
         * With setDefaults true every field starts at 0; decode relies on this so that absent tags
         * yield 0 rather than null.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.MomId = ReqMomentPermission.DEFAULT_MOMID;
                this.Attack = ReqMomentPermission.DEFAULT_ATTACK;
                this.Bear = ReqMomentPermission.DEFAULT_BEAR;

            }
        }

        public Builder() {
            this(false);
        }

        public Builder MomId(Long paramLong) {
            this.MomId = paramLong;
            return this;
        }

        public Builder Attack(Long paramLong) {
            this.Attack = paramLong;
            return this;
        }

        public Builder Bear(Long paramLong) {
            this.Bear = paramLong;
            return this;
        }

        public ReqMomentPermission build() {
            return new ReqMomentPermission(this.MomId, this.Attack, this.Bear, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMomentPermission extends ProtoAdapter<ReqMomentPermission> {
        ProtoAdapter_ReqMomentPermission() {
            // LENGTH_DELIMITED is the wire type this message uses when it is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ReqMomentPermission.class);
        }

        /**
         * Adds key-plus-varint sizes for the non-null fields and the raw unknown bytes. MomId 300
         * alone costs one key byte and two varint bytes, 3 in all. INT64 and UINT64 both write
         * plain varints, so a negative value takes 10 bytes under either one.
         */
        public int encodedSize(ReqMomentPermission value) {
            return (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.MomId) : 0) +
                    (value.Attack != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Attack) : 0) +
                    (value.Bear != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear) : 0) +
                    value.unknownFields().size();
        }

        /**
         * Must write exactly the fields encodedSize counts, or a length prefix computed for an
         * enclosing message would not match the bytes written.
         */
        public void encode(ProtoWriter writer, ReqMomentPermission mag) throws IOException {
            if (mag.MomId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, mag.MomId);
            }
            if (mag.Attack != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, mag.Attack);
            }
            if (mag.Bear != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, mag.Bear);
            }

            writer.writeBytes(mag.unknownFields());
        }

        /**
         * Loops until nextTag returns -1 at the end of this message. A repeated tag goes through
         * the setter again, so its last occurrence wins.
         */
        public ReqMomentPermission decode(ProtoReader reader) throws IOException {
            ReqMomentPermission.Builder builder = new ReqMomentPermission.Builder(true);
            long token = reader.beginMessage();
            int nextTag;
            while ((nextTag = reader.nextTag()) != -1) {
                switch (nextTag) {
                    case 1:
                        builder.MomId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.Attack(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.Bear(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Reading the unrecognized value with the raw adapter for its wire type
                        // both skips its bytes and keeps them for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            // Hands back the token from beginMessage to close this message's scope, so reading can
            // resume in an enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps all three declared fields unchanged and removes only the unknown bytes.
         */
        public ReqMomentPermission redact(ReqMomentPermission mag) {
            ReqMomentPermission.Builder builder = mag.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
