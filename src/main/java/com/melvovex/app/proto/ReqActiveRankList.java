/*
 * Defines a request message with seven required fields and its Wire protobuf binding. The fields
 * are a session string, a user, an active id, a gift id, a top type, a limit and a count. Callers
 * fill a Builder and call build, which refuses to create an instance while any field is null. The
 * nested adapter writes the fields as tags 1 to 7 and rebuilds instances by reading tags back into
 * a Builder. Tags this class does not know are kept as unknown fields through decode, newBuilder
 * and encode, so a passed-through message is re-encoded with them intact; redact strips them.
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

public final class ReqActiveRankList extends Message<ReqActiveRankList, ReqActiveRankList.Builder> {
    /**
     * Both constructors end in the one that hands this adapter to the superclass, so encoding,
     * decoding and sizing of every instance go through it.
     */
    public static final ProtoAdapter<ReqActiveRankList> ADAPTER = new ProtoAdapter_ReqActiveRankList();
    public static final Long DEFAULT_ACTIVEID = 0L;
    public static final Integer DEFAULT_COUNT = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Integer DEFAULT_GIFTID = 0;
    public static final Integer DEFAULT_LIMIT = 0;
    public static final Integer DEFAULT_TOPTYPE = 0;
    public static final Long DEFAULT_USER = 0L;
    private static final long serialVersionUID = 0;
    public final Long ActiveId;
    public final Integer Count;
    public final Integer GiftID;
    public final Integer Limit;
    public final String SessionId;
    public final Integer TopType;
    public final Long User;

    /**
     * Convenience form for a message with no unknown fields; it delegates with ByteString.EMPTY
     * and, unlike Builder.build, does not check the arguments for null.
     */
    public ReqActiveRankList(String str, Long l, Long l2, Integer num, Integer num2, Integer num3, Integer num4) {
        this(str, l, l2, num, num2, num3, num4, ByteString.EMPTY);
    }

    /**
     * Arguments follow tag order (session, user, active id, gift id, top type, limit, count), not
     * field declaration order, so positional callers must match this list.
     */
    public ReqActiveRankList(String str, Long l, Long l2, Integer num, Integer num2, Integer num3, Integer num4, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.User = l;
        this.ActiveId = l2;
        this.GiftID = num;
        this.TopType = num2;
        this.Limit = num3;
        this.Count = num4;
    }

    /**
     * Copies every field plus the unknown-field bytes into a fresh Builder, so a modified copy
     * still carries tags this class does not know.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.User = this.User;
        builder.ActiveId = this.ActiveId;
        builder.GiftID = this.GiftID;
        builder.TopType = this.TopType;
        builder.Limit = this.Limit;
        builder.Count = this.Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field is appended after a leading ", ", and the first two characters are then replaced
     * by the class name and brace. For example, SessionId "ab", User 5 and zeros elsewhere give
     * ReqActiveRankList{S=ab, U=5, A=0, G=0, T=0, L=0, C=0}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.User);
        stringBuilder.append(", A=");
        stringBuilder.append(this.ActiveId);
        stringBuilder.append(", G=");
        stringBuilder.append(this.GiftID);
        stringBuilder.append(", T=");
        stringBuilder.append(this.TopType);
        stringBuilder.append(", L=");
        stringBuilder.append(this.Limit);
        stringBuilder.append(", C=");
        stringBuilder.append(this.Count);
        return stringBuilder.replace(0, 2, "ReqActiveRankList{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqActiveRankList extends ProtoAdapter<ReqActiveRankList> {
        ProtoAdapter_ReqActiveRankList() {
            // LENGTH_DELIMITED because a message is written with a byte-length prefix when it is
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveRankList.class);
        }

        /**
         * Sums tag plus value bytes for each field, then adds the raw unknown-field bytes; it must
         * stay in step with encode. SessionId "ab" costs 1 tag byte + 1 length byte + 2 = 4 bytes,
         * and User 5 costs 2. A negative INT32 such as Limit -1 is sign-extended to a 10-byte
         * varint, so it costs 11.
         */
        public int encodedSize(ReqActiveRankList reqActiveRankList) {
            return ((((((ProtoAdapter.STRING.encodedSizeWithTag(1, reqActiveRankList.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqActiveRankList.User)) + ProtoAdapter.INT64.encodedSizeWithTag(3, reqActiveRankList.ActiveId)) + ProtoAdapter.INT32.encodedSizeWithTag(4, reqActiveRankList.GiftID)) + ProtoAdapter.INT32.encodedSizeWithTag(5, reqActiveRankList.TopType)) + ProtoAdapter.INT32.encodedSizeWithTag(6, reqActiveRankList.Limit)) + ProtoAdapter.INT32.encodedSizeWithTag(7, reqActiveRankList.Count)) + reqActiveRankList.unknownFields().size();
        }

        /**
         * Writes known fields in tag order 1 to 7 with the same wire types encodedSize counts:
         * unsigned varint for User, signed varint for the rest. Unknown fields are appended
         * verbatim after them.
         */
        public void encode(ProtoWriter protoWriter, ReqActiveRankList reqActiveRankList) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqActiveRankList.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqActiveRankList.User);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, reqActiveRankList.ActiveId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqActiveRankList.GiftID);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 5, reqActiveRankList.TopType);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 6, reqActiveRankList.Limit);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 7, reqActiveRankList.Count);
            protoWriter.writeBytes(reqActiveRankList.unknownFields());
        }

        public ReqActiveRankList decode(ProtoReader protoReader) throws IOException {
            // The Builder ignores its boolean, so this is an ordinary empty builder.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // Fields may arrive in any order and may repeat; each setter overwrites, so the
                // last value read for a tag wins.
                int nextTag = protoReader.nextTag();
                // -1 means the reader has reached the end of the bytes bounded by beginMessage.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.User(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 3:
                        builder.ActiveId(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 4:
                        builder.GiftID(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 5:
                        builder.TopType(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 6:
                        builder.Limit(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 7:
                        builder.Count(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so encode writes it back out.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            // Closes the read opened by beginMessage before building. build throws if any of the
            // seven tags never appeared in the input.
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        /**
         * Returns a copy with unknown fields removed; known fields are kept unchanged, and build
         * still requires all of them.
         */
        public ReqActiveRankList redact(ReqActiveRankList reqActiveRankList) {
            Builder newBuilder = reqActiveRankList.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqActiveRankList, Builder> {
        public Long ActiveId;
        public Integer Count;
        public Integer GiftID;
        public Integer Limit;
        public String SessionId;
        public Integer TopType;
        public Long User;

        /**
         * The flag is neither stored nor read, so both constructors yield a builder with every
         * field null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Zero is an acceptable value but null is not, so all seven setters must have been given a
         * value. Otherwise it throws what Internal.missingRequiredFields builds from each value
         * paired with its one-letter label (S, U, A, G, T, L, C).
         */
        public ReqActiveRankList build() {
            String str = this.SessionId;
            if (str != null && this.User != null && this.ActiveId != null && this.GiftID != null && this.TopType != null && this.Limit != null && this.Count != null) {
                return new ReqActiveRankList(this.SessionId, this.User, this.ActiveId, this.GiftID, this.TopType, this.Limit, this.Count, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(str, "S", this.User, "U", this.ActiveId, "A", this.GiftID, "G", this.TopType, "T", 
          this.Limit, "L", 
          this.Count, "C");
        }

        /**
         * Each setter returns the builder so calls chain, as in new Builder().SessionId(s).User(u)
         * and so on, ending in build().
         */
        public Builder ActiveId(Long l) {
            this.ActiveId = l;
            return this;
        }

        public Builder Count(Integer num) {
            this.Count = num;
            return this;
        }

        public Builder GiftID(Integer num) {
            this.GiftID = num;
            return this;
        }

        public Builder Limit(Integer num) {
            this.Limit = num;
            return this;
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder TopType(Integer num) {
            this.TopType = num;
            return this;
        }

        public Builder User(Long l) {
            this.User = l;
            return this;
        }
    }
}
