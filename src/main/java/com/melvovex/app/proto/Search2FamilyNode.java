/*
 * Search2FamilyNode is an immutable Wire protobuf message with twelve fields. Tags 1, 2, 3, 5 and
 * 11 are unsigned 64-bit varints, tag 4 is an unsigned 32-bit count, and tags 6 to 9 are strings.
 * Tag 10 is a FamilyNodeType with its own ADAPTER, and tag 12 is a required HighlightWord string.
 * The nested Builder collects values, and build checks only HighlightWord; every other field may
 * be null and is then left off the wire. The private adapter behind ADAPTER computes sizes,
 * encodes in ascending tag order, decodes into a defaults-filled Builder and redacts. Unknown tags
 * survive a decode and are appended after the known fields on encode.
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

public final class Search2FamilyNode extends Message<Search2FamilyNode, Search2FamilyNode.Builder> {
    public static final ProtoAdapter<Search2FamilyNode> ADAPTER = new ProtoAdapter_Search2FamilyNode();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are copied into a Builder only when it is created with useDefaults true, as
     * decode does. FamilyType and HighlightWord have no default.
     */
    public static final Long DEFAULT_FAMILYID = 0L;

    public static final String DEFAULT_FAMILYNAME = "";

    public static final String DEFAULT_FAMILYPIC = "";

    public static final String DEFAULT_DECLARATION = "";

    public static final String DEFAULT_NOTIC = "";

    public static final Long DEFAULT_FAMILYHYID = 0L;

    public static final Long DEFAULT_CREATERID = 0L;

    public static final Integer DEFAULT_MEMCOUNT = 0;

    public static final Long DEFAULT_FAMILYRID = 0L;

    public static final Long DEFAULT_CREATETIME = 0L;

    public static final String DEFAULT_HIGHLIGHTWORD = "";

    /**
     * Fields are boxed so that null can mean absent. Encode skips every null field except
     * HighlightWord, which build guarantees is set.
     */
    public final Long FamilyId;

    public final Long FamilyHyId;

    public final Long CreaterId;

    public final Integer MemCount;

    public final Long FamilyRid;

    public final String FamilyName;

    public final String FamilyPic;

    public final String Declaration;

    public final String Notic;

    public final FamilyNodeType FamilyType;

    public final Long CreateTime;

    public final String HighlightWord;

    public Search2FamilyNode(Long FamilyId, Long FamilyHyId, Long CreaterId, Integer MemCount, Long FamilyRid, String FamilyName, String FamilyPic, String Declaration, String Notic, FamilyNodeType FamilyType, Long CreateTime, String HighlightWord) {
        this(FamilyId, FamilyHyId, CreaterId, MemCount, FamilyRid, FamilyName, FamilyPic, Declaration, Notic, FamilyType, CreateTime, HighlightWord, ByteString.EMPTY);
    }

    /**
     * Takes the unknown-field bytes that encode appends; the shorter constructor passes
     * ByteString.EMPTY.
     */
    public Search2FamilyNode(Long FamilyId, Long FamilyHyId, Long CreaterId, Integer MemCount, Long FamilyRid, String FamilyName, String FamilyPic, String Declaration, String Notic, FamilyNodeType FamilyType, Long CreateTime, String HighlightWord, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
        this.FamilyHyId = FamilyHyId;
        this.CreaterId = CreaterId;
        this.MemCount = MemCount;
        this.FamilyRid = FamilyRid;
        this.FamilyName = FamilyName;
        this.FamilyPic = FamilyPic;
        this.Declaration = Declaration;
        this.Notic = Notic;
        this.FamilyType = FamilyType;
        this.CreateTime = CreateTime;
        this.HighlightWord = HighlightWord;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes into a fresh no-defaults Builder, so building
        // it reproduces an equal message. Redact starts from this copy.
        Builder builder = new Builder();
        builder.FamilyId = FamilyId;
        builder.FamilyHyId = FamilyHyId;
        builder.CreaterId = CreaterId;
        builder.MemCount = MemCount;
        builder.FamilyRid = FamilyRid;
        builder.FamilyName = FamilyName;
        builder.FamilyPic = FamilyPic;
        builder.Declaration = Declaration;
        builder.Notic = Notic;
        builder.FamilyType = FamilyType;
        builder.CreateTime = CreateTime;
        builder.HighlightWord = HighlightWord;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed, each behind ", " with a one-letter label. Several
        // fields share the label F or C and are told apart only by their position.
        StringBuilder builder = new StringBuilder();
        if (FamilyId != null)builder.append(", F=").append(FamilyId);
        if (FamilyHyId != null)builder.append(", F=").append(FamilyHyId);
        if (CreaterId != null)builder.append(", C=").append(CreaterId);
        if (MemCount != null)builder.append(", M=").append(MemCount);
        if (FamilyRid != null)builder.append(", F=").append(FamilyRid);
        if (FamilyName != null)builder.append(", F=").append(FamilyName);
        if (FamilyPic != null)builder.append(", F=").append(FamilyPic);
        if (Declaration != null)builder.append(", D=").append(Declaration);
        if (Notic != null)builder.append(", N=").append(Notic);
        if (FamilyType != null)builder.append(", F=").append(FamilyType);
        if (CreateTime != null)builder.append(", C=").append(CreateTime);
        // HighlightWord is appended with no null check, so the buffer always begins with the ",
        // H=" prefix's comma that replace(0, 2, ...) cuts off. For example, with only
        // HighlightWord "x" set, the result is Search2FamilyNode{H=x}.
        builder.append(", H=").append(HighlightWord);
        return builder.replace(0, 2, "Search2FamilyNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Search2FamilyNode, Builder> {
        public Long FamilyId;

        public Long FamilyHyId;

        public Long CreaterId;

        public Integer MemCount;

        public Long FamilyRid;

        public String FamilyName;

        public String FamilyPic;

        public String Declaration;

        public String Notic;

        public FamilyNodeType FamilyType;

        public Long CreateTime;

        public String HighlightWord;

        /**
         * With useDefaults true, absent varint and string tags decode to 0 or the empty string
         * instead of null; FamilyType and HighlightWord stay null either way. Because these
         * defaults are non-null, encode later writes them explicitly. A decoded message carrying
         * only tag 12 re-encodes with tags 1 to 9 and 11 as well, but not 10.
         */
        public Builder(boolean useDefaults) {
            if (useDefaults) {
                FamilyId = DEFAULT_FAMILYID;
                FamilyHyId = DEFAULT_FAMILYHYID;
                CreaterId = DEFAULT_CREATERID;
                MemCount = DEFAULT_MEMCOUNT;
                FamilyRid = DEFAULT_FAMILYRID;
                FamilyName = DEFAULT_FAMILYNAME;
                FamilyPic = DEFAULT_FAMILYPIC;
                Declaration = DEFAULT_DECLARATION;
                Notic = DEFAULT_NOTIC;
                CreateTime = DEFAULT_CREATETIME;
            }
        }

        /**
         * The public no-arg form leaves every field null, as newBuilder and callers building from
         * scratch expect.
         */
        public Builder() {
            this(false);
        }

        /**
         * Each setter stores the value as given, null included, and returns this for chaining.
         */
        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        public Builder FamilyHyId(Long FamilyHyId) {
            this.FamilyHyId = FamilyHyId;
            return this;
        }

        public Builder CreaterId(Long CreaterId) {
            this.CreaterId = CreaterId;
            return this;
        }

        public Builder MemCount(Integer MemCount) {
            this.MemCount = MemCount;
            return this;
        }

        public Builder FamilyRid(Long FamilyRid) {
            this.FamilyRid = FamilyRid;
            return this;
        }

        public Builder FamilyName(String FamilyName) {
            this.FamilyName = FamilyName;
            return this;
        }

        public Builder FamilyPic(String FamilyPic) {
            this.FamilyPic = FamilyPic;
            return this;
        }

        public Builder Declaration(String Declaration) {
            this.Declaration = Declaration;
            return this;
        }

        public Builder Notic(String Notic) {
            this.Notic = Notic;
            return this;
        }

        public Builder FamilyType(FamilyNodeType FamilyType) {
            this.FamilyType = FamilyType;
            return this;
        }

        public Builder CreateTime(Long CreateTime) {
            this.CreateTime = CreateTime;
            return this;
        }

        public Builder HighlightWord(String HighlightWord) {
            this.HighlightWord = HighlightWord;
            return this;
        }

        @Override
        public Search2FamilyNode build() {
            // HighlightWord is the only field checked. A decode without tag 12 fails here because
            // the defaults leave it null.
            if (HighlightWord == null) {
                throw Internal.missingRequiredFields(HighlightWord, "H");
            }
            return new Search2FamilyNode(FamilyId, FamilyHyId, CreaterId, MemCount, FamilyRid, FamilyName, FamilyPic, Declaration, Notic, FamilyType, CreateTime, HighlightWord, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Search2FamilyNode extends ProtoAdapter<Search2FamilyNode> {
        ProtoAdapter_Search2FamilyNode() {
            super(FieldEncoding.LENGTH_DELIMITED, Search2FamilyNode.class);
        }

        @Override
        public int encodedSize(Search2FamilyNode value) {
            // Each null check mirrors one in encode, so the size equals the bytes encode writes;
            // Wire relies on this when writing the length prefix of an enclosing message. For
            // example, FamilyId 0 costs 2 bytes (key plus one varint byte), and HighlightWord ""
            // costs 2 (key byte 98 plus length 0).
            return (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1,value.FamilyId):0)
                    +(value.FamilyHyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2,value.FamilyHyId):0)
                    +(value.CreaterId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3,value.CreaterId):0)
                    +(value.MemCount != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4,value.MemCount):0)
                    +(value.FamilyRid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5,value.FamilyRid):0)
                    +(value.FamilyName != null ? ProtoAdapter.STRING.encodedSizeWithTag(6,value.FamilyName):0)
                    +(value.FamilyPic != null ? ProtoAdapter.STRING.encodedSizeWithTag(7,value.FamilyPic):0)
                    +(value.Declaration != null ? ProtoAdapter.STRING.encodedSizeWithTag(8,value.Declaration):0)
                    +(value.Notic != null ? ProtoAdapter.STRING.encodedSizeWithTag(9,value.Notic):0)
                    +(value.FamilyType != null ? FamilyNodeType.ADAPTER.encodedSizeWithTag(10,value.FamilyType):0)
                    +(value.CreateTime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(11,value.CreateTime):0)
                    +ProtoAdapter.STRING.encodedSizeWithTag(12,value.HighlightWord)
                    +value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Search2FamilyNode value) throws IOException {
            // Fields are written in ascending tag order, and null fields are skipped.
            if (value.FamilyId != null)ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            if (value.FamilyHyId != null)ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.FamilyHyId);
            if (value.CreaterId != null)ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.CreaterId);
            if (value.MemCount != null)ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.MemCount);
            if (value.FamilyRid != null)ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.FamilyRid);
            if (value.FamilyName != null)ProtoAdapter.STRING.encodeWithTag(writer, 6, value.FamilyName);
            if (value.FamilyPic != null)ProtoAdapter.STRING.encodeWithTag(writer, 7, value.FamilyPic);
            if (value.Declaration != null)ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Declaration);
            if (value.Notic != null)ProtoAdapter.STRING.encodeWithTag(writer, 9, value.Notic);
            if (value.FamilyType != null)FamilyNodeType.ADAPTER.encodeWithTag(writer, 10, value.FamilyType);
            if (value.CreateTime != null)ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.CreateTime);
            // This field is written even when empty, since it has no null check; an empty string
            // still produces the two bytes counted in encodedSize.
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.HighlightWord);
            // Unknown fields from a prior decode go out last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Search2FamilyNode decode(ProtoReader reader) throws IOException {
            // Starting from defaults means fields missing on the wire end up 0 or empty rather
            // than null.
            Builder builder = new Builder(true);
            // The token marks this message's bounds. nextTag returns -1 at its end, and endMessage
            // must close it after the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each case decodes with the adapter matching that field's type, and a tag
                    // seen twice keeps the last value.
                    case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.FamilyHyId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.CreaterId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.MemCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.FamilyRid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.FamilyName(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.FamilyPic(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.Declaration(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.Notic(ProtoAdapter.STRING.decode(reader)); break;
                    // This is the only field decoded through another message type's adapter rather
                    // than a built-in scalar one.
                    case 10: builder.FamilyType(FamilyNodeType.ADAPTER.decode(reader)); break;
                    case 11: builder.CreateTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 12: builder.HighlightWord(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // stored in the Builder, so encode can replay it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build applies the HighlightWord check to the decoded data as well.
            return builder.build();
        }

        @Override
        public Search2FamilyNode redact(Search2FamilyNode value) {
            // Redaction copies the message, passes a set FamilyType through its adapter's redact,
            // and drops unknown fields; all number and string fields are kept as they are.
            Builder builder = value.newBuilder();
            if (builder.FamilyType != null)builder.FamilyType = FamilyNodeType.ADAPTER.redact(builder.FamilyType);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
