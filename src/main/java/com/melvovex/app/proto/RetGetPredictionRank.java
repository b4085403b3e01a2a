/*
 * Defines an immutable Wire protobuf message holding a required string (field 1) and Integer total
 * (field 3), a repeated list of PredictionRankNode entries (field 2), and six optional user, link
 * and flag fields (fields 4 to 9). Values are gathered in the nested Builder, whose build checks
 * the two required fields before calling the constructor. The private adapter turns bytes into a
 * Builder and then a message in decode, and writes a message back out in encode. newBuilder turns
 * a message back into an editable Builder.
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

public final class RetGetPredictionRank extends Message<RetGetPredictionRank, RetGetPredictionRank.Builder> {
    /**
     * Shared adapter that every constructor hands to the superclass, so Wire's generic Message
     * methods serialize through ProtoAdapter_RetGetPredictionRank below.
     */
    public static final ProtoAdapter<RetGetPredictionRank> ADAPTER = new ProtoAdapter_RetGetPredictionRank();

    public static final String DEFAULT_REDIRECTURL = "";
    public static final Integer DEFAULT_TOTAL = 0;
    public static final String DEFAULT_USERICON = "";
    public static final String DEFAULT_USERNAME = "";
    public static final Integer DEFAULT_USERRANK = 0;
    public static final Integer DEFAULT_USERWINCOUNT = 0;
    public static final String DEFAULT_WINITEMICON = "";
    public static final Boolean DEFAULT_ISENGAGE = false;
    private static final long serialVersionUID = 0;
    /**
     * RedirectUrl, UserIcon, UserName, UserRank, UserWinCount and IsEngage are optional and may be
     * null when built through Builder() or a constructor; messages from decode instead hold empty
     * strings, zeros or false for any the input lacks.
     */
    public final String RedirectUrl;

    /**
     * Total and WinItemIcon are required: Builder.build refuses to create a message without them,
     * though the constructors themselves do not check.
     */
    public final Integer Total;

    public final String UserIcon;

    public final String UserName;

    public final Integer UserRank;

    public final Integer UserWinCount;

    public final String WinItemIcon;
    /**
     * Holds an unmodifiable copy made in the constructor, so later edits to the list passed in do
     * not change the message.
     */
    public final java.util.List<PredictionRankNode> Nodes;

    public final Boolean IsEngage;

    public RetGetPredictionRank(String WinItemIcon, java.util.List<PredictionRankNode> Nodes, Integer Total, String UserName, Integer UserRank, String UserIcon, Integer UserWinCount, String RedirectUrl, Boolean IsEngage) {
        this(WinItemIcon, Nodes, Total, UserName, UserRank, UserIcon, UserWinCount, RedirectUrl, IsEngage, ByteString.EMPTY);
    }

    /**
     * Stores the values as given; unknownFields holds the raw bytes of tags this class does not
     * handle, which encode writes back out.
     */
    public RetGetPredictionRank(String WinItemIcon, java.util.List<PredictionRankNode> Nodes, Integer Total, String UserName, Integer UserRank, String UserIcon, Integer UserWinCount, String RedirectUrl, Boolean IsEngage, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.WinItemIcon = WinItemIcon;
        this.Nodes = Internal.immutableCopyOf("Nodes", Nodes);
        this.Total = Total;
        this.UserName = UserName;
        this.UserRank = UserRank;
        this.UserIcon = UserIcon;
        this.UserWinCount = UserWinCount;
        this.RedirectUrl = RedirectUrl;
        this.IsEngage = IsEngage;
    }

    /**
     * Returns a Builder preloaded with this message's values, so a caller can change some fields
     * and build a new message while this one stays unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.WinItemIcon = WinItemIcon;
        // Internal.copyOf gives the Builder its own mutable list, since the message's list cannot
        // be changed and redact rewrites builder.Nodes in place.
        builder.Nodes = Internal.copyOf("Nodes", Nodes);
        builder.Total = Total;
        builder.UserName = UserName;
        builder.UserRank = UserRank;
        builder.UserIcon = UserIcon;
        builder.UserWinCount = UserWinCount;
        builder.RedirectUrl = RedirectUrl;
        builder.IsEngage = IsEngage;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Appends each field as ", X=value" and then swaps the first two characters for the class
     * name; with WinItemIcon "a", Total 3, empty Nodes and every optional field null the text
     * grows to ", W=a, T=3" and ends as "RetGetPredictionRank{W=a, T=3}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", W=");
        builder.append(WinItemIcon);
        // Nodes is left out when empty and optional fields when null, while WinItemIcon and Total
        // are always printed, even as "null".
        if (!Nodes.isEmpty()) {
            builder.append(", N=");
            builder.append(Nodes);
        }
        builder.append(", T=");
        builder.append(Total);
        if (UserName != null) {
            builder.append(", U=");
            builder.append(UserName);
        }
        if (UserRank != null) {
            builder.append(", U=");
            builder.append(UserRank);
        }
        if (UserIcon != null) {
            builder.append(", U=");
            builder.append(UserIcon);
        }
        if (UserWinCount != null) {
            builder.append(", U=");
            builder.append(UserWinCount);
        }
        if (RedirectUrl != null) {
            builder.append(", R=");
            builder.append(RedirectUrl);
        }
        if (IsEngage != null) {
            builder.append(", I=");
            builder.append(IsEngage);
        }
        // replace(0, 2, ...) overwrites the leading ", " that the first append always writes.
        return builder.replace(0, 2, "RetGetPredictionRank{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetPredictionRank, Builder> {
        public String RedirectUrl;

        public Integer Total;

        public String UserIcon;

        public String UserName;

        public Integer UserRank;

        public Integer UserWinCount;

        public String WinItemIcon;
        public java.util.List<PredictionRankNode> Nodes;

        public Boolean IsEngage;

        /**
         * With setDefaults true, as decode uses it, the optional fields start as empty string,
         * zero or false, so they are non-null after decoding; WinItemIcon and Total get no
         * default, so build still fails when the input lacks them.
         */
        public Builder(boolean setDefaults) {
            // Nodes starts as an empty mutable list so decode can append each field-2 entry to it
            // directly.
            Nodes = Internal.newMutableList();
            if (setDefaults) {
                UserName = "";
                UserRank = 0;
                UserIcon = "";
                UserWinCount = 0;
                RedirectUrl = "";
                IsEngage = false;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder WinItemIcon(String WinItemIcon) {
            this.WinItemIcon = WinItemIcon;
            return this;
        }

        /**
         * Rejects a list with a null element, then keeps the caller's list itself; the copy is
         * made later, in the message constructor.
         */
        public Builder Nodes(java.util.List<PredictionRankNode> Nodes) {
            Internal.checkElementsNotNull(Nodes);
            this.Nodes = Nodes;
            return this;
        }

        public Builder Total(Integer Total) {
            this.Total = Total;
            return this;
        }

        public Builder UserName(String UserName) {
            this.UserName = UserName;
            return this;
        }

        public Builder UserRank(Integer UserRank) {
            this.UserRank = UserRank;
            return this;
        }

        public Builder UserIcon(String UserIcon) {
            this.UserIcon = UserIcon;
            return this;
        }

        public Builder UserWinCount(Integer UserWinCount) {
            this.UserWinCount = UserWinCount;
            return this;
        }

        public Builder RedirectUrl(String RedirectUrl) {
            this.RedirectUrl = RedirectUrl;
            return this;
        }

        public Builder IsEngage(Boolean IsEngage) {
            this.IsEngage = IsEngage;
            return this;
        }

        /**
         * Throws, naming the missing fields, when WinItemIcon or Total is null; otherwise passes
         * every field plus the collected unknown fields to the full constructor.
         */
        public RetGetPredictionRank build() {
            if (WinItemIcon == null || Total == null) {
                throw Internal.missingRequiredFields(WinItemIcon, "W", Total, "T");
            }
            return new RetGetPredictionRank(WinItemIcon, Nodes, Total, UserName, UserRank, UserIcon, UserWinCount, RedirectUrl, IsEngage, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetPredictionRank extends ProtoAdapter<RetGetPredictionRank> {
        ProtoAdapter_RetGetPredictionRank() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetPredictionRank.class);
        }

        /**
         * Sums the tagged size of each field encode writes, under the same null checks, plus the
         * unknown bytes; for WinItemIcon "ab", Total 3 and nothing else this is 4 + 2 = 6 bytes.
         * The two methods must agree, or a nested copy of this message gets a wrong length prefix.
         */
        public int encodedSize(RetGetPredictionRank value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.WinItemIcon) + PredictionRankNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Nodes) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Total) + (value.UserName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.UserName) : 0) + (value.UserRank != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.UserRank) : 0) + (value.UserIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.UserIcon) : 0) + (value.UserWinCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.UserWinCount) : 0) + (value.RedirectUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.RedirectUrl) : 0) + (value.IsEngage != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.IsEngage) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetGetPredictionRank value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.WinItemIcon);
            // Writes each node as its own field-2 record in list order; an empty list writes
            // nothing.
            PredictionRankNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Nodes);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Total);
            // Optional fields are written only when non-null, so a decoded message, whose defaults
            // are non-null, writes fields 4 to 9 even where its input had none.
            if (value.UserName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.UserName);
            }
            if (value.UserRank != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.UserRank);
            }
            if (value.UserIcon != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.UserIcon);
            }
            if (value.UserWinCount != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.UserWinCount);
            }
            if (value.RedirectUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.RedirectUrl);
            }
            if (value.IsEngage != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.IsEngage);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the end of this message, routing fields 1 to 9 into a Builder and every
         * other tag into its unknown fields, then builds the result.
         */
        public RetGetPredictionRank decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.WinItemIcon(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // Each field-2 record adds one node, so the list keeps the order the
                            // nodes appear in the input.
                            builder.Nodes.add(PredictionRankNode.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.Total(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.UserName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.UserRank(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.UserIcon(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.UserWinCount(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 8:
                            builder.RedirectUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.IsEngage(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is read with the raw adapter for its wire
                            // encoding and kept, so encode writes it back out.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // build throws if field 1 or field 3 never appeared.
                    return builder.build();
                }
            }
        }

        /**
         * Returns a copy whose nodes each pass through PredictionRankNode's redact and whose
         * unknown fields are dropped; the other fields are copied unchanged.
         */
        public RetGetPredictionRank redact(RetGetPredictionRank value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.Nodes, PredictionRankNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
