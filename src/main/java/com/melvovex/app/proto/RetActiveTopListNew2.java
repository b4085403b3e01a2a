/*
 * Defines a protobuf message, built on the Square Wire library, that holds a list of
 * ActiveTopListRespNodeNew2 nodes, a required Self node, a required LeftTime, an optional
 * LastFirstUBase and a required TipUrl. Instances are immutable and are made through Builder,
 * which the adapter's decode also fills tag by tag before calling build. The nested adapter turns
 * the message into bytes and back in field-tag order 1 to 5. Fields it does not recognize are kept
 * as unknown fields, so a decode-then-encode round trip writes them out again.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetActiveTopListNew2 extends Message<RetActiveTopListNew2, RetActiveTopListNew2.Builder> {
    /**
     * The one adapter shared by every instance; the constructor passes it to Message, so encoding,
     * sizing and redaction of any instance run through the nested adapter class below.
     */
    public static final ProtoAdapter<RetActiveTopListNew2> ADAPTER = new ProtoAdapter_RetActiveTopListNew2();

    public static final Long DEFAULT_LEFTTIME = 0L;

    public static final String DEFAULT_TIPURL = "";
    private static final long serialVersionUID = 0;
    public final UserBase LastFirstUBase;
    public final Long LeftTime;
    public final List<ActiveTopListRespNodeNew2> Nodes;
    public final ActiveTopListNodeNew2 Self;
    public final String TipUrl;

    public RetActiveTopListNew2(List<ActiveTopListRespNodeNew2> Nodes, ActiveTopListNodeNew2 Self, Long LeftTime, UserBase LastFirstUBase, String TipUrl) {
        this(Nodes, Self, LeftTime, LastFirstUBase, TipUrl, ByteString.EMPTY);
    }

    /**
     * Nodes is stored as an immutable copy, so later changes to the caller's list or to a
     * builder's list do not reach this message. The other fields are stored as given with no null
     * checks; only Builder.build enforces that Self, LeftTime and TipUrl are present.
     */
    public RetActiveTopListNew2(List<ActiveTopListRespNodeNew2> Nodes, ActiveTopListNodeNew2 Self, Long LeftTime, UserBase LastFirstUBase, String TipUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Nodes = Internal.immutableCopyOf("Nodes", Nodes);
        this.Self = Self;
        this.LeftTime = LeftTime;
        this.LastFirstUBase = LastFirstUBase;
        this.TipUrl = TipUrl;
    }

    /**
     * The builder gets a mutable copy of Nodes, so editing its list leaves this message unchanged.
     * Unknown fields are carried over, so a message rebuilt from the builder encodes them again.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Nodes = Internal.copyOf("Nodes", this.Nodes);
        builder.Self = this.Self;
        builder.LeftTime = this.LeftTime;
        builder.LastFirstUBase = this.LastFirstUBase;
        builder.TipUrl = this.TipUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each part starts with ", ", and the final replace swaps the first two characters for the
     * class name and an opening brace. For example, with no Nodes, Self x, LeftTime 5, no
     * LastFirstUBase and TipUrl u, the result is "RetActiveTopListNew2{S=x, L=5, T=u}". S is
     * always appended, so the buffer is never empty when the replace runs.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.Nodes.isEmpty()) {
            sb.append(", N=");
            sb.append(this.Nodes);
        }
        sb.append(", S=");
        sb.append(this.Self);
        sb.append(", L=");
        sb.append(this.LeftTime);
        if (this.LastFirstUBase != null) {
            sb.append(", L=");
            sb.append(this.LastFirstUBase);
        }
        sb.append(", T=");
        sb.append(this.TipUrl);
        return sb.replace(0, 2, "RetActiveTopListNew2{").append('}').toString();
    }

    private static final class ProtoAdapter_RetActiveTopListNew2 extends ProtoAdapter<RetActiveTopListNew2> {
        ProtoAdapter_RetActiveTopListNew2() {
            super(FieldEncoding.LENGTH_DELIMITED, RetActiveTopListNew2.class);
        }

        /**
         * Must add up exactly the fields that encode writes. Field 4 is counted only when it is
         * non-null, because encode writes it only then. An empty Nodes list contributes nothing
         * from the repeated adapter.
         */
        public int encodedSize(RetActiveTopListNew2 value) {
            return ActiveTopListRespNodeNew2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Nodes) + ActiveTopListNodeNew2.ADAPTER.encodedSizeWithTag(2, value.Self) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.LeftTime) + (value.LastFirstUBase != null ? UserBase.ADAPTER.encodedSizeWithTag(4, value.LastFirstUBase) : 0) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.TipUrl) + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order 1 to 5, followed by the raw bytes of any unknown fields
         * kept from decoding.
         */
        public void encode(ProtoWriter writer, RetActiveTopListNew2 value) throws IOException {
            ActiveTopListRespNodeNew2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Nodes);
            ActiveTopListNodeNew2.ADAPTER.encodeWithTag(writer, 2, value.Self);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.LeftTime);
            if (value.LastFirstUBase != null) {
                UserBase.ADAPTER.encodeWithTag(writer, 4, value.LastFirstUBase);
            }
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.TipUrl);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1 at the end of this message. Each tag-1 record appends one
         * node, while a repeated tag 2, 3, 4 or 5 overwrites the earlier value, so the last one
         * wins. Any other tag is kept as an unknown field, and build then throws if Self, LeftTime
         * or TipUrl never arrived.
         */
        public RetActiveTopListNew2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.Nodes.add(ActiveTopListRespNodeNew2.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.Self(ActiveTopListNodeNew2.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.LeftTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.LastFirstUBase(UserBase.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.TipUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Works on a copy made by newBuilder: nested messages are redacted by their own adapters
         * and unknown fields are dropped. LastFirstUBase is redacted only when present; Self needs
         * no check because build never allows a null Self.
         */
        public RetActiveTopListNew2 redact(RetActiveTopListNew2 value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.Nodes, ActiveTopListRespNodeNew2.ADAPTER);
            builder.Self = ActiveTopListNodeNew2.ADAPTER.redact(builder.Self);
            if (builder.LastFirstUBase != null) {
                builder.LastFirstUBase = UserBase.ADAPTER.redact(builder.LastFirstUBase);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RetActiveTopListNew2, Builder> {
        public UserBase LastFirstUBase;
        public Long LeftTime;
        public List<ActiveTopListRespNodeNew2> Nodes = Internal.newMutableList();
        public ActiveTopListNodeNew2 Self;
        public String TipUrl;

        // The flag is ignored
        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        /**
         * Rejects null elements but keeps the given list itself rather than a copy; the copy is
         * made when build constructs the message.
         */
        public Builder Nodes(List<ActiveTopListRespNodeNew2> nodes) {
            Internal.checkElementsNotNull(nodes);
            this.Nodes = nodes;
            return this;
        }

        public Builder Self(ActiveTopListNodeNew2 self) {
            this.Self = self;
            return this;
        }

        public Builder LeftTime(Long leftTime) {
            this.LeftTime = leftTime;
            return this;
        }

        public Builder LastFirstUBase(UserBase lastFirstUBase) {
            this.LastFirstUBase = lastFirstUBase;
            return this;
        }

        public Builder TipUrl(String tipUrl) {
            this.TipUrl = tipUrl;
            return this;
        }

        /**
         * Self, LeftTime and TipUrl are required. Every failing branch throws the same exception,
         * which names whichever of S, L and T is still null. Nodes may be empty and LastFirstUBase
         * may be null.
         */
        public RetActiveTopListNew2 build() {
            ActiveTopListNodeNew2 self = this.Self;
            if (self != null) {
                Long leftTime = this.LeftTime;
                if (leftTime != null) {
                    String tipUrl = this.TipUrl;
                    if (tipUrl != null) {
                        return new RetActiveTopListNew2(this.Nodes, self, leftTime, this.LastFirstUBase, tipUrl, super.buildUnknownFields());
                    }
                    throw Internal.missingRequiredFields(self, "S", this.LeftTime, "L", this.TipUrl, "T");
                }
                throw Internal.missingRequiredFields(self, "S", this.LeftTime, "L", this.TipUrl, "T");
            }
            throw Internal.missingRequiredFields(self, "S", this.LeftTime, "L", this.TipUrl, "T");
        }
    }
}
