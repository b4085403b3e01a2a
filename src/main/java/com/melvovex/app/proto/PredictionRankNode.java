/*
 * Holds one ranking entry (a user with a name, an icon and a win count) as an immutable protobuf
 * message whose four fields on tags 1 to 4 are all required. The nested adapter writes every field
 * unconditionally and reads tags into a Builder, whose build() throws when any field is still
 * null. Input lacking any of the four tags therefore fails instead of producing a partial entry.
 * Unknown tags are kept as raw bytes and written back after the known fields, and redact drops
 * them.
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

public final class PredictionRankNode extends Message<PredictionRankNode, PredictionRankNode.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<PredictionRankNode> ADAPTER = new ProtoAdapter_PredictionRankNode();
    /**
     * Builder(true) does not copy these defaults in, so they never fill a field the input left
     * out.
     */
    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_NICKNAME = "";


    public static final String DEFAULT_ICON = "";

    public static final Integer DEFAULT_WINCOUNT = 0;

    public final Long UserId;

    public final String NickName;


    public final String Icon;

    public final Integer WinCount;

    public PredictionRankNode(Long UserId, String NickName, String Icon, Integer WinCount) {
        this(UserId, NickName, Icon, WinCount, ByteString.EMPTY);
    }

    public PredictionRankNode(Long UserId, String NickName, String Icon, Integer WinCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.NickName = NickName;
        this.Icon = Icon;
        this.WinCount = WinCount;
    }

    public PredictionRankNode.Builder newBuilder() {
        PredictionRankNode.Builder builder = new PredictionRankNode.Builder();
        builder.UserId = this.UserId;
        builder.NickName = this.NickName;
        builder.Icon = this.Icon;
        builder.WinCount = this.WinCount;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Prints all four fields without null checks, replacing the first entry's leading comma with
     * the class name, e.g. "PredictionRankNode{U=1, N=a, I=b, W=3}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=");
        builder.append(this.UserId);
        builder.append(", N=");
        builder.append(this.NickName);
        builder.append(", I=");
        builder.append(this.Icon);
        builder.append(", W=");
        builder.append(this.WinCount);
        return builder.replace(0, 2, "PredictionRankNode{").append('}').toString();
    }

    private static final class ProtoAdapter_PredictionRankNode extends ProtoAdapter<PredictionRankNode> {
        ProtoAdapter_PredictionRankNode() {
            super(FieldEncoding.LENGTH_DELIMITED, PredictionRankNode.class);
        }

        /**
         * Counts every field, with UserId sized as an unsigned varint. UserId=300 costs 1 key byte
         * plus 2 varint bytes, so 3, while a negative Long takes the full 10 varint bytes. The
         * total must match what encode writes.
         */
        public int encodedSize(PredictionRankNode value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.NickName) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.WinCount) + value.unknownFields().size();
        }

        /**
         * Writes all four fields every time, without the null checks PredictTopic uses; instances
         * from build() always have them set.
         */
        public void encode(ProtoWriter writer, PredictionRankNode value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NickName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.WinCount);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The inner loop consumes fields until nextTag returns -1 at the end of this message. The
         * outer loop runs once: it closes the message with the begin token and builds, which
         * throws for any required tag the input lacked.
         */
        public PredictionRankNode decode(ProtoReader reader) throws IOException {
            PredictionRankNode.Builder builder = new PredictionRankNode.Builder(true);
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.UserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.NickName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.Icon(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.WinCount(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public PredictionRankNode redact(PredictionRankNode value) {
            PredictionRankNode.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PredictionRankNode, PredictionRankNode.Builder> {
        public Long UserId;

        public String NickName;


        public String Icon;

        public Integer WinCount;

        /**
         * The flag is ignored, so both constructors start with every field null. That is what lets
         * build() detect required fields missing after decode.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder() {
            this(false);
        }

        public PredictionRankNode.Builder UserId(Long userid) {
            this.UserId = userid;
            return this;
        }

        public PredictionRankNode.Builder NickName(String nickname) {
            this.NickName = nickname;
            return this;
        }


        public PredictionRankNode.Builder Icon(String icon) {
            this.Icon = icon;
            return this;
        }

        public PredictionRankNode.Builder WinCount(Integer wincount) {
            this.WinCount = wincount;
            return this;
        }

        public PredictionRankNode build() {
            // Any null field aborts the build. missingRequiredFields gets each value paired with
            // its label and names only the absent ones, e.g. just "W" when WinCount alone was
            // never set.
            if (this.UserId == null || this.NickName == null || this.Icon == null || this.WinCount == null) {
                throw Internal.missingRequiredFields(this.UserId, "U", this.NickName, "N", this.Icon, "I", this.WinCount, "W");
            }
            return new PredictionRankNode(this.UserId, this.NickName, this.Icon, this.WinCount, super.buildUnknownFields());
        }
    }
}
