/*
 * Defines an immutable Wire protobuf message with an unsigned integer at tag 1, four required
 * strings at tags 2 to 5 and three optional strings at tags 6 to 8. Instances come from the nested
 * Builder, whose build() rejects a null in any required field but lets the optional ones stay
 * null. The private adapter published as ADAPTER writes the optional tags only when they are
 * non-null. It decodes through a Builder that pre-fills them with empty strings. newBuilder()
 * copies every field plus the unknown-field bytes, which redact() clears before rebuilding.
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

public final class SculptureDisplay extends Message<SculptureDisplay, SculptureDisplay.Builder> {
    /**
     * A single shared adapter; the constructor passes it to Message, so every instance encodes and
     * decodes through the methods below.
     */
    public static final ProtoAdapter<SculptureDisplay> ADAPTER = new ProtoAdapter_SculptureDisplay();

    public static final Integer DEFAULT_LEVEL = 0;
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_BACKGROUND = "";
    public static final String DEFAULT_IMAGE = "";
    public static final String DEFAULT_LOCKIMAGE = "";
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_EXTRA = "";
    public static final String DEFAULT_UNLOCKTIPS = "";
    private static final long serialVersionUID = 0L;
    public final String Background;
    public final String Desc;
    public final String Extra;
    public final String Icon;
    public final String Image;
    public final Integer Level;
    public final String LockImage;
    public final String UnLockTips;

    public SculptureDisplay(Integer level, String icon, String background, String image, String lockImage, String desc, String extra, String unLockTips) {
        // Use when there are no unknown fields to carry; the optional arguments may be null.
        this(level, icon, background, image, lockImage, desc, extra, unLockTips, ByteString.EMPTY);
    }

    public SculptureDisplay(Integer level, String icon, String background, String image, String lockImage, String desc, String extra, String unLockTips, ByteString unknownFields) {
        // No null check happens here; required fields are enforced only by Builder.build(), and
        // null optionals are simply omitted when encoding.
        super(ADAPTER, unknownFields);
        this.Level = level;
        this.Icon = icon;
        this.Background = background;
        this.Image = image;
        this.LockImage = lockImage;
        this.Desc = desc;
        this.Extra = extra;
        this.UnLockTips = unLockTips;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Level = this.Level;
        builder.Icon = this.Icon;
        builder.Background = this.Background;
        builder.Image = this.Image;
        builder.LockImage = this.LockImage;
        builder.Desc = this.Desc;
        builder.Extra = this.Extra;
        builder.UnLockTips = this.UnLockTips;
        // Unknown fields are copied, so a rebuilt message keeps them unless they are cleared, as
        // redact() does.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Required fields always print, a null one as "null", while optional ones appear only when
        // non-null. The first ", " is then replaced by the class name, so Level 2 with strings a
        // to d and no optionals gives "SculptureDisplay{L=2, I=a, B=b, I=c, L=d}".
        StringBuilder sb = new StringBuilder();
        sb.append(", L=");
        sb.append(this.Level);
        sb.append(", I=");
        sb.append(this.Icon);
        sb.append(", B=");
        sb.append(this.Background);
        sb.append(", I=");
        sb.append(this.Image);
        sb.append(", L=");
        sb.append(this.LockImage);
        if (this.Desc != null) {
            sb.append(", D=");
            sb.append(this.Desc);
        }
        if (this.Extra != null) {
            sb.append(", E=");
            sb.append(this.Extra);
        }
        if (this.UnLockTips != null) {
            sb.append(", U=");
            sb.append(this.UnLockTips);
        }
        return sb.replace(0, 2, "SculptureDisplay{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SculptureDisplay, Builder> {
        public String Background;
        public String Desc;
        public String Extra;
        public String Icon;
        public String Image;
        public Integer Level;
        public String LockImage;
        public String UnLockTips;

        // When decoding, the optional fields start out empty rather than null
        public Builder(boolean z) {
            // As a result, a decoded message whose input lacked tags 6 to 8 holds "" there, and
            // encode() then writes those tags as zero-length strings of two bytes each (key plus a
            // zero length).
            if (z) {
                this.Desc = "";
                this.Extra = "";
                this.UnLockTips = "";
            }
        }

        public Builder() {
            // The no-argument form leaves all eight fields null, so optional fields stay absent
            // unless set.
            this(false);
        }

        public Builder Level(Integer num) {
            this.Level = num;
            return this;
        }

        public Builder Icon(String str) {
            this.Icon = str;
            return this;
        }

        public Builder Background(String str) {
            this.Background = str;
            return this;
        }

        public Builder Image(String str) {
            this.Image = str;
            return this;
        }

        public Builder LockImage(String str) {
            this.LockImage = str;
            return this;
        }

        public Builder Desc(String str) {
            this.Desc = str;
            return this;
        }

        public Builder Extra(String str) {
            this.Extra = str;
            return this;
        }

        public Builder UnLockTips(String str) {
            this.UnLockTips = str;
            return this;
        }

        public SculptureDisplay build() {
            Integer num = this.Level;
            // Only tags 1 to 5 are required; Desc, Extra and UnLockTips may be null and pass
            // straight through to the instance.
            if (num == null || this.Icon == null || this.Background == null || this.Image == null || this.LockImage == null) {
                throw Internal.missingRequiredFields(num, "L", this.Icon, "I", this.Background, "B", this.Image, "I",
                        this.LockImage, "L");
            }
            return new SculptureDisplay(this.Level, this.Icon, this.Background, this.Image, this.LockImage, this.Desc,
                    this.Extra, this.UnLockTips, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SculptureDisplay extends ProtoAdapter<SculptureDisplay> {
        ProtoAdapter_SculptureDisplay() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed byte
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, SculptureDisplay.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SculptureDisplay sculptureDisplay) {
            // Mirrors encode(): a null optional adds nothing, while a non-null one adds key,
            // length and bytes even when it is empty. UINT32 sizes Level as an unsigned 32-bit
            // varint, so Level 1 costs 2 bytes and -1 costs 6 (key plus five varint bytes).
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, sculptureDisplay.Level)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, sculptureDisplay.Icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, sculptureDisplay.Background)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, sculptureDisplay.Image)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, sculptureDisplay.LockImage)
                    + (sculptureDisplay.Desc != null
                            ? ProtoAdapter.STRING.encodedSizeWithTag(6, sculptureDisplay.Desc)
                            : 0)
                    + (sculptureDisplay.Extra != null
                            ? ProtoAdapter.STRING.encodedSizeWithTag(7, sculptureDisplay.Extra)
                            : 0)
                    + (sculptureDisplay.UnLockTips != null
                            ? ProtoAdapter.STRING.encodedSizeWithTag(8, sculptureDisplay.UnLockTips)
                            : 0)
                    + sculptureDisplay.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, SculptureDisplay sculptureDisplay) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, sculptureDisplay.Level);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, sculptureDisplay.Icon);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, sculptureDisplay.Background);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, sculptureDisplay.Image);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, sculptureDisplay.LockImage);
            // These null checks must stay in step with the ones in encodedSize(), or the size
            // reported would not match the bytes written.
            if (sculptureDisplay.Desc != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, sculptureDisplay.Desc);
            }
            if (sculptureDisplay.Extra != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, sculptureDisplay.Extra);
            }
            if (sculptureDisplay.UnLockTips != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, sculptureDisplay.UnLockTips);
            }
            // Unknown fields go last, as the raw bytes that were captured.
            protoWriter.writeBytes(sculptureDisplay.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SculptureDisplay decode(ProtoReader protoReader) throws IOException {
            // Passing true pre-fills tags 6 to 8 with "", so a decoded message never holds null
            // optionals; tags 1 to 5 start null and must all arrive.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 marks the end of this message's bytes; endMessage closes the scope
                // opened by beginMessage.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    // UINT32 decodes into a Java int, so wire values above Integer.MAX_VALUE come
                    // back negative. A repeated tag overwrites, so the last value wins.
                    builder.Level(ProtoAdapter.UINT32.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.Icon(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.Background(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 4) {
                    builder.Image(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 5) {
                    builder.LockImage(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 6) {
                    builder.Desc(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 7) {
                    builder.Extra(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 8) {
                    // Any tag other than 1 to 8 is stored with its wire encoding and raw value for
                    // encode() to write back; tag 8 is handled by the final else.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding,
                            peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.UnLockTips(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SculptureDisplay redact(SculptureDisplay sculptureDisplay) {
            // Only unknown fields are dropped and every known field, including the optionals, is
            // kept. build() runs again, so an instance made through the constructor with a null
            // required field throws here.
            Builder builder = sculptureDisplay.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
