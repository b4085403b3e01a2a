/*
 * Defines an immutable Wire protobuf message with twenty fields, plus its mutable Builder and the
 * adapter that turns it into wire bytes and back. Callers set Builder fields, and build() passes
 * them with any collected unknown fields to the full constructor; newBuilder() goes the other way
 * for edits. The adapter maps each field to a fixed tag from 1 to 20 with a fixed scalar type. It
 * writes only non-null fields and then any kept unknown bytes, and it reads into a Builder seeded
 * with defaults. encodedSize and encode must agree field for field, because the size becomes the
 * length prefix when this message is nested.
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

/**
 * Every field is final and the list is held as an unmodifiable copy, so a change means
 * newBuilder(), edit, build(). Any scalar field may be null, and a null scalar is left off the
 * wire entirely.
 */
public final class CommentBase extends Message<CommentBase, CommentBase.Builder> {

    /**
     * Single shared adapter, created when the class initialises. The constructors hand it to the
     * Message base, which uses it to encode and size instances.
     */
    public static final ProtoAdapter<CommentBase> ADAPTER = new ProtoAdapter_CommentBase();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are applied only by Builder(true), and so by decode for any field
     * missing from the input. The constructors and the no-arg Builder never apply them.
     */
    public static final Long DEFAULT_COMID = 0L;

    public static final Long DEFAULT_COMUID = 0L;

    public static final Long DEFAULT_MOMID = 0L;

    public static final Long DEFAULT_MOMUID = 0L;

    public static final Integer DEFAULT_COMTYPE = 0;

    public static final String DEFAULT_COMTEXT = "";

    public static final String DEFAULT_VOCURL = "";

    public static final Integer DEFAULT_VOCLEN = 0;

    public static final String DEFAULT_VOCTEXT = "";

    public static final Integer DEFAULT_COMNUM = 0;

    public static final Integer DEFAULT_LIKENUM = 0;

    public static final Integer DEFAULT_STATUS = 0;

    public static final Long DEFAULT_UPTIME = 0L;

    public static final Long DEFAULT_CREATETIME = 0L;

    /**
     * The enum default is also what Type keeps when field 16 carries a number CommentType does not
     * define.
     */
    public static final CommentType DEFAULT_TYPE = CommentType.CommentTypeMoment;

    public static final Long DEFAULT_SUBCOMNUM = 0L;

    public static final Long DEFAULT_ROOTCOMMENTID = 0L;

    public static final Long DEFAULT_PARENTCOMMENTID = 0L;

    public static final String DEFAULT_IPLOCATION = "";

    public final Long ComId;

    public final Long ComUid;

    public final Long MomId;

    public final Long MomUid;

    public final Integer ComType;

    public final String ComText;

    public final String VocUrl;

    public final Integer VocLen;

    public final String VocText;

    public final Integer ComNum;

    public final Integer LikeNum;

    public final Integer Status;

    public final Long UpTime;

    public final Long CreateTime;

    /**
     * The only repeated field. toString tests it for emptiness rather than null, and encode writes
     * it without a null check.
     */
    public final List<MomTextData> TextData;

    public final CommentType Type;

    public final Long SubComNum;

    public final Long RootCommentId;

    public final Long ParentCommentId;

    public final String IpLocation;

    /**
     * Same as the full constructor with ByteString.EMPTY, so the message carries no unknown
     * fields.
     */
    public CommentBase(Long ComId, Long ComUid, Long MomId, Long MomUid, Integer ComType, String ComText, String VocUrl, Integer VocLen, String VocText, Integer ComNum, Integer LikeNum, Integer Status, Long UpTime, Long CreateTime, List<MomTextData> TextData, CommentType Type, Long SubComNum, Long RootCommentId, Long ParentCommentId, String IpLocation) {
    this(ComId,ComUid,MomId,MomUid,ComType,ComText,VocUrl,VocLen,VocText,ComNum,LikeNum,Status,UpTime,CreateTime,TextData,Type,SubComNum,RootCommentId,ParentCommentId,IpLocation, ByteString.EMPTY);
    }

    public CommentBase(Long ComId, Long ComUid, Long MomId, Long MomUid, Integer ComType, String ComText, String VocUrl, Integer VocLen, String VocText, Integer ComNum, Integer LikeNum, Integer Status, Long UpTime, Long CreateTime, List<MomTextData> TextData, CommentType Type, Long SubComNum, Long RootCommentId, Long ParentCommentId, String IpLocation, okio.ByteString unknownFields) {
        // The unknown bytes are stored in the base class and come back from unknownFields() for
        // encode, encodedSize and newBuilder.
        super(ADAPTER, unknownFields);
        this.ComId = ComId;
        this.ComUid = ComUid;
        this.MomId = MomId;
        this.MomUid = MomUid;
        this.ComType = ComType;
        this.ComText = ComText;
        this.VocUrl = VocUrl;
        this.VocLen = VocLen;
        this.VocText = VocText;
        this.ComNum = ComNum;
        this.LikeNum = LikeNum;
        this.Status = Status;
        this.UpTime = UpTime;
        this.CreateTime = CreateTime;
        // Stored as an immutable copy named "TextData", so a caller or builder that keeps editing
        // its own list cannot change this message afterwards.
        this.TextData = Internal.immutableCopyOf("TextData", TextData);
        this.Type = Type;
        this.SubComNum = SubComNum;
        this.RootCommentId = RootCommentId;
        this.ParentCommentId = ParentCommentId;
        this.IpLocation = IpLocation;
    }

    /**
     * Reverse of build(): every field and the unknown bytes are copied into a fresh Builder, so
     * building it again without edits reproduces the same field values.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ComId = ComId;
        builder.ComUid = ComUid;
        builder.MomId = MomId;
        builder.MomUid = MomUid;
        builder.ComType = ComType;
        builder.ComText = ComText;
        builder.VocUrl = VocUrl;
        builder.VocLen = VocLen;
        builder.VocText = VocText;
        builder.ComNum = ComNum;
        builder.LikeNum = LikeNum;
        builder.Status = Status;
        builder.UpTime = UpTime;
        builder.CreateTime = CreateTime;
        // The message's unmodifiable list is copied into a mutable one because builder users, like
        // decode, may add to builder.TextData directly.
        builder.TextData = Internal.copyOf("TextData", TextData);
        builder.Type = Type;
        builder.SubComNum = SubComNum;
        builder.RootCommentId = RootCommentId;
        builder.ParentCommentId = ParentCommentId;
        builder.IpLocation = IpLocation;
        // Without this step, editing and rebuilding a message would lose any tags that decode did
        // not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Prints only non-null fields, and TextData only when it is non-empty, each as ", X=value"
     * with a one-letter label. Several fields share a letter: ComId, ComUid, ComType, ComText,
     * ComNum and CreateTime all print as C=. Only their order of appearance tells them apart.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ComId != null) builder.append(", C=").append(ComId);
        if (ComUid != null) builder.append(", C=").append(ComUid);
        if (MomId != null) builder.append(", M=").append(MomId);
        if (MomUid != null) builder.append(", M=").append(MomUid);
        if (ComType != null) builder.append(", C=").append(ComType);
        if (ComText != null) builder.append(", C=").append(ComText);
        if (VocUrl != null) builder.append(", V=").append(VocUrl);
        if (VocLen != null) builder.append(", V=").append(VocLen);
        if (VocText != null) builder.append(", V=").append(VocText);
        if (ComNum != null) builder.append(", C=").append(ComNum);
        if (LikeNum != null) builder.append(", L=").append(LikeNum);
        if (Status != null) builder.append(", S=").append(Status);
        if (UpTime != null) builder.append(", U=").append(UpTime);
        if (CreateTime != null) builder.append(", C=").append(CreateTime);
        if (!TextData.isEmpty()) builder.append(", T=").append(TextData);
        if (Type != null) builder.append(", T=").append(Type);
        if (SubComNum != null) builder.append(", S=").append(SubComNum);
        if (RootCommentId != null) builder.append(", R=").append(RootCommentId);
        if (ParentCommentId != null) builder.append(", P=").append(ParentCommentId);
        if (IpLocation != null) builder.append(", I=").append(IpLocation);
        // Swaps the leading ", " for the class name. With ComId 7 and LikeNum 3 set, ", C=7, L=3"
        // becomes "CommentBase{C=7, L=3}". With nothing set the buffer is empty; replace clamps
        // the end index to the length, giving "CommentBase{}".
        return builder.replace(0, 2, "CommentBase{").append('}').toString();
    }

    /**
     * Fields are public and can be assigned directly or through the chained setters. build() reads
     * them as they stand, so any field never set stays null in the message.
     */
    public static final class Builder extends Message.Builder<CommentBase, Builder> {
        public Long ComId;

        public Long ComUid;

        public Long MomId;

        public Long MomUid;

        public Integer ComType;

        public String ComText;

        public String VocUrl;

        public Integer VocLen;

        public String VocText;

        public Integer ComNum;

        public Integer LikeNum;

        public Integer Status;

        public Long UpTime;

        public Long CreateTime;

        public List<MomTextData> TextData;

        public CommentType Type;

        public Long SubComNum;

        public Long RootCommentId;

        public Long ParentCommentId;

        public String IpLocation;

        /**
         * Only the list is initialised, empty and mutable, so decode can append to it. Every
         * scalar starts as null.
         */
        public Builder() {
            TextData = Internal.newMutableList();
        }

        /**
         * With setDefaults true every scalar starts at its DEFAULT_ value, which is what decode
         * relies on. With false it matches the no-arg constructor.
         */
        public Builder(boolean setDefaults) {
            TextData = Internal.newMutableList();
            if (setDefaults) {
                ComId = DEFAULT_COMID;
                ComUid = DEFAULT_COMUID;
                MomId = DEFAULT_MOMID;
                MomUid = DEFAULT_MOMUID;
                ComType = DEFAULT_COMTYPE;
                ComText = DEFAULT_COMTEXT;
                VocUrl = DEFAULT_VOCURL;
                VocLen = DEFAULT_VOCLEN;
                VocText = DEFAULT_VOCTEXT;
                ComNum = DEFAULT_COMNUM;
                LikeNum = DEFAULT_LIKENUM;
                Status = DEFAULT_STATUS;
                UpTime = DEFAULT_UPTIME;
                CreateTime = DEFAULT_CREATETIME;
                Type = DEFAULT_TYPE;
                SubComNum = DEFAULT_SUBCOMNUM;
                RootCommentId = DEFAULT_ROOTCOMMENTID;
                ParentCommentId = DEFAULT_PARENTCOMMENTID;
                IpLocation = DEFAULT_IPLOCATION;
            }
        }

        /**
         * Like every setter here, this only assigns and returns the same builder for chaining. A
         * null argument clears the field, and a later call overwrites an earlier one.
         */
        public Builder ComId(Long ComId) {
            this.ComId = ComId;
            return this;
        }

        public Builder ComUid(Long ComUid) {
            this.ComUid = ComUid;
            return this;
        }

        public Builder MomId(Long MomId) {
            this.MomId = MomId;
            return this;
        }

        public Builder MomUid(Long MomUid) {
            this.MomUid = MomUid;
            return this;
        }

        public Builder ComType(Integer ComType) {
            this.ComType = ComType;
            return this;
        }

        public Builder ComText(String ComText) {
            this.ComText = ComText;
            return this;
        }

        public Builder VocUrl(String VocUrl) {
            this.VocUrl = VocUrl;
            return this;
        }

        public Builder VocLen(Integer VocLen) {
            this.VocLen = VocLen;
            return this;
        }

        public Builder VocText(String VocText) {
            this.VocText = VocText;
            return this;
        }

        public Builder ComNum(Integer ComNum) {
            this.ComNum = ComNum;
            return this;
        }

        public Builder LikeNum(Integer LikeNum) {
            this.LikeNum = LikeNum;
            return this;
        }

        public Builder Status(Integer Status) {
            this.Status = Status;
            return this;
        }

        public Builder UpTime(Long UpTime) {
            this.UpTime = UpTime;
            return this;
        }

        public Builder CreateTime(Long CreateTime) {
            this.CreateTime = CreateTime;
            return this;
        }

        /**
         * Rejects a list containing null elements. The list object itself is stored, not copied,
         * so edits to it made before build() still reach the message.
         */
        public Builder TextData(List<MomTextData> TextData) {
            Internal.checkElementsNotNull(TextData);
            this.TextData = TextData;
            return this;
        }

        public Builder Type(CommentType Type) {
            this.Type = Type;
            return this;
        }

        public Builder SubComNum(Long SubComNum) {
            this.SubComNum = SubComNum;
            return this;
        }

        public Builder RootCommentId(Long RootCommentId) {
            this.RootCommentId = RootCommentId;
            return this;
        }

        public Builder ParentCommentId(Long ParentCommentId) {
            this.ParentCommentId = ParentCommentId;
            return this;
        }

        public Builder IpLocation(String IpLocation) {
            this.IpLocation = IpLocation;
            return this;
        }

        @Override
        public CommentBase build() {
            // Passes the current fields plus the unknown fields gathered through addUnknownField
            // or addUnknownFields. Each call yields a new message from the same state.
            return new CommentBase(ComId, ComUid, MomId, MomUid, ComType, ComText, VocUrl, VocLen, VocText, ComNum, LikeNum, Status, UpTime, CreateTime, TextData, Type, SubComNum, RootCommentId, ParentCommentId, IpLocation, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CommentBase extends ProtoAdapter<CommentBase> {
        ProtoAdapter_CommentBase() {
            // LENGTH_DELIMITED is the protobuf wire type for an embedded message, so CommentBase
            // can be nested inside other messages.
            super(FieldEncoding.LENGTH_DELIMITED, CommentBase.class);
        }

        /**
         * The sum must match, byte for byte, what encode writes, including unknown bytes and each
         * TextData element. Otherwise an enclosing message would get a wrong length prefix.
         */
        @Override
        public int encodedSize(CommentBase value) {
            // Each present field costs its key plus its value. ComId 5 under tag 1 takes 1 key
            // byte (1<<3 = 8) plus 1 value byte, so 2 bytes. ComText "abc" under tag 6 takes 1 + 1
            // length + 3 = 5 bytes. Tags 16 to 20 need 2-byte keys, since 16<<3 = 128 no longer
            // fits in seven bits.
            return (value.ComId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.ComId) : 0)
                    + (value.ComUid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.ComUid) : 0)
                    + (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.MomId) : 0)
                    + (value.MomUid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.MomUid) : 0)
                    + (value.ComType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.ComType) : 0)
                    + (value.ComText != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ComText) : 0)
                    + (value.VocUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.VocUrl) : 0)
                    + (value.VocLen != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.VocLen) : 0)
                    + (value.VocText != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.VocText) : 0)
                    + (value.ComNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.ComNum) : 0)
                    + (value.LikeNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.LikeNum) : 0)
                    + (value.Status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.Status) : 0)
                    + (value.UpTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.UpTime) : 0)
                    + (value.CreateTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(14, value.CreateTime) : 0)
                    + MomTextData.ADAPTER.asRepeated().encodedSizeWithTag(15, value.TextData)
                    + (value.Type != null ? CommentType.ADAPTER.encodedSizeWithTag(16, value.Type) : 0)
                    + (value.SubComNum != null ? ProtoAdapter.INT64.encodedSizeWithTag(17, value.SubComNum) : 0)
                    + (value.RootCommentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(18, value.RootCommentId) : 0)
                    + (value.ParentCommentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(19, value.ParentCommentId) : 0)
                    + (value.IpLocation != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.IpLocation) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order and skipped only when null. A non-null field equal to
         * its default is still written, so ComId 0 costs 2 bytes.
         */
        @Override
        public void encode(ProtoWriter writer, CommentBase value) throws IOException {
            if (value.ComId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ComId);
            }
            if (value.ComUid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.ComUid);
            }
            if (value.MomId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.MomId);
            }
            if (value.MomUid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.MomUid);
            }
            if (value.ComType != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.ComType);
            }
            if (value.ComText != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ComText);
            }
            if (value.VocUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.VocUrl);
            }
            if (value.VocLen != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.VocLen);
            }
            if (value.VocText != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.VocText);
            }
            if (value.ComNum != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.ComNum);
            }
            if (value.LikeNum != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.LikeNum);
            }
            if (value.Status != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.Status);
            }
            if (value.UpTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 13, value.UpTime);
            }
            if (value.CreateTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 14, value.CreateTime);
            }
            // The repeated adapter writes one tag-15 entry per element and nothing for an empty
            // list.
            MomTextData.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.TextData);
            if (value.Type != null) {
                CommentType.ADAPTER.encodeWithTag(writer, 16, value.Type);
            }
            if (value.SubComNum != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 17, value.SubComNum);
            }
            if (value.RootCommentId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 18, value.RootCommentId);
            }
            if (value.ParentCommentId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 19, value.ParentCommentId);
            }
            if (value.IpLocation != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.IpLocation);
            }
            // Unknown bytes are written last, after field 20. A decoded and re-encoded message
            // keeps unrecognised fields, but they move to the end.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommentBase decode(ProtoReader reader) throws IOException {
            // Because of the seeded defaults, a missing field comes back as its default, not null.
            // A message built with only ComId set, once encoded and decoded, returns with ComUid
            // 0, ComText "" and Type CommentTypeMoment, so the round trip does not preserve the
            // nulls.
            Builder builder = new Builder(true);
            // The token from beginMessage is passed to endMessage to close this message's span.
            // nextTag returns -1 once the span's bytes are used up, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Scalar setters just assign, so if a tag appears twice the later value
                    // replaces the earlier one.
                    case 1: builder.ComId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.ComUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.MomUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.ComType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.ComText(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.VocUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.VocLen(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.VocText(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.ComNum(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.LikeNum(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.Status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.UpTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 14: builder.CreateTime(ProtoAdapter.INT64.decode(reader)); break;
                    // Each tag-15 entry appends one element, so elements keep their wire order.
                    // This needs the builder's list to be mutable, which Builder(true) provides.
                    case 15: builder.TextData.add(MomTextData.ADAPTER.decode(reader)); break;
                    case 16: {
                        // If field 16 holds a number CommentType lacks, the adapter throws. The
                        // catch keeps that number as an unknown varint under tag 16, and Type
                        // stays at its default. Re-encoding then writes both the default Type and,
                        // at the end, the original number.
                        try {
                            builder.Type(CommentType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 17: builder.SubComNum(ProtoAdapter.INT64.decode(reader)); break;
                    case 18: builder.RootCommentId(ProtoAdapter.INT64.decode(reader)); break;
                    case 19: builder.ParentCommentId(ProtoAdapter.INT64.decode(reader)); break;
                    case 20: builder.IpLocation(ProtoAdapter.STRING.decode(reader)); break;
                    // Any tag outside 1 to 20 is read raw according to its own wire encoding and
                    // stored verbatim, so encode can write it back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the span opened by beginMessage before building, so the reader continues
            // correctly with whatever follows this message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CommentBase redact(CommentBase value) {
            Builder builder = value.newBuilder();
            // Each TextData element in the builder's mutable list is replaced by MomTextData's own
            // redacted form.
            Internal.redactElements(builder.TextData, MomTextData.ADAPTER);
            // Without this step, unknown bytes read from the wire would be carried unchanged into
            // the redacted result.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
