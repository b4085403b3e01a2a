/*
 * Defines an immutable protobuf request message with five required fields: SessionId and Name as
 * strings (tags 1 and 3), UserId as unsigned 64-bit (tag 2), and ActiveId and topID as signed
 * 64-bit (tags 4 and 5). The Builder gathers values and build() throws unless all five are set.
 * The nested adapter encodes them in tag order, then appends preserved unknown fields. It decodes
 * through the same Builder, so bytes missing any of the five tags fail to decode. newBuilder and
 * redact both round-trip through the Builder and therefore repeat that check.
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

public final class ReqActiveGuanming extends Message<ReqActiveGuanming, ReqActiveGuanming.Builder> {
    public static final ProtoAdapter<ReqActiveGuanming> ADAPTER = new ProtoAdapter_ReqActiveGuanming();
    /**
     * build() never substitutes these defaults; any null field still throws.
     */
    public static final Long DEFAULT_ACTIVEID = 0L;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_TOPID = 0L;
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Long ActiveId;
    public final String Name;
    public final String SessionId;
    public final Long UserId;
    public final Long topID;

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqActiveGuanming, Builder> {
        public Long ActiveId;
        public String Name;
        public String SessionId;
        public Long UserId;
        public Long topID;

        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public Builder ActiveId(Long ActiveId) {
            this.ActiveId = ActiveId;
            return this;
        }

        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder topID(Long topID) {
            this.topID = topID;
            return this;
        }

        public ReqActiveGuanming build() {
            // All five fields are required; one null among them stops construction.
            if (this.SessionId == null || this.UserId == null || this.Name == null || this.ActiveId == null || this.topID == null) {
                // Labels are paired with values, so the error lists the null fields as S, U, N, A
                // or t exactly as given here.
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.Name, "N", this.ActiveId, "A", this.topID, "t");
            }
            // Argument order follows the constructor (tag order), not the order the fields are
            // declared in.
            return new ReqActiveGuanming(this.SessionId, this.UserId, this.Name, this.ActiveId, this.topID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqActiveGuanming extends ProtoAdapter<ReqActiveGuanming> {
        ProtoAdapter_ReqActiveGuanming() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveGuanming.class);
        }

        public int encodedSize(ReqActiveGuanming value) {
            // Has to match encode byte for byte, since a parent message writes this as the length
            // prefix. Example: SessionId "s" = 1 tag + 1 length + 1 = 3, UserId 1 = 2, Name "ab" =
            // 4, ActiveId 7 = 2 and topID 5 = 2, totalling 13 plus unknown bytes.
            return ((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name)) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.ActiveId)) + ProtoAdapter.INT64.encodedSizeWithTag(5, value.topID)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqActiveGuanming value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ActiveId);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.topID);
            // Unknown fields are written after the known ones, so tags this class does not model
            // survive a decode-encode cycle.
            writer.writeBytes(value.unknownFields());
        }

        public ReqActiveGuanming decode(ProtoReader reader) throws IOException {
            // The flag is ignored; decode only needs a builder whose fields all start null.
            Builder builder = new Builder(true);
            // The token pairs with endMessage to bound this message when it is nested in a larger
            // stream.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 marks the end of this message; build() then enforces that all five tags were
                // seen.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // A tag seen twice keeps its last value, since each setter overwrites.
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag == 3) {
                    builder.Name(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 4) {
                    builder.ActiveId(ProtoAdapter.INT64.decode(reader));
                } else if (tag != 5) {
                    // Tags other than 1 to 5 are read raw by wire type and kept as unknown fields.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Only tag 5 reaches this branch, because the test above sends every other tag
                    // to the unknown-field path.
                    builder.topID(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        public ReqActiveGuanming redact(ReqActiveGuanming value) {
            // Keeps every declared field and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public ReqActiveGuanming(String SessionId, Long UserId, String Name, Long ActiveId, Long topID) {
        // Does no null check, unlike build().
        this(SessionId, UserId, Name, ActiveId, topID, ByteString.EMPTY);
    }

    public ReqActiveGuanming(String SessionId, Long UserId, String Name, Long ActiveId, Long topID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.Name = Name;
        this.ActiveId = ActiveId;
        this.topID = topID;
    }

    /**
     * Copies the field references and unknown fields into a fresh builder, so changing it leaves
     * this instance unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.Name = this.Name;
        builder.ActiveId = this.ActiveId;
        builder.topID = this.topID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.UserId);
        builder.append(", N=");
        builder.append(this.Name);
        builder.append(", A=");
        builder.append(this.ActiveId);
        builder.append(", t=");
        builder.append(this.topID);
        // Each field starts with ", "; swapping the first two chars for the class name gives e.g.
        // ReqActiveGuanming{S=s, U=1, N=ab, A=7, t=5}.
        builder.replace(0, 2, "ReqActiveGuanming{").append('}');
        return builder.toString();
    }
}
