/*
 * Defines an immutable protobuf message, built on the Wire runtime, that holds a list of IDValue
 * entries and six optional scalars: three strings, a float, an unsigned 32-bit int and an unsigned
 * 64-bit long. The nested adapter moves instances to and from bytes. encode writes fields 1 to 7
 * and then any preserved unknown bytes, and encodedSize predicts that same byte count. decode
 * fills a Builder tag by tag before build() freezes the values into a new instance, and
 * newBuilder() copies an instance back into a Builder for edits.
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

public final class GodComment extends Message<GodComment, GodComment.Builder> {
    /**
     * Shared codec for this type; it is handed to the Message superclass in the constructor, so
     * serializing any instance goes through it.
     */
    public static final ProtoAdapter<GodComment> ADAPTER = new ProtoAdapter_GodComment();
    /**
     * Zero values that Builder(true) applies during decode when a field is absent, so a decoded
     * message reports empty strings and zeros rather than null.
     */
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_ICON = "";
    public static final Long DEFAULT_MESSAGEID = 0L;
    public static final String DEFAULT_SHOWNAME = "";
    public static final Float DEFAULT_STAR = Float.valueOf(0.0f);
    public static final Integer DEFAULT_TIME = 0;
    private static final long serialVersionUID = 0;
    public final String Icon;
    public final Long MessageId;
    public final String ShowName;
    /**
     * Never null after construction; the constructor stores an unmodifiable copy, so a built
     * message cannot be changed through this list.
     */
    public final List<IDValue> Tags;
    public final String content;
    public final Float star;
    public final Integer time;

    public GodComment(List<IDValue> tags, String showName, String icon, Float star, String content, Integer time, Long messageId) {
        this(tags, showName, icon, star, content, time, messageId, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build(); unknownFields carries bytes for tags this class does not
     * recognise, so they survive a decode-then-encode round trip.
     */
    public GodComment(List<IDValue> tags, String showName, String icon, Float star, String content, Integer time, Long messageId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Tags = Internal.immutableCopyOf("Tags", tags);
        this.ShowName = showName;
        this.Icon = icon;
        this.star = star;
        this.content = content;
        this.time = time;
        this.MessageId = messageId;
    }

    /**
     * Returns a fresh Builder seeded with this message's values. Tags is copied into a mutable
     * list, so adding to the builder leaves this message unchanged, and unknown fields are carried
     * over.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Tags = Internal.copyOf("Tags", this.Tags);
        builder.ShowName = this.ShowName;
        builder.Icon = this.Icon;
        builder.star = this.star;
        builder.content = this.content;
        builder.time = this.time;
        builder.MessageId = this.MessageId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Lists only the non-null scalars and a non-empty Tags list, each prefixed by ", X=", then
     * swaps the first two characters for the class prefix. For example, ShowName "a" and time 5
     * give ", S=a, t=5", which becomes "GodComment{S=a, t=5}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!this.Tags.isEmpty()) {
            stringBuilder.append(", T=");
            stringBuilder.append(this.Tags);
        }
        if (this.ShowName != null) {
            stringBuilder.append(", S=");
            stringBuilder.append(this.ShowName);
        }
        if (this.Icon != null) {
            stringBuilder.append(", I=");
            stringBuilder.append(this.Icon);
        }
        if (this.star != null) {
            stringBuilder.append(", s=");
            stringBuilder.append(this.star);
        }
        if (this.content != null) {
            stringBuilder.append(", c=");
            stringBuilder.append(this.content);
        }
        if (this.time != null) {
            stringBuilder.append(", t=");
            stringBuilder.append(this.time);
        }
        if (this.MessageId != null) {
            stringBuilder.append(", M=");
            stringBuilder.append(this.MessageId);
        }
        // With nothing appended the buffer is empty; replace clamps its end index to the length,
        // so the result is just "GodComment{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "GodComment{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_GodComment extends ProtoAdapter<GodComment> {
        ProtoAdapter_GodComment() {
            super(FieldEncoding.LENGTH_DELIMITED, GodComment.class);
        }

        /**
         * Must return exactly the number of bytes encode writes, because Wire uses it for the
         * length prefix when this message is nested. Null scalars add nothing, matching the null
         * checks in encode, and an empty Tags list also sizes to zero.
         */
        public int encodedSize(GodComment godComment) {
            int messageIdSize = 0;
            // Field 1 counts each IDValue with its own tag and length prefix; fields 2 to 4 are
            // added only when present.
            int encodedSizeWithTag = ((IDValue.ADAPTER.asRepeated().encodedSizeWithTag(1, godComment.Tags) + (godComment.ShowName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, godComment.ShowName) : 0)) + (godComment.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, godComment.Icon) : 0)) + (godComment.star != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, godComment.star) : 0);
            int contentSize = godComment.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, godComment.content) : 0;
            int timeSize = godComment.time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, godComment.time) : 0;
            if (godComment.MessageId != null) {
                messageIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(7, godComment.MessageId);
            }
            // Unknown field bytes are counted verbatim because encode appends them unchanged.
            return (((encodedSizeWithTag + contentSize) + timeSize) + messageIdSize) + godComment.unknownFields().size();
        }

        /**
         * Writes known fields in tag order 1 to 7, skipping nulls, then the raw unknown bytes;
         * unrecognised fields from a decoded message therefore come out after the known ones.
         */
        public void encode(ProtoWriter protoWriter, GodComment godComment) throws IOException {
            // Each Tags element is written as a separate field-1 entry; decode rebuilds the list
            // by appending one element per entry.
            IDValue.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, godComment.Tags);
            if (godComment.ShowName != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, godComment.ShowName);
            }
            if (godComment.Icon != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, godComment.Icon);
            }
            if (godComment.star != null) {
                ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 4, godComment.star);
            }
            if (godComment.content != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, godComment.content);
            }
            if (godComment.time != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 6, godComment.time);
            }
            if (godComment.MessageId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 7, godComment.MessageId);
            }
            protoWriter.writeBytes(godComment.unknownFields());
        }

        /**
         * Starts from a builder with defaults, so fields missing from the input come back as empty
         * strings or zero rather than null, and Tags starts empty.
         */
        public GodComment decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes within the reader.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // A repeated scalar tag overwrites the earlier value, so the last occurrence wins;
                // a repeated tag 1 appends another element instead.
                switch (nextTag) {
                    case 1:
                        builder.Tags.add(IDValue.ADAPTER.decode(protoReader));
                        break;
                    case 2:
                        builder.ShowName(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.Icon(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 4:
                        builder.star(ProtoAdapter.FLOAT.decode(protoReader));
                        break;
                    case 5:
                        builder.content(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 6:
                        builder.time(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 7:
                        builder.MessageId(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    default:
                        // Tags not known here are read with their own wire encoding and stored
                        // raw, which keeps them for re-encoding.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            // Must receive the token from beginMessage so that the reader ends up positioned after
            // this message.
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        /**
         * Produces a copy in which each IDValue is redacted by its own adapter and all unknown
         * fields are dropped; the scalar fields are kept as they are.
         */
        public GodComment redact(GodComment godComment) {
            Builder newBuilder = godComment.newBuilder();
            Internal.redactElements(newBuilder.Tags, IDValue.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GodComment, Builder> {
        public String Icon;
        public Long MessageId;
        public String ShowName;
        /**
         * Starts as an empty list, so decode can append straight into it.
         */
        public List<IDValue> Tags = Internal.newMutableList();
        public String content;
        public Float star;
        public Integer time;

        /**
         * decode passes true to pre-fill absent fields with zero values. false, used by the
         * no-argument constructor and newBuilder, leaves them null, and encode then omits them.
         */
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                this.ShowName = "";
                this.Icon = "";
                this.star = GodComment.DEFAULT_STAR;
                this.content = "";
                this.time = GodComment.DEFAULT_TIME;
                this.MessageId = GodComment.DEFAULT_MESSAGEID;
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * Stores the given list reference itself after checking it for null elements; build()
         * later takes an immutable copy.
         */
        public Builder Tags(List<IDValue> tags) {
            Internal.checkElementsNotNull(tags);
            this.Tags = tags;
            return this;
        }

        public Builder ShowName(String showName) {
            this.ShowName = showName;
            return this;
        }

        public Builder Icon(String icon) {
            this.Icon = icon;
            return this;
        }

        public Builder star(Float star) {
            this.star = star;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder time(Integer time) {
            this.time = time;
            return this;
        }

        public Builder MessageId(Long messageId) {
            this.MessageId = messageId;
            return this;
        }

        /**
         * No field is required, so build() never rejects missing values; unknown fields collected
         * during decode or carried over from newBuilder are attached.
         */
        public GodComment build() {
            return new GodComment(this.Tags, this.ShowName, this.Icon, this.star, this.content, this.time, this.MessageId, super.buildUnknownFields());
        }
    }
}
