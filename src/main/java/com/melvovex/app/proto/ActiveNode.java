/*
 * Holds one record of twelve protobuf fields as an immutable Wire message and converts it to and
 * from the wire format. Callers fill an ActiveNode.Builder, whose build() rejects the object
 * unless the ten scalar fields numbered 1 to 10 are set; the Gift list and Summary may be left
 * out. The nested adapter, exposed as ADAPTER and passed to the Message superclass, writes each
 * field under its tag number. It also reads the fields back into a Builder and then calls build(),
 * so decoded input lacking a required tag fails the same check. Tags it does not recognise are
 * kept as unknown fields and written back after the known ones.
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

public final class ActiveNode extends Message<ActiveNode, ActiveNode.Builder> {
    /**
     * Passed to super in every constructor, so every instance encodes, decodes and redacts through
     * this one ProtoAdapter_ActiveNode.
     */
    public static final ProtoAdapter<ActiveNode> ADAPTER = new ProtoAdapter_ActiveNode();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_BACKGROUND = "";

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_RULEURL = "";

    public static final String DEFAULT_SUMMARY = "";

    public static final Long DEFAULT_ID = 0L;

    public static final Integer DEFAULT_BGWIDTH = 0;

    public static final Integer DEFAULT_BGHIGHT = 0;

    public static final Integer DEFAULT_STARTTIME = 0;

    public static final Integer DEFAULT_STOPTIME = 0;

    public static final Integer DEFAULT_QIU = 0;

    /**
     * id
     */
    public final Long Id;

    /**
     * 名称
     */
    public final String Name;

    /**
     * 图标
     */
    public final String Icon;

    /**
     * 背景
     */
    public final String BackGround;

    /**
     * 展示背景宽
     */
    public final Integer BGWidth;

    /**
     * 展示背景高
     */
    public final Integer BGHight;

    /**
     * 开始时间
     */
    public final Integer StartTime;

    /**
     * 结束时间
     */
    public final Integer StopTime;

    /**
     * 规则
     */
    public final String RuleUrl;

    /**
     * Required: build() throws if it is null, and it is encoded as INT32 under tag 10.
     */
    public final Integer Qiu;

    /**
     * 礼物
     */
    public final List<ActiveGiftNode> Gift;

    /**
     * 简介
     */
    public final String Summary;

    /**
     * Delegates with ByteString.EMPTY, for messages built by hand that carry no unknown fields.
     */
    public ActiveNode(Long Id, String Name, String Icon, String BackGround, Integer BGWidth,
            Integer BGHight, Integer StartTime, Integer StopTime, String RuleUrl, Integer Qiu,
            List<ActiveGiftNode> Gift, String Summary) {
        this(Id, Name, Icon, BackGround, BGWidth, BGHight, StartTime, StopTime, RuleUrl, Qiu, Gift, Summary, ByteString.EMPTY);
    }

    public ActiveNode(Long Id, String Name, String Icon, String BackGround, Integer BGWidth,
            Integer BGHight, Integer StartTime, Integer StopTime, String RuleUrl, Integer Qiu,
            List<ActiveGiftNode> Gift, String Summary, ByteString unknownFields) {
        // Stores the adapter and the preserved unknown-field bytes in Message; encode appends
        // those bytes after field 12, and redact discards them.
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.Name = Name;
        this.Icon = Icon;
        this.BackGround = BackGround;
        this.BGWidth = BGWidth;
        this.BGHight = BGHight;
        this.StartTime = StartTime;
        this.StopTime = StopTime;
        this.RuleUrl = RuleUrl;
        this.Qiu = Qiu;
        // Takes an immutable copy, so the message stays unchangeable even if the caller keeps
        // editing the list; a null list is rejected here rather than stored.
        this.Gift = Internal.immutableCopyOf("Gift", Gift);
        this.Summary = Summary;
    }

    @Override
    public Builder newBuilder() {
        // Uses the no-argument constructor, so Summary keeps this message's value, possibly null,
        // instead of being forced to an empty string.
        Builder builder = new Builder();
        builder.Id = Id;
        builder.Name = Name;
        builder.Icon = Icon;
        builder.BackGround = BackGround;
        builder.BGWidth = BGWidth;
        builder.BGHight = BGHight;
        builder.StartTime = StartTime;
        builder.StopTime = StopTime;
        builder.RuleUrl = RuleUrl;
        builder.Qiu = Qiu;
        // Mutable copy, so edits made through the builder cannot reach this message's immutable
        // list.
        builder.Gift = Internal.copyOf("Gift", Gift);
        builder.Summary = Summary;
        // Carries the unknown fields over, so a message rebuilt from this builder re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Every part is appended with a leading comma and space, and the replace at the end swaps
        // the first two characters for the class name. For example, Id 5 and Name "a" begin as ",
        // I=5, N=a" and end as "ActiveNode{I=5, N=a, ...}".
        StringBuilder builder = new StringBuilder();
        builder.append(", I=").append(Id);
        builder.append(", N=").append(Name);
        builder.append(", I=").append(Icon);
        builder.append(", B=").append(BackGround);
        builder.append(", B=").append(BGWidth);
        builder.append(", B=").append(BGHight);
        builder.append(", S=").append(StartTime);
        builder.append(", S=").append(StopTime);
        builder.append(", R=").append(RuleUrl);
        builder.append(", Q=").append(Qiu);
        // Gift is shown only when non-empty and Summary only when non-null, while the ten required
        // fields are always printed, even when null.
        if (!Gift.isEmpty()) builder.append(", G=").append(Gift);
        if (Summary != null) builder.append(", S=").append(Summary);
        return builder.replace(0, 2, "ActiveNode{").append('}').toString();
    }

    /**
     * Mutable staging area with public fields and chainable setters that return this; nothing is
     * checked until build().
     */
    public static final class Builder extends Message.Builder<ActiveNode, Builder> {
        public Long Id;

        public String Name;

        public String Icon;

        public String BackGround;

        public Integer BGWidth;

        public Integer BGHight;

        public Integer StartTime;

        public Integer StopTime;

        public String RuleUrl;

        public Integer Qiu;

        public List<ActiveGiftNode> Gift;

        public String Summary;

        /**
         * When decoding, the optional Summary starts out empty instead of null.
         */
        public Builder(boolean z) {
            // Gift starts as an empty mutable list, so decode can append elements directly without
            // a setter call.
            Gift = Internal.newMutableList();
            if (z) {
                // A decoded message therefore always has a non-null Summary and re-encodes tag 12
                // even when the input lacked it; an empty Summary adds 2 bytes, one key byte and
                // one zero length byte.
                Summary = "";
            }
        }

        public Builder() {
            // Used by newBuilder and by hand-built messages, leaving Summary null so tag 12 is
            // omitted unless it is set.
            this(false);
        }

        /**
         * id
         */
        public Builder Id(Long Id) {
            this.Id = Id;
            return this;
        }

        /**
         * 名称
         */
        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        /**
         * 图标
         */
        public Builder Icon(String Icon) {
            this.Icon = Icon;
            return this;
        }

        /**
         * 背景
         */
        public Builder BackGround(String BackGround) {
            this.BackGround = BackGround;
            return this;
        }

        /**
         * 展示背景宽
         */
        public Builder BGWidth(Integer BGWidth) {
            this.BGWidth = BGWidth;
            return this;
        }

        /**
         * 展示背景高
         */
        public Builder BGHight(Integer BGHight) {
            this.BGHight = BGHight;
            return this;
        }

        /**
         * 开始时间
         */
        public Builder StartTime(Integer StartTime) {
            this.StartTime = StartTime;
            return this;
        }

        /**
         * 结束时间
         */
        public Builder StopTime(Integer StopTime) {
            this.StopTime = StopTime;
            return this;
        }

        /**
         * 规则
         */
        public Builder RuleUrl(String RuleUrl) {
            this.RuleUrl = RuleUrl;
            return this;
        }

        public Builder Qiu(Integer Qiu) {
            this.Qiu = Qiu;
            return this;
        }

        /**
         * 礼物
         */
        public Builder Gift(List<ActiveGiftNode> Gift) {
            // Rejects a list containing null elements before storing it; the list is kept by
            // reference, so later edits to it show up at build(), where the constructor takes its
            // own copy.
            Internal.checkElementsNotNull(Gift);
            this.Gift = Gift;
            return this;
        }

        /**
         * 简介
         */
        public Builder Summary(String Summary) {
            this.Summary = Summary;
            return this;
        }

        @Override
        public ActiveNode build() {
            // Only the fields numbered 1 to 10 are required; Gift falls back to the builder's list
            // and Summary may be null.
            if (Id == null
                    || Name == null
                    || Icon == null
                    || BackGround == null
                    || BGWidth == null
                    || BGHight == null
                    || StartTime == null
                    || StopTime == null
                    || RuleUrl == null
                    || Qiu == null) {
                // The exception lists the label paired with each null value; for example, if only
                // Qiu is missing, it names Q.
                throw Internal.missingRequiredFields(Id, "I", Name, "N", Icon, "I", BackGround, "B", BGWidth, "B", BGHight, "B", StartTime, "S", StopTime, "S", RuleUrl, "R", Qiu, "Q");
            }
            // super.buildUnknownFields() turns the unknown fields gathered during decode, or
            // copied in by newBuilder, into bytes for the new message.
            return new ActiveNode(Id, Name, Icon, BackGround, BGWidth, BGHight, StartTime, StopTime, RuleUrl, Qiu, Gift, Summary, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ActiveNode extends ProtoAdapter<ActiveNode> {
        ProtoAdapter_ActiveNode() {
            // LENGTH_DELIMITED because an embedded ActiveNode is written as a length-prefixed byte
            // block inside its parent.
            super(FieldEncoding.LENGTH_DELIMITED, ActiveNode.class);
        }

        @Override
        public int encodedSize(ActiveNode value) {
            // Must stay in step with encode, since Wire uses this sum for length prefixes. A null
            // field contributes 0, the repeated Gift counts one tagged entry per element, and
            // Summary counts only when non-null, matching the guard in encode.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.BackGround)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.BGWidth)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.BGHight)
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, value.StartTime)
                    + ProtoAdapter.INT32.encodedSizeWithTag(8, value.StopTime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.RuleUrl)
                    + ProtoAdapter.INT32.encodedSizeWithTag(10, value.Qiu)
                    + ActiveGiftNode.ADAPTER.asRepeated().encodedSizeWithTag(11, value.Gift)
                    + (value.Summary != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.Summary) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ActiveNode value) throws IOException {
            // Fields go out in tag order 1 to 12, with unknown fields last; a null field writes
            // nothing for its tag.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.BackGround);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.BGWidth);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.BGHight);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.StartTime);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.StopTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.RuleUrl);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.Qiu);
            // Each gift is written as its own tag-11 length-delimited entry, so an empty list
            // writes no bytes.
            ActiveGiftNode.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.Gift);
            if (value.Summary != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.Summary);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ActiveNode decode(ProtoReader reader) throws IOException {
            // Builder(true) presets Summary to an empty string, so a missing tag 12 yields ""
            // rather than null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated scalar tag
            // overwrites the earlier value, so the last one wins, while tag 11 appends.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.BackGround(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.BGWidth(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.BGHight(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.StartTime(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.StopTime(ProtoAdapter.INT32.decode(reader)); break;
                    case 9: builder.RuleUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.Qiu(ProtoAdapter.INT32.decode(reader)); break;
                    case 11: builder.Gift.add(ActiveGiftNode.ADAPTER.decode(reader)); break;
                    case 12: builder.Summary(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are read according to their wire type and kept, so they
                        // survive a decode-then-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must be paired with the token from beginMessage to return the reader to
            // the enclosing message.
            reader.endMessage(token);
            // Throws if any of tags 1 to 10 was absent from the input.
            return builder.build();
        }

        @Override
        public ActiveNode redact(ActiveNode value) {
            // Works on a copy, so the original message is untouched. Gift elements are replaced
            // with the forms ActiveGiftNode's adapter redacts them to, and unknown fields are
            // dropped, while scalar fields are kept as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.Gift, ActiveGiftNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
