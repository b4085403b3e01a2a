/*
 * Defines an immutable protobuf message with seven required fields and four optional ones, along
 * with a Builder and a Wire ProtoAdapter that converts it to and from the wire format. Callers
 * fill a Builder and call build(), which rejects a message that lacks any required field. decode()
 * fills the same kind of Builder from a ProtoReader, so decoded messages pass that check too.
 * encodedSize() and encode() walk the fields in tag order 1 to 11 with matching adapters and null
 * checks. newBuilder() copies every field back out, and redact() uses it to rebuild an altered
 * copy.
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

public final class RetLevel extends Message<RetLevel, RetLevel.Builder> {
    public static final ProtoAdapter<RetLevel> ADAPTER = new ProtoAdapter_RetLevel();
    /**
     * Zero defaults. In this class only DEFAULT_ISGOODID and DEFAULT_RANKPERCENT are read, by
     * Builder(true), which decode() uses.
     */
    public static final Integer DEFAULT_LAST = 0;
    public static final Integer DEFAULT_ACTIVE = 0;
    public static final Integer DEFAULT_CHARM = 0;
    public static final Integer DEFAULT_ASSET = 0;
    public static final Integer DEFAULT_YESTERDAY = 0;
    public static final Integer DEFAULT_ISGOODID = 0;
    public static final Integer DEFAULT_RANKPERCENT = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Values are fixed at construction. Builder.build() requires base, last, next, active, charm,
     * asset and yesterday, while isGoodId, rankPercent, ActiveLevelInfo and starLevelInfo may be
     * null.
     */
    public final ActiveLevel ActiveLevelInfo;
    public final Integer active;
    public final LevelBase base;
    public final Integer charm;
    public final Integer asset;
    public final Integer isGoodId;
    public final Integer last;
    public final LevelBase next;
    public final Integer rankPercent;
    public final StarLevelInfo starLevelInfo;
    public final Integer yesterday;

    /**
     * Builds a message with no unknown fields. Unlike Builder.build(), it checks no field for
     * null.
     */
    public RetLevel(LevelBase base, Integer last, LevelBase next, Integer active, Integer charm, Integer asset, Integer yesterday, Integer isGoodId, Integer rankPercent, ActiveLevel activeLevelInfo, StarLevelInfo starLevelInfo) {
        this(base, last, next, active, charm, asset, yesterday, isGoodId, rankPercent, activeLevelInfo, starLevelInfo, ByteString.EMPTY);
    }

    /**
     * Keeps unknownFields so that tags this class doesn't read survive a decode-then-encode round
     * trip. encode() writes them back after tag 11.
     */
    public RetLevel(LevelBase base, Integer last, LevelBase next, Integer active, Integer charm, Integer asset, Integer yesterday, Integer isGoodId, Integer rankPercent, ActiveLevel activeLevelInfo, StarLevelInfo starLevelInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.base = base;
        this.last = last;
        this.next = next;
        this.active = active;
        this.charm = charm;
        this.asset = asset;
        this.yesterday = yesterday;
        this.isGoodId = isGoodId;
        this.rankPercent = rankPercent;
        this.ActiveLevelInfo = activeLevelInfo;
        this.starLevelInfo = starLevelInfo;
    }

    /**
     * Copies each field reference and the unknown bytes into a fresh Builder. A caller can then
     * change some fields and build a new message while this one stays as it is, which redact()
     * relies on.
     */
    public RetLevel.Builder newBuilder() {
        RetLevel.Builder builder = new RetLevel.Builder();
        builder.base = this.base;
        builder.last = this.last;
        builder.next = this.next;
        builder.active = this.active;
        builder.charm = this.charm;
        builder.asset = this.asset;
        builder.yesterday = this.yesterday;
        builder.isGoodId = this.isGoodId;
        builder.rankPercent = this.rankPercent;
        builder.ActiveLevelInfo = this.ActiveLevelInfo;
        builder.starLevelInfo = this.starLevelInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Each part starts with ", ", and the final replace swaps the first two characters for the
        // class prefix, so ", b=X, l=5" becomes "RetLevel{b=X, l=5}". Required fields are always
        // printed, even when null, and optional ones only when set.
        StringBuilder sb = new StringBuilder();
        sb.append(", b=").append(this.base);
        sb.append(", l=").append(this.last);
        sb.append(", n=").append(this.next);
        sb.append(", a=").append(this.active);
        sb.append(", c=").append(this.charm);
        sb.append(", a=").append(this.asset);
        sb.append(", y=").append(this.yesterday);
        if (this.isGoodId != null) {
            sb.append(", i=").append(this.isGoodId);
        }
        if (this.rankPercent != null) {
            sb.append(", r=").append(this.rankPercent);
        }
        if (this.ActiveLevelInfo != null) {
            sb.append(", A=").append(this.ActiveLevelInfo);
        }
        if (this.starLevelInfo != null) {
            sb.append(", s=").append(this.starLevelInfo);
        }
        return sb.replace(0, 2, "RetLevel{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetLevel, RetLevel.Builder> {
        public ActiveLevel ActiveLevelInfo;
        public Integer active;
        public Integer asset;
        public LevelBase base;
        public Integer charm;
        public Integer isGoodId;
        public Integer last;
        public LevelBase next;
        public Integer rankPercent;
        public StarLevelInfo starLevelInfo;
        public Integer yesterday;

        public Builder() {
            this(false);
        }

        /**
         * setDefault true preloads isGoodId and rankPercent with 0, so a decoded message lacking
         * tag 8 or 9 reports 0 rather than null. The other two optional fields stay null either
         * way.
         */
        public Builder(boolean setDefault) {
            if (setDefault) {
                this.isGoodId = RetLevel.DEFAULT_ISGOODID;
                this.rankPercent = RetLevel.DEFAULT_RANKPERCENT;
            }
        }

        /**
         * Each setter stores its argument as given, null included, and returns this for chaining.
         * Null checks are left to build().
         */
        public Builder base(LevelBase base) {
            this.base = base;
            return this;
        }

        public Builder last(Integer last) {
            this.last = last;
            return this;
        }

        public Builder next(LevelBase next) {
            this.next = next;
            return this;
        }

        public Builder active(Integer active) {
            this.active = active;
            return this;
        }

        public Builder charm(Integer charm) {
            this.charm = charm;
            return this;
        }

        public Builder asset(Integer asset) {
            this.asset = asset;
            return this;
        }

        public Builder yesterday(Integer yesterday) {
            this.yesterday = yesterday;
            return this;
        }

        public Builder isGoodId(Integer isGoodId) {
            this.isGoodId = isGoodId;
            return this;
        }

        public Builder rankPercent(Integer rankPercent) {
            this.rankPercent = rankPercent;
            return this;
        }

        public Builder ActiveLevelInfo(ActiveLevel activeLevelInfo) {
            this.ActiveLevelInfo = activeLevelInfo;
            return this;
        }

        public Builder starLevelInfo(StarLevelInfo starLevelInfo) {
            this.starLevelInfo = starLevelInfo;
            return this;
        }

        public RetLevel build() {
            // All seven required fields must be non-null. Otherwise the exception from
            // Internal.missingRequiredFields, which names the missing ones by their short labels,
            // is thrown and no message is made.
            if (this.base == null || this.last == null || this.next == null || this.active == null || this.charm == null || this.asset == null || this.yesterday == null) {
                throw Internal.missingRequiredFields(this.base, "b", this.last, "l", this.next, "n", this.active, "a", this.charm, "c", this.asset, "a", this.yesterday, "y");
            }
            // Unknown fields gathered through addUnknownField or addUnknownFields become the new
            // message's unknown bytes.
            return new RetLevel(this.base, this.last, this.next, this.active, this.charm, this.asset, this.yesterday, this.isGoodId, this.rankPercent, this.ActiveLevelInfo, this.starLevelInfo, super.buildUnknownFields());
        }
    }

    /**
     * Encodes as a length-delimited value when nested, and each field uses the tag number that the
     * switch in decode() expects.
     */
    private static final class ProtoAdapter_RetLevel extends ProtoAdapter<RetLevel> {
        ProtoAdapter_RetLevel() {
            super(FieldEncoding.LENGTH_DELIMITED, RetLevel.class);
        }

        public int encodedSize(RetLevel value) {
            // Must equal the number of bytes encode() writes, because enclosing messages use it
            // for length prefixes. Each term is a tag key plus its value: for example, last=300 on
            // tag 2 costs one key byte and two varint bytes, 3 in all. rankPercent uses INT32, so
            // a value of -1 costs one key byte plus ten varint bytes.
            return LevelBase.ADAPTER.encodedSizeWithTag(1, value.base) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.last) + LevelBase.ADAPTER.encodedSizeWithTag(3, value.next) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.active) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.charm) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.asset) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.yesterday) + (value.isGoodId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.isGoodId) : 0) + (value.rankPercent != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.rankPercent) : 0) + (value.ActiveLevelInfo != null ? ActiveLevel.ADAPTER.encodedSizeWithTag(10, value.ActiveLevelInfo) : 0) + (value.starLevelInfo != null ? StarLevelInfo.ADAPTER.encodedSizeWithTag(11, value.starLevelInfo) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetLevel value) throws IOException {
            // Required fields are written without a null check because build() never produces a
            // message lacking them. Optional ones are skipped when null, matching encodedSize().
            LevelBase.ADAPTER.encodeWithTag(writer, 1, value.base);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.last);
            LevelBase.ADAPTER.encodeWithTag(writer, 3, value.next);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.active);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.charm);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.asset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.yesterday);
            if (value.isGoodId != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.isGoodId);
            }
            if (value.rankPercent != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.rankPercent);
            }
            if (value.ActiveLevelInfo != null) {
                ActiveLevel.ADAPTER.encodeWithTag(writer, 10, value.ActiveLevelInfo);
            }
            if (value.starLevelInfo != null) {
                StarLevelInfo.ADAPTER.encodeWithTag(writer, 11, value.starLevelInfo);
            }
            // Unknown fields go last, as raw bytes that already hold their own tags.
            writer.writeBytes(value.unknownFields());
        }

        public RetLevel decode(ProtoReader reader) throws IOException {
            // Builder(true) is used so that absent tags 8 and 9 end up as 0.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag() returns -1 once this message's bytes are used up, and until then each
                // pass consumes one field. A tag seen twice overwrites the earlier value through
                // its setter, for nested messages as well.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.base(LevelBase.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.last(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.next(LevelBase.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.active(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.charm(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.asset(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 7:
                            builder.yesterday(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 8:
                            builder.isGoodId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 9:
                            builder.rankPercent(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 10:
                            builder.ActiveLevelInfo(ActiveLevel.ADAPTER.decode(reader));
                            break;
                        case 11:
                            builder.starLevelInfo(StarLevelInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with the raw adapter for its wire
                            // encoding and stored, so re-encoding reproduces it.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // endMessage must close the token from beginMessage before build(). build()
                    // then throws if a required tag never appeared.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public RetLevel redact(RetLevel value) {
            // Works on a copy from newBuilder(), so value itself is left unchanged.
            Builder builder = value.newBuilder();
            // base and next are redacted without a null check because build() requires them, while
            // the optional nested messages are redacted only when present. Integer fields are kept
            // as they are.
            builder.base = LevelBase.ADAPTER.redact(builder.base);
            builder.next = LevelBase.ADAPTER.redact(builder.next);
            if (builder.ActiveLevelInfo != null) {
                builder.ActiveLevelInfo = ActiveLevel.ADAPTER.redact(builder.ActiveLevelInfo);
            }
            if (builder.starLevelInfo != null) {
                builder.starLevelInfo = StarLevelInfo.ADAPTER.redact(builder.starLevelInfo);
            }
            // Unknown fields are dropped from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
