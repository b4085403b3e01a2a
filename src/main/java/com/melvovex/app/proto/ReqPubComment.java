/*
 * Defines the immutable request message for publishing a comment. Callers build it through its
 * nested Builder, and the adapter held in ADAPTER converts it to and from protobuf wire bytes.
 * build() copies the repeated TextData into an immutable list, and newBuilder() goes the other way
 * when a message needs editing. The adapter's encodedSize and encode walk the same fields in tag
 * order 1 to 11, skip nulls, then append any unknown fields. decode starts from a Builder filled
 * with defaults, so fields absent from the input read back as zero or empty text rather than null.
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

public final class ReqPubComment extends Message<ReqPubComment, ReqPubComment.Builder> {
    /**
     * Shared codec that every instance receives through the superclass constructor and that
     * callers use to encode or decode bytes.
     */
    public static final ProtoAdapter<ReqPubComment> ADAPTER = new ProtoAdapter_ReqPubComment();

    /**
     * Only Builder(true) applies these defaults, and decode uses that constructor, so these are
     * the values a field takes when the input bytes lack its tag.
     */
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_MOMENTID = 0L;
    public static final Integer DEFAULT_COMTYPE = 0;
    public static final String DEFAULT_COMTEXT = "";
    public static final String DEFAULT_COMVOCURL = "";
    public static final Integer DEFAULT_COMVOCLEN = 0;
    public static final String DEFAULT_COMVOCTEXT = "";
    public static final Long DEFAULT_COMMENTID = 0L;
    public static final Long DEFAULT_PARENTCOMID = 0L;
    public static final String DEFAULT_IP = "";
    private static final long serialVersionUID = 0L;
    /**
     * Boxed fields stay null when left unset on a Builder(). A null field is left out of encoding
     * and of toString.
     */
    public final Long UserId;
    public final Long MomentId;
    public final Integer ComType;
    public final String ComText;
    public final String ComVocUrl;
    public final Integer ComVocLen;
    public final String ComVocText;
    public final Long CommentId;
    public final Long ParentComId;
    /**
     * Never null after construction: it holds an immutable copy of the list passed in, which may
     * be empty.
     */
    public final List<MomTextData> TextData;
    public final String Ip;

    /**
     * Convenience form for messages built in code, carrying no unknown fields.
     */
    public ReqPubComment(Long userId, Long momentId, Integer comType, String comText,
            String comVocUrl, Integer comVocLen, String comVocText, Long commentId,
            Long parentComId, List<MomTextData> textData, String ip) {
        this(userId, momentId, comType, comText, comVocUrl, comVocLen, comVocText, commentId, parentComId, textData, ip, ByteString.EMPTY);
    }

    public ReqPubComment(Long userId, Long momentId, Integer comType, String comText,
            String comVocUrl, Integer comVocLen, String comVocText, Long commentId,
            Long parentComId, List<MomTextData> textData, String ip, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = userId;
        this.MomentId = momentId;
        this.ComType = comType;
        this.ComText = comText;
        this.ComVocUrl = comVocUrl;
        this.ComVocLen = comVocLen;
        this.ComVocText = comVocText;
        this.CommentId = commentId;
        this.ParentComId = parentComId;
        // The copy keeps later changes to the caller's list from reaching this message, and the
        // message's own list cannot be modified.
        this.TextData = Internal.immutableCopyOf("TextData", textData);
        this.Ip = ip;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.MomentId = this.MomentId;
        builder.ComType = this.ComType;
        builder.ComText = this.ComText;
        builder.ComVocUrl = this.ComVocUrl;
        builder.ComVocLen = this.ComVocLen;
        builder.ComVocText = this.ComVocText;
        builder.CommentId = this.CommentId;
        builder.ParentComId = this.ParentComId;
        // The builder gets a mutable copy, so adding to its list leaves this message's list
        // unchanged.
        builder.TextData = Internal.copyOf("TextData", this.TextData);
        builder.Ip = this.Ip;
        // Unknown fields are carried over so that a rebuilt message re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each present field is appended as ", X=value" in tag order, using single-letter labels,
        // with several fields sharing the label C.
        StringBuilder sb = new StringBuilder();
        if (this.UserId != null) {
            sb.append(", U=").append(this.UserId);
        }
        if (this.MomentId != null) {
            sb.append(", M=").append(this.MomentId);
        }
        if (this.ComType != null) {
            sb.append(", C=").append(this.ComType);
        }
        if (this.ComText != null) {
            sb.append(", C=").append(this.ComText);
        }
        if (this.ComVocUrl != null) {
            sb.append(", C=").append(this.ComVocUrl);
        }
        if (this.ComVocLen != null) {
            sb.append(", C=").append(this.ComVocLen);
        }
        if (this.ComVocText != null) {
            sb.append(", C=").append(this.ComVocText);
        }
        if (this.CommentId != null) {
            sb.append(", C=").append(this.CommentId);
        }
        if (this.ParentComId != null) {
            sb.append(", P=").append(this.ParentComId);
        }
        // TextData is never null, so emptiness rather than null decides whether it is printed.
        if (!this.TextData.isEmpty()) {
            sb.append(", T=").append(this.TextData);
        }
        if (this.Ip != null) {
            sb.append(", I=").append(this.Ip);
        }
        // Swaps the first entry's leading comma and space for the class prefix. For example,
        // UserId 5 and Ip "x" give ", U=5, I=x", which becomes "ReqPubComment{U=5, I=x}". With
        // nothing set the buffer is empty, replace clamps the end to length 0, and the result is
        // "ReqPubComment{}".
        return sb.replace(0, 2, "ReqPubComment{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqPubComment extends ProtoAdapter<ReqPubComment> {
        ProtoAdapter_ReqPubComment() {
            // Length-delimited because, when this message is nested in another, it is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ReqPubComment.class);
        }

        @Override
        public int encodedSize(ReqPubComment value) {
            // Must add up to exactly what encode writes, using the same null checks and types, or
            // a length prefix computed from it would disagree with the bytes. Each field costs its
            // tag plus its value: UserId 5 under tag 1 is 1 + 1 = 2 bytes, and ComText "hi" under
            // tag 4 is 1 tag + 1 length + 2 = 4 bytes. A negative int64 takes ten value bytes.
            return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0) + (value.MomentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomentId) : 0) + (value.ComType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ComType) : 0) + (value.ComText != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ComText) : 0) + (value.ComVocUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ComVocUrl) : 0) + (value.ComVocLen != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.ComVocLen) : 0) + (value.ComVocText != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ComVocText) : 0) + (value.CommentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.CommentId) : 0) + (value.ParentComId != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.ParentComId) : 0) + MomTextData.ADAPTER.asRepeated().encodedSizeWithTag(10, value.TextData) + (value.Ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.Ip) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqPubComment value) throws IOException {
            // Fields go out in tag order, and a null field writes nothing, so a receiver sees it
            // as absent.
            if (value.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            }
            if (value.MomentId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomentId);
            }
            if (value.ComType != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ComType);
            }
            if (value.ComText != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ComText);
            }
            if (value.ComVocUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ComVocUrl);
            }
            if (value.ComVocLen != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.ComVocLen);
            }
            if (value.ComVocText != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ComVocText);
            }
            if (value.CommentId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.CommentId);
            }
            if (value.ParentComId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 9, value.ParentComId);
            }
            // Writes one tag-10 record per element; an empty list adds no bytes.
            MomTextData.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.TextData);
            if (value.Ip != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.Ip);
            }
            // Unknown fields collected during decode are appended unchanged after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqPubComment decode(ProtoReader reader) throws IOException {
            // Defaults are set first, so every tag missing from the input ends up as 0 or an empty
            // string rather than null.
            Builder builder = new Builder(true);
            // The token returned here must be handed back to endMessage to close this message's
            // bounds.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // When a scalar tag appears more than once, each occurrence overwrites the
                        // last, so the final value wins. UINT64 values above Long.MAX_VALUE land
                        // in the signed Long as negatives.
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.MomentId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.ComType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.ComText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.ComVocUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.ComVocLen(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.ComVocText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.CommentId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 9:
                        builder.ParentComId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 10:
                        // Each tag-10 record appends one element, keeping wire order and any
                        // duplicates.
                        builder.TextData.add(MomTextData.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.Ip(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags outside 1 to 11 are read with the raw adapter for their wire
                        // encoding and kept, so re-encoding passes them through.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqPubComment redact(ReqPubComment value) {
            // Scalar fields are kept as they are. Only the nested TextData elements go through
            // MomTextData's redaction, and unknown fields are dropped.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.TextData, MomTextData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Collects field values before build(). Fields are public and may also be set directly, as
     * decode does with TextData.
     */
    public static final class Builder extends Message.Builder<ReqPubComment, Builder> {
        public Long UserId;
        public Long MomentId;
        public Integer ComType;
        public String ComText;
        public String ComVocUrl;
        public Integer ComVocLen;
        public String ComVocText;
        public Long CommentId;
        public Long ParentComId;
        /**
         * Starts as an empty mutable list so decode can add to it without a null check.
         */
        public List<MomTextData> TextData = Internal.newMutableList();
        public String Ip;

        /**
         * When applyDefaults is true, every scalar field gets its DEFAULT_ constant, and TextData
         * stays as its empty list.
         */
        public Builder(boolean applyDefaults) {
            if (applyDefaults) {
                this.UserId = ReqPubComment.DEFAULT_USERID;
                this.MomentId = ReqPubComment.DEFAULT_MOMENTID;
                this.ComType = ReqPubComment.DEFAULT_COMTYPE;
                this.ComText = ReqPubComment.DEFAULT_COMTEXT;
                this.ComVocUrl = ReqPubComment.DEFAULT_COMVOCURL;
                this.ComVocLen = ReqPubComment.DEFAULT_COMVOCLEN;
                this.ComVocText = ReqPubComment.DEFAULT_COMVOCTEXT;
                this.CommentId = ReqPubComment.DEFAULT_COMMENTID;
                this.ParentComId = ReqPubComment.DEFAULT_PARENTCOMID;
                this.Ip = ReqPubComment.DEFAULT_IP;
            }
        }

        /**
         * Leaves scalar fields null, so any field not set is omitted on encode.
         */
        public Builder() {
            this(false);
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder MomentId(Long MomentId) {
            this.MomentId = MomentId;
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

        public Builder ComVocUrl(String ComVocUrl) {
            this.ComVocUrl = ComVocUrl;
            return this;
        }

        public Builder ComVocLen(Integer ComVocLen) {
            this.ComVocLen = ComVocLen;
            return this;
        }

        public Builder ComVocText(String ComVocText) {
            this.ComVocText = ComVocText;
            return this;
        }

        public Builder CommentId(Long CommentId) {
            this.CommentId = CommentId;
            return this;
        }

        public Builder ParentComId(Long ParentComId) {
            this.ParentComId = ParentComId;
            return this;
        }

        /**
         * Checks the elements for nulls, then keeps the caller's list itself. build() makes the
         * copy, so changes to that list before build() still show up.
         */
        public Builder TextData(List<MomTextData> TextData) {
            Internal.checkElementsNotNull(TextData);
            this.TextData = TextData;
            return this;
        }

        public Builder Ip(String Ip) {
            this.Ip = Ip;
            return this;
        }

        @Override
        public ReqPubComment build() {
            // Each build() makes a new message with its own copy of TextData, so one builder can
            // yield several independent messages.
            return new ReqPubComment(this.UserId, this.MomentId, this.ComType, this.ComText, this.ComVocUrl, this.ComVocLen, this.ComVocText, this.CommentId, this.ParentComId, this.TextData, this.Ip, super.buildUnknownFields());
        }
    }
}
