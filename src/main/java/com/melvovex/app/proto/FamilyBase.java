/*
 * Defines an immutable Wire protobuf message with twelve optional fields (unsigned integers,
 * strings and one FamilyType value) and keeps any unknown fields. Instances come from the public
 * constructors or from Builder.build, and newBuilder copies an instance back into a mutable
 * Builder so it can be changed. The nested adapter converts instances to bytes and back.
 * encodedSize and encode walk the fields in tag order 1 to 12, skip nulls, and then append the
 * unknown bytes. decode fills a Builder that starts with defaults, one tag at a time. A null field
 * means the field is absent on the wire.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class FamilyBase extends Message<FamilyBase, FamilyBase.Builder> {
    /**
     * Created once when the class loads and passed to every instance through super(ADAPTER, ...),
     * which ties each message to the encoding defined below.
     */
    public static final ProtoAdapter<FamilyBase> ADAPTER = new ProtoAdapter_FamilyBase();

    /**
     * These defaults are read only by Builder(true), which decode uses. A field missing from the
     * bytes therefore decodes as zero or an empty string rather than null.
     */
    public static final Long DEFAULT_FAMILYID = 0L;
    public static final Long DEFAULT_FAMILYHYID = 0L;
    public static final Long DEFAULT_CREATERID = 0L;
    public static final Integer DEFAULT_MEMCOUNT = 0;
    public static final Long DEFAULT_FAMILYRID = 0L;
    public static final String DEFAULT_FAMILYNAME = "";

    public static final String DEFAULT_FAMILYPIC = "";

    public static final String DEFAULT_DECLARATION = "";

    public static final String DEFAULT_NOTIC = "";

    public static final Long DEFAULT_CREATETIME = 0L;

    public static final Integer DEFAULT_VERIFYED = 0;

    /**
     * Fields are boxed and may be null. Null means the field is not set, and toString, encodedSize
     * and encode all skip it.
     */
    public final Long FamilyId;

    public final Long FamilyHyId;

    public final Long CreaterId;

    public final Integer MemCount;

    public final Long FamilyRid;

    public final String FamilyName;

    public final FamilyType FamilyType_;

    public final String FamilyPic;

    public final String Declaration;

    public final String Notic;

    public final Long CreateTime;

    public final Integer Verifyed;

    private static final long serialVersionUID = 0L;

    /**
     * Convenience constructor for messages with no unknown fields. It delegates with
     * ByteString.EMPTY.
     */
    public FamilyBase(Long FamilyId, Long FamilyHyId, Long CreaterId, Integer MemCount, Long FamilyRid, String FamilyName, FamilyType FamilyType_, String FamilyPic, String Declaration, String Notic, Long CreateTime, Integer Verifyed) {
        this(FamilyId, FamilyHyId, CreaterId, MemCount, FamilyRid, FamilyName, FamilyType_, FamilyPic, Declaration, Notic, CreateTime, Verifyed, ByteString.EMPTY);
    }

    /**
     * Stores the given references as they are. The superclass keeps unknownFields so that encode
     * can write them back after the known fields.
     */
    public FamilyBase(Long FamilyId, Long FamilyHyId, Long CreaterId, Integer MemCount, Long FamilyRid, String FamilyName, FamilyType FamilyType_, String FamilyPic, String Declaration, String Notic, Long CreateTime, Integer Verifyed, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
        this.FamilyHyId = FamilyHyId;
        this.CreaterId = CreaterId;
        this.MemCount = MemCount;
        this.FamilyRid = FamilyRid;
        this.FamilyName = FamilyName;
        this.FamilyType_ = FamilyType_;
        this.FamilyPic = FamilyPic;
        this.Declaration = Declaration;
        this.Notic = Notic;
        this.CreateTime = CreateTime;
        this.Verifyed = Verifyed;
    }

    /**
     * Copies every field reference plus the unknown fields into a fresh Builder, so calling
     * build() on it without changes gives a message with the same content. redact relies on this
     * copy to alter fields without touching the original instance.
     */
    public FamilyBase.Builder newBuilder() {
        FamilyBase.Builder builder = new FamilyBase.Builder();
        builder.FamilyId = this.FamilyId;
        builder.FamilyHyId = this.FamilyHyId;
        builder.CreaterId = this.CreaterId;
        builder.MemCount = this.MemCount;
        builder.FamilyRid = this.FamilyRid;
        builder.FamilyName = this.FamilyName;
        builder.FamilyType_ = this.FamilyType_;
        builder.FamilyPic = this.FamilyPic;
        builder.Declaration = this.Declaration;
        builder.Notic = this.Notic;
        builder.CreateTime = this.CreateTime;
        builder.Verifyed = this.Verifyed;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Each present field appends a ", X=" prefix, so the finished buffer always starts with a
     * comma and a space whenever any field is set.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.FamilyId != null) {
            builder.append(", F=");
            builder.append( this.FamilyId);
        }

        if (this.FamilyHyId != null) {
            builder.append(", F=");
            builder.append( this.FamilyHyId);
        }

        if (this.CreaterId != null) {
            builder.append(", C=");
            builder.append( this.CreaterId);
        }

        if (this.MemCount != null) {
            builder.append(", M=");
            builder.append( this.MemCount);
        }

        if (this.FamilyRid != null) {
            builder.append(", F=");
            builder.append( this.FamilyRid);
        }

        if (this.FamilyName != null) {
            builder.append(", F=");
            builder.append( this.FamilyName);
        }

        if (this.FamilyType_ != null) {
            builder.append(", F=");
            builder.append( this.FamilyType_);
        }

        if (this.FamilyPic != null) {
            builder.append(", F=");
            builder.append( this.FamilyPic);
        }

        if (this.Declaration != null) {
            builder.append(", D=");
            builder.append( this.Declaration);
        }

        if (this.Notic != null) {
            builder.append(", N=");
            builder.append( this.Notic);
        }

        if (this.CreateTime != null) {
            builder.append(", C=");
            builder.append( this.CreateTime);
        }

        if (this.Verifyed != null) {
            builder.append(", V=");
            builder.append( this.Verifyed);
        }

        // replace(0, 2, ...) swaps the leading ", " for the type name and a brace. With FamilyId=5
        // and MemCount=3, the buffer ", F=5, M=3" becomes "FamilyBase{F=5, M=3}". If every field
        // is null the buffer is empty, replace clamps its end to length 0, and the result is
        // "FamilyBase{}".
        return builder.replace(0, 2, "FamilyBase{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED means that when another message embeds this one, it is written as a
     * length-prefixed value.
     */
    private static final class ProtoAdapter_FamilyBase extends ProtoAdapter<FamilyBase> {
        ProtoAdapter_FamilyBase() {
            super(FieldEncoding.LENGTH_DELIMITED, FamilyBase.class);
        }

        /**
         * Sums the tagged size of each non-null field plus the raw unknown bytes. For example,
         * FamilyId=300 costs 1 key byte plus 2 varint bytes, which is 3. FamilyName="abc" costs 1
         * key byte, 1 length byte and 3 data bytes, which is 5. The null checks and tag numbers
         * must match encode exactly, or any length prefix computed from this size will disagree
         * with the bytes actually written.
         */
        public int encodedSize(FamilyBase value) {
            return (value.FamilyId != null?ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId):0) + (value.FamilyHyId != null?ProtoAdapter.UINT64.encodedSizeWithTag(2, value.FamilyHyId):0) + (value.CreaterId != null?ProtoAdapter.UINT64.encodedSizeWithTag(3, value.CreaterId):0) + (value.MemCount != null?ProtoAdapter.UINT32.encodedSizeWithTag(4, value.MemCount):0) + (value.FamilyRid != null?ProtoAdapter.UINT64.encodedSizeWithTag(5, value.FamilyRid):0) + (value.FamilyName != null?ProtoAdapter.STRING.encodedSizeWithTag(6, value.FamilyName):0) + (value.FamilyType_ != null?FamilyType.ADAPTER.encodedSizeWithTag(7, value.FamilyType_):0) + (value.FamilyPic != null?ProtoAdapter.STRING.encodedSizeWithTag(8, value.FamilyPic):0) + (value.Declaration != null?ProtoAdapter.STRING.encodedSizeWithTag(9, value.Declaration):0) + (value.Notic != null?ProtoAdapter.STRING.encodedSizeWithTag(10, value.Notic):0) + (value.CreateTime != null?ProtoAdapter.UINT64.encodedSizeWithTag(11, value.CreateTime):0) + (value.Verifyed != null?ProtoAdapter.UINT32.encodedSizeWithTag(12, value.Verifyed):0) + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order, using the same null checks and tags as
         * encodedSize.
         */
        public void encode(ProtoWriter writer, FamilyBase value) throws IOException {
            if (value.FamilyId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            }

            if (value.FamilyHyId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.FamilyHyId);
            }

            if (value.CreaterId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.CreaterId);
            }

            if (value.MemCount != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.MemCount);
            }

            if (value.FamilyRid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.FamilyRid);
            }

            if (value.FamilyName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.FamilyName);
            }

            if (value.FamilyType_ != null) {
                FamilyType.ADAPTER.encodeWithTag(writer, 7, value.FamilyType_);
            }

            if (value.FamilyPic != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.FamilyPic);
            }

            if (value.Declaration != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.Declaration);
            }

            if (value.Notic != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.Notic);
            }

            if (value.CreateTime != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.CreateTime);
            }

            if (value.Verifyed != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.Verifyed);
            }

            // Unknown fields kept from decode are written back verbatim after the known fields.
            // This lets tags this class does not recognize survive a decode-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public FamilyBase decode(ProtoReader reader) throws IOException {
            // A field whose tag never appears keeps its Builder(true) default. FamilyType_ gets no
            // default there and stays null. If a tag appears twice, the setter overwrites the
            // earlier value, so the last occurrence wins.
            FamilyBase.Builder builder = new FamilyBase.Builder(true);
            // The token must be handed to endMessage after the loop, which closes this message's
            // bounds on the reader.
            long token = reader.beginMessage();

            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for(int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch(tag) {
                case 1:
                    builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 2:
                    builder.FamilyHyId(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 3:
                    builder.CreaterId(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 4:
                    builder.MemCount(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 5:
                    builder.FamilyRid(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 6:
                    builder.FamilyName(ProtoAdapter.STRING.decode(reader));
                    break;
                case 7:
                    builder.FamilyType_(FamilyType.ADAPTER.decode(reader));
                    break;
                case 8:
                    builder.FamilyPic(ProtoAdapter.STRING.decode(reader));
                    break;
                case 9:
                    builder.Declaration(ProtoAdapter.STRING.decode(reader));
                    break;
                case 10:
                    builder.Notic(ProtoAdapter.STRING.decode(reader));
                    break;
                case 11:
                    builder.CreateTime(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 12:
                    builder.Verifyed(ProtoAdapter.UINT32.decode(reader));
                    break;
                default:
                    // Any tag outside 1 to 12 is read with the raw adapter for its wire encoding
                    // and stored as an unknown field rather than discarded, so encode can
                    // reproduce it.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy in which the nested FamilyType_ is passed through its adapter's redact
         * and the unknown fields are cleared. Numeric and string fields are copied unchanged.
         */
        public FamilyBase redact(FamilyBase value) {
            FamilyBase.Builder builder = value.newBuilder();
            if (builder.FamilyType_ != null) {
                builder.FamilyType_ = FamilyType.ADAPTER.redact(builder.FamilyType_);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of the message. Its fields are public, so adapter code can assign them
     * directly, and each setter returns this for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<FamilyBase, FamilyBase.Builder> {
        public Long FamilyId;

        public Long FamilyHyId;

        public Long CreaterId;

        public Integer MemCount;

        public Long FamilyRid;

        public String FamilyName;

        public FamilyType FamilyType_;

        public String FamilyPic;

        public String Declaration;

        public String Notic;

        public Long CreateTime;

        public Integer Verifyed;

        /**
         * Leaves every field null. newBuilder relies on this before copying values in, so unset
         * fields stay absent.
         */
        public Builder() {
        }

        /**
         * decode passes true here. FamilyType_ is not assigned in this block.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.FamilyId = FamilyBase.DEFAULT_FAMILYID;
                this.FamilyHyId = FamilyBase.DEFAULT_FAMILYHYID;
                this.CreaterId = FamilyBase.DEFAULT_CREATERID;
                this.MemCount = FamilyBase.DEFAULT_MEMCOUNT;
                this.FamilyRid = FamilyBase.DEFAULT_FAMILYRID;
                this.FamilyName = FamilyBase.DEFAULT_FAMILYNAME;
                FamilyPic = FamilyBase.DEFAULT_FAMILYPIC;
                Declaration = FamilyBase.DEFAULT_DECLARATION;
                Notic = FamilyBase.DEFAULT_NOTIC;
                CreateTime = FamilyBase.DEFAULT_CREATETIME;
                Verifyed = FamilyBase.DEFAULT_VERIFYED;
            }

        }

        public FamilyBase.Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        public FamilyBase.Builder FamilyHyId(Long FamilyHyId) {
            this.FamilyHyId = FamilyHyId;
            return this;
        }

        public FamilyBase.Builder CreaterId(Long CreaterId) {
            this.CreaterId = CreaterId;
            return this;
        }

        public FamilyBase.Builder MemCount(Integer MemCount) {
            this.MemCount = MemCount;
            return this;
        }

        public FamilyBase.Builder FamilyRid(Long FamilyRid) {
            this.FamilyRid = FamilyRid;
            return this;
        }

        public FamilyBase.Builder FamilyName(String FamilyName) {
            this.FamilyName = FamilyName;
            return this;
        }

        public FamilyBase.Builder FamilyType_(FamilyType FamilyType_) {
            this.FamilyType_ = FamilyType_;
            return this;
        }

        public FamilyBase.Builder FamilyPic(String FamilyPic) {
            this.FamilyPic = FamilyPic;
            return this;
        }

        public FamilyBase.Builder Declaration(String Declaration) {
            this.Declaration = Declaration;
            return this;
        }

        public FamilyBase.Builder Notic(String Notic) {
            this.Notic = Notic;
            return this;
        }

        public FamilyBase.Builder CreateTime(Long CreateTime) {
            this.CreateTime = CreateTime;
            return this;
        }

        public FamilyBase.Builder Verifyed(Integer Verifyed) {
            this.Verifyed = Verifyed;
            return this;
        }

        /**
         * Passes the current field references and the accumulated unknown-field bytes to the full
         * constructor.
         */
        public FamilyBase build() {
            return new FamilyBase(this.FamilyId, this.FamilyHyId, this.CreaterId, this.MemCount, this.FamilyRid, this.FamilyName, this.FamilyType_, this.FamilyPic, this.Declaration, this.Notic, this.CreateTime, this.Verifyed, super.buildUnknownFields());
        }


    }
}
