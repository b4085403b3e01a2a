/*
 * Defines a Wire protobuf message with five scalar fields, along with its builder and its binary
 * adapter. Instances are immutable once built: Builder.build() checks that tags 1–4 are present,
 * and the adapter turns messages into wire bytes and back. When decoding, the adapter fills a
 * Builder(true), so HotDegree is prefilled with 0, and any unrecognised tags are kept as unknown
 * fields. encode() writes those unknown fields back out after the known ones. encodedSize() has to
 * count exactly the bytes that encode() writes, so the two methods follow the same null checks.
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

public final class IndexRandomRoomNode extends Message<IndexRandomRoomNode, IndexRandomRoomNode.Builder> {
    /**
     * This one adapter is handed to super() by every constructor and is what Message serialization
     * uses for this type.
     */
    public static final ProtoAdapter<IndexRandomRoomNode> ADAPTER = new ProtoAdapter_IndexRandomRoomNode();

    private static final long serialVersionUID = 0L;

    /**
     * Of these defaults, only DEFAULT_HOTDEGREE is read in this file, by Builder(true). The others
     * are exposed for callers.
     */
    public static final Integer DEFAULT_ID = 0;

    public static final String DEFAULT_BG = "";

    public static final String DEFAULT_TITLE = "";

    public static final Long DEFAULT_NUM = 0L;

    public static final Long DEFAULT_HOTDEGREE = 0L;

    /**
     * id
     */
    public final Integer Id;

    /**
     * 背景地址
     */
    public final String Bg;

    /**
     * 标题
     */
    public final String Title;

    /**
     * 人数
     */
    public final Long Num;

    /**
     * 房间热度
     */
    public final Long HotDegree;

    /**
     * Convenience form for messages that carry no unknown fields.
     */
    public IndexRandomRoomNode(Integer Id, String Bg, String Title, Long Num, Long HotDegree) {
        this(Id, Bg, Title, Num, HotDegree, ByteString.EMPTY);
    }

    /**
     * Does no null checks, so a message with missing required fields can be created here and would
     * only fail later. Only Builder.build() enforces the required fields.
     */
    public IndexRandomRoomNode(Integer Id, String Bg, String Title, Long Num, Long HotDegree, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.Bg = Bg;
        this.Title = Title;
        this.Num = Num;
        this.HotDegree = HotDegree;
    }

    @Override
    public Builder newBuilder() {
        // Copies the current field references and unknown fields into a fresh Builder so a
        // modified copy can be built. Builder() applies no defaults, which means a null HotDegree
        // stays null.
        Builder builder = new Builder();
        builder.Id = Id;
        builder.Bg = Bg;
        builder.Title = Title;
        builder.Num = Num;
        builder.HotDegree = HotDegree;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", ", and the final replace(0, 2, ...) swaps the first separator
        // for the class name. For example, Id=7 and Bg="a" produce "IndexRandomRoomNode{I=7, B=a,
        // ...}".
        builder.append(", I=").append(Id);
        builder.append(", B=").append(Bg);
        builder.append(", T=").append(Title);
        builder.append(", N=").append(Num);
        // Only HotDegree can be null in a built message, so it is the only field skipped when
        // absent.
        if (HotDegree != null) builder.append(", H=").append(HotDegree);
        return builder.replace(0, 2, "IndexRandomRoomNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IndexRandomRoomNode, Builder> {
        public Integer Id;

        public String Bg;

        public String Title;

        public Long Num;

        public Long HotDegree;

        public Builder() {
            this(false);
        }

        /**
         * decode() passes true, which makes a missing tag 5 decode as HotDegree=0 instead of null.
         * A later encode of that message then writes tag 5 explicitly.
         */
        public Builder(boolean useDefaults) {
            if (useDefaults) {
                HotDegree = DEFAULT_HOTDEGREE;
            }
        }

        /**
         * id
         */
        public Builder Id(Integer Id) {
            this.Id = Id;
            return this;
        }

        /**
         * 背景地址
         */
        public Builder Bg(String Bg) {
            this.Bg = Bg;
            return this;
        }

        /**
         * 标题
         */
        public Builder Title(String Title) {
            this.Title = Title;
            return this;
        }

        /**
         * 人数
         */
        public Builder Num(Long Num) {
            this.Num = Num;
            return this;
        }

        /**
         * 房间热度
         */
        public Builder HotDegree(Long HotDegree) {
            this.HotDegree = HotDegree;
            return this;
        }

        @Override
        public IndexRandomRoomNode build() {
            // Id, Bg, Title and Num are required. HotDegree is optional and may stay null.
            if (Id == null
                    || Bg == null
                    || Title == null
                    || Num == null) {
                // Every value is passed together with its label so the helper can name whichever
                // ones are null in the exception it builds.
                throw Internal.missingRequiredFields(Id, "I",
                        Bg, "B",
                        Title, "T",
                        Num, "N");
            }
            return new IndexRandomRoomNode(Id, Bg, Title, Num, HotDegree, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IndexRandomRoomNode extends ProtoAdapter<IndexRandomRoomNode> {
        ProtoAdapter_IndexRandomRoomNode() {
            // LENGTH_DELIMITED because this message is embedded in other messages as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, IndexRandomRoomNode.class);
        }

        @Override
        public int encodedSize(IndexRandomRoomNode value) {
            // Required fields are always counted. The HotDegree term follows the same null test as
            // encode(), so the size matches the bytes actually written.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Bg)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Title)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Num)
                    + (value.HotDegree != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.HotDegree) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IndexRandomRoomNode value) throws IOException {
            // Known fields are written in tag order, and unknown fields come last as raw bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Bg);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Title);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Num);
            if (value.HotDegree != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.HotDegree);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IndexRandomRoomNode decode(ProtoReader reader) throws IOException {
            // Builder(true) prefills HotDegree with 0. If a later tag 5 appears, it overwrites
            // that value.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's bytes. If a tag repeats, the last
            // value wins because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Id(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.Bg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Num(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.HotDegree(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Unknown tags are read using their wire encoding and stored, so a decode
                        // followed by an encode keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of tags 1–4 was absent from the input.
            return builder.build();
        }

        @Override
        public IndexRandomRoomNode redact(IndexRandomRoomNode value) {
            // The only thing this drops is unknown fields. None of the declared fields is treated
            // as redactable here.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
