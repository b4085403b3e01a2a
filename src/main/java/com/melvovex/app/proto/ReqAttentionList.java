/*
 * Defines an immutable Wire protobuf message with required SessionId and Phone fields and optional
 * Page, Count and Who fields, along with its private adapter. The Builder enforces only the two
 * required fields. Its boolean constructor, used by decode, pre-fills the optional fields with
 * zero defaults, so decoded messages never have them null, while hand-built ones may. The adapter
 * writes tags 1 and 2 unconditionally and writes tags 3 to 5 only when non-null. It keeps
 * unrecognised tags as unknown fields so they can be re-emitted.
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

public final class ReqAttentionList extends Message<ReqAttentionList, ReqAttentionList.Builder> {
    public static final ProtoAdapter<ReqAttentionList> ADAPTER = new ProtoAdapter_ReqAttentionList();
    /**
     * Only DEFAULT_PAGE, DEFAULT_COUNT and DEFAULT_WHO are copied into a Builder, by
     * Builder(true). DEFAULT_PHONE and DEFAULT_SESSIONID are never applied here.
     */
    public static final Integer DEFAULT_COUNT = 0;
    public static final Integer DEFAULT_PAGE = 0;
    public static final Long DEFAULT_PHONE = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_WHO = 0L;
    private static final long serialVersionUID = 0;
    public final Integer Count;
    public final Integer Page;
    public final Long Phone;
    public final String SessionId;
    public final Long Who;

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqAttentionList, Builder> {
        public Integer Count;
        public Integer Page;
        public Long Phone;
        public String SessionId;
        public Long Who;

        /**
         * Leaves every field null, so a message built this way omits any optional field that was
         * not set.
         */
        public Builder() {
            this(false);
        }

        public Builder Phone(Long l) {
            this.Phone = l;
            return this;
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder Who(Long l) {
            this.Who = l;
            return this;
        }

        public Builder Page(Integer num) {
            this.Page = num;
            return this;
        }

        public Builder Count(Integer num) {
            this.Count = num;
            return this;
        }

        /**
         * With true, as passed by decode, Page, Count and Who start at 0, and a decoded message
         * lacking tags 3 to 5 still has non-null values. Re-encoding such a message then writes
         * those zeros explicitly; for example, Page 0 adds 2 bytes.
         */
        public Builder(boolean z) {
            if (z) {
                this.Page = ReqAttentionList.DEFAULT_PAGE;
                this.Count = ReqAttentionList.DEFAULT_COUNT;
                this.Who = ReqAttentionList.DEFAULT_WHO;
            }
        }

        public ReqAttentionList build() {
            String str = this.SessionId;
            // Only SessionId and Phone are checked; the exception names each of the two that is
            // null.
            if (str == null || this.Phone == null) {
                throw Internal.missingRequiredFields(str, "S", this.Phone, "P");
            }
            // Constructor order is SessionId, Phone, Page, Count, Who, which matches tags 1 to 5.
            return new ReqAttentionList(this.SessionId, this.Phone, this.Page, this.Count, this.Who, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAttentionList extends ProtoAdapter<ReqAttentionList> {
        ProtoAdapter_ReqAttentionList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAttentionList.class);
        }

        public int encodedSize(ReqAttentionList reqAttentionList) {
            // Mirrors encode: each null optional field adds 0. Example: SessionId "ab" takes 4
            // bytes (tag, length and two characters) and Phone 7 takes 2; with Page, Count and Who
            // null and no unknown fields, the total is 6.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqAttentionList.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqAttentionList.Phone) + (reqAttentionList.Page != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, reqAttentionList.Page) : 0) + (reqAttentionList.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, reqAttentionList.Count) : 0) + (reqAttentionList.Who != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, reqAttentionList.Who) : 0) + reqAttentionList.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqAttentionList reqAttentionList) throws IOException {
            // Required fields are written without null checks; the Builder guarantees them only
            // for instances made through build().
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqAttentionList.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqAttentionList.Phone);
            // Optional fields are skipped entirely when null, so they add nothing to the output.
            if (reqAttentionList.Page != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqAttentionList.Page);
            }
            if (reqAttentionList.Count != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqAttentionList.Count);
            }
            if (reqAttentionList.Who != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 5, reqAttentionList.Who);
            }
            // Unknown fields are appended raw after the known fields.
            protoWriter.writeBytes(reqAttentionList.unknownFields());
        }

        public ReqAttentionList decode(ProtoReader protoReader) throws IOException {
            // true seeds the optional fields with zero defaults before any tag is read.
            ReqAttentionList.Builder builder = new ReqAttentionList.Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 signals that the bytes of this message are exhausted.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        // If a tag repeats, the later value replaces the earlier one.
                        builder.Phone(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 3:
                        builder.Page(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 4:
                        builder.Count(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 5:
                        builder.Who(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    default:
                        // Any tag outside 1 to 5 is stored with its wire encoding so that encode
                        // writes it back unchanged.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(beginMessage);
            // Throws when tag 1 or tag 2 was absent from the input; missing optional tags keep
            // their zero defaults.
            return builder.build();
        }

        public ReqAttentionList redact(ReqAttentionList reqAttentionList) {
            Builder newBuilder = reqAttentionList.newBuilder();
            // Drops only unknown fields; SessionId, Phone and the optional fields are kept
            // unchanged.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Optional arguments may be null; no check is made here for the required ones.
     */
    public ReqAttentionList(String str, Long l, Integer num, Integer num2, Long l2) {
        this(str, l, num, num2, l2, ByteString.EMPTY);
    }

    public ReqAttentionList(String str, Long l, Integer num, Integer num2, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Phone = l;
        this.Page = num;
        this.Count = num2;
        this.Who = l2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Phone = this.Phone;
        builder.Page = this.Page;
        builder.Count = this.Count;
        builder.Who = this.Who;
        // Unknown fields are carried over so a rebuilt copy re-emits them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Parts carry a leading ", " that replace() later swaps for the prefix, and optional
        // fields appear only when non-null. Example: SessionId "x", Phone 5 and only Count 10 give
        // "ReqAttentionList{S=x, P=5, C=10}".
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", P=");
        stringBuilder.append(this.Phone);
        if (this.Page != null) {
            stringBuilder.append(", P=");
            stringBuilder.append(this.Page);
        }
        if (this.Count != null) {
            stringBuilder.append(", C=");
            stringBuilder.append(this.Count);
        }
        if (this.Who != null) {
            stringBuilder.append(", W=");
            stringBuilder.append(this.Who);
        }
        stringBuilder.replace(0, 2, "ReqAttentionList{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
