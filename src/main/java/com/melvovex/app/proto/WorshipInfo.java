/*
 * Immutable Wire protobuf message for one worship entry: an id, the posting user, a comment text,
 * a like count and three flags. Instances come either from the Builder, whose build() requires
 * every field except IsTop, or from the nested ProtoAdapter, which reads tags 1 to 7 into a
 * Builder and then calls build(). newBuilder() copies a message back into a Builder, unrecognized
 * fields included, so a message can be changed and rebuilt. encodedSize and encode cover the same
 * tags in the same order, and both skip IsTop only when it is null.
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

public final class WorshipInfo extends Message<WorshipInfo, WorshipInfo.Builder> {
    public static final String DEFAULT_COMMENT = "";
    public static final String DEFAULT_ID = "";
    public static final ProtoAdapter<WorshipInfo> ADAPTER = new ProtoAdapter_WorshipInfo();
    public static final Long DEFAULT_LIKEDCOUNT = 0L;
    public static final Boolean DEFAULT_ISTOP = false;
    private static final long serialVersionUID = 0;
    /**
     * Resolves to false through DEFAULT_ISTOP; DEFAULT_HASGIFT below chains on this constant and
     * is false as well.
     */
    public static final Boolean DEFAULT_ISLIKED = DEFAULT_ISTOP;

    public static final Boolean DEFAULT_HASGIFT = DEFAULT_ISLIKED;

    public final String Id;

    public final UserBasicInfo User;

    public final String Comment;

    public final Long LikedCount;

    /**
     * The only optional field: build() accepts null here, and encoding leaves out tag 5 when it is
     * null.
     */
    public final Boolean IsTop;

    public final Boolean IsLiked;

    public WorshipInfo(String Id, UserBasicInfo User, String Comment, Long LikedCount, Boolean IsTop, Boolean IsLiked, Boolean HasGift) {
        this(Id, User, Comment, LikedCount, IsTop, IsLiked, HasGift, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes stay with the message, so fields read under unrecognized tags are
     * written out again by encode.
     */
    public WorshipInfo(String Id, UserBasicInfo User, String Comment, Long LikedCount, Boolean IsTop, Boolean IsLiked, Boolean HasGift, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.User = User;
        this.Comment = Comment;
        this.LikedCount = LikedCount;
        this.IsTop = IsTop;
        this.IsLiked = IsLiked;
        this.HasGift = HasGift;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Id = Id;
        builder.User = User;
        builder.Comment = Comment;
        builder.LikedCount = LikedCount;
        builder.IsTop = IsTop;
        builder.IsLiked = IsLiked;
        builder.HasGift = HasGift;
        // Carrying the unknown fields over means a copy rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final Boolean HasGift;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", I=");
        builder.append(Id);
        builder.append(", U=");
        builder.append(User);
        builder.append(", C=");
        builder.append(Comment);
        builder.append(", L=");
        builder.append(LikedCount);
        // IsTop is the one field printed only when set; every other field is printed even when
        // null, though build() never leaves them null.
        if (IsTop != null) {
            builder.append(", I=");
            builder.append(IsTop);
        }
        builder.append(", I=");
        builder.append(IsLiked);
        builder.append(", H=");
        builder.append(HasGift);
        // Each part starts with a ", " separator, so replacing the first two characters turns ",
        // I=a, U=..." into "WorshipInfo{I=a, U=...", and the closing brace is then appended.
        return builder.replace(0, 2, "WorshipInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<WorshipInfo, Builder> {
        public String Comment;

        public Boolean HasGift;

        public String Id;

        public Boolean IsLiked;

        public Long LikedCount;

        public UserBasicInfo User;
        public Boolean IsTop;

        /**
         * Leaves IsTop null, unlike Builder(true).
         */
        public Builder() {
            this(false);
        }

        /**
         * decode passes true, so a message without tag 5 ends up with IsTop false instead of null.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                IsTop = false;
            }
        }

        public Builder Id(String id) {
            this.Id = id;
            return this;
        }

        public Builder User(UserBasicInfo user) {
            this.User = user;
            return this;
        }

        public Builder Comment(String comment) {
            this.Comment = comment;
            return this;
        }

        public Builder LikedCount(Long likedCount) {
            this.LikedCount = likedCount;
            return this;
        }

        public Builder IsTop(Boolean isTop) {
            this.IsTop = isTop;
            return this;
        }

        public Builder IsLiked(Boolean isLiked) {
            this.IsLiked = isLiked;
            return this;
        }

        public Builder HasGift(Boolean hasGift) {
            this.HasGift = hasGift;
            return this;
        }

        @Override
        public WorshipInfo build() {
            // Every field except IsTop must be set; the exception built by
            // Internal.missingRequiredFields names each null field by the label paired with it.
            if (Id == null
                    || User == null
                    || Comment == null
                    || LikedCount == null
                    || IsLiked == null
                    || HasGift == null) {
                throw Internal.missingRequiredFields(Id, "I", User, "U", Comment, "C", LikedCount, "L", IsLiked, "I", HasGift, "H");
            }
            return new WorshipInfo(Id, User, Comment, LikedCount, IsTop, IsLiked, HasGift, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_WorshipInfo extends ProtoAdapter<WorshipInfo> {
        ProtoAdapter_WorshipInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, WorshipInfo.class);
        }

        @Override
        public int encodedSize(WorshipInfo value) {
            // Must stay in step with encode field for field, because the length prefix for this
            // message comes from this sum; IsTop adds nothing when null, and unknownFields adds
            // its raw byte count.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Id)
                    + UserBasicInfo.ADAPTER.encodedSizeWithTag(2, value.User)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Comment)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.LikedCount)
                    + (value.IsTop != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.IsTop) : 0)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.IsLiked)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.HasGift)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WorshipInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Id);
            UserBasicInfo.ADAPTER.encodeWithTag(writer, 2, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Comment);
            // LikedCount is written as an unsigned 64-bit varint.
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.LikedCount);
            if (value.IsTop != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.IsTop);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.IsLiked);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.HasGift);
            // The unknown fields go last, as the raw bytes kept from decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WorshipInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must be passed to endMessage, which closes this
            // message's length-delimited region before build() runs.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a tag that appears twice
            // keeps its last value, because each setter overwrites the previous one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.Id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.User(UserBasicInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.Comment(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.LikedCount(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.IsTop(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.IsLiked(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.HasGift(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Tags outside 1 to 7 are read with the raw adapter for their wire
                        // encoding and kept rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Throws if any required field never appeared in the input.
            return builder.build();
        }

        @Override
        public WorshipInfo redact(WorshipInfo value) {
            // Redacts the nested user through its own adapter and drops unknown fields; every
            // other field is returned unchanged.
            Builder builder = value.newBuilder();
            builder.User = UserBasicInfo.ADAPTER.redact(builder.User);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
