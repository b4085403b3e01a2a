/*
 * Holds a paged query keyed by a user id (uint64, tag 1), an activity id and a page (uint32, tags
 * 2 and 3), plus an optional WorshipSortType sort at tag 4. Builder.build() requires user,
 * activity and page, while Sort may stay null and is then left out of encoding, the size count and
 * toString. decode starts from Builder(true), which presets Sort to By_Likes_Desc, so a decoded
 * message always has a sort even when the sender sent none. A message built with new Builder() has
 * no such preset. Unrecognised tags and unrecognised sort numbers are kept as unknown fields and
 * written back by encode.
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

public final class ReqGetWorship extends Message<ReqGetWorship, ReqGetWorship.Builder> {
    public static final ProtoAdapter<ReqGetWorship> ADAPTER = new ProtoAdapter_ReqGetWorship();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_ACTIVITYID = 0;

    public static final Integer DEFAULT_PAGE = 0;

    /**
     * This is the same value that Builder(true) assigns to Sort before decoding.
     */
    public static final WorshipSortType DEFAULT_SORT = WorshipSortType.By_Likes_Desc;

    public final Long UserId;

    public final Integer ActivityId;

    public final Integer Page;

    public final WorshipSortType Sort;

    public ReqGetWorship(Long UserId, Integer ActivityId, Integer Page, WorshipSortType Sort) {
        this(UserId, ActivityId, Page, Sort, ByteString.EMPTY);
    }

    /**
     * Nothing is checked here; only Builder.build() enforces the three required fields, and Sort
     * may be null.
     */
    public ReqGetWorship(Long UserId, Integer ActivityId, Integer Page, WorshipSortType Sort, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.ActivityId = ActivityId;
        this.Page = Page;
        this.Sort = Sort;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.ActivityId = ActivityId;
        builder.Page = Page;
        builder.Sort = Sort;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(UserId);
        builder.append(", A=").append(ActivityId);
        builder.append(", P=").append(Page);
        // Sort is the only field skipped when null; the three required ones always print. Because
        // UserId is appended first, the leading ", " removed by replace(0, 2, ...) is always
        // present.
        if (Sort != null) builder.append(", S=").append(Sort);
        return builder.replace(0, 2, "ReqGetWorship{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetWorship extends ProtoAdapter<ReqGetWorship> {
        ProtoAdapter_ReqGetWorship() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetWorship.class);
        }

        @Override
        public int encodedSize(ReqGetWorship value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ActivityId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Page)
                    + (value.Sort != null ? WorshipSortType.ADAPTER.encodedSizeWithTag(4, value.Sort) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGetWorship value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ActivityId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Page);
            if (value.Sort != null) WorshipSortType.ADAPTER.encodeWithTag(writer, 4, value.Sort);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGetWorship decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.ActivityId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.Page(ProtoAdapter.UINT32.decode(reader)); break;
                    // A sort number that WorshipSortType does not know raises
                    // EnumConstantNotFoundException. Its raw number is then stored as a varint
                    // unknown field under tag 4 so it is sent again unchanged, and Sort keeps the
                    // By_Likes_Desc preset.
                    case 4: {
                        try {
                            builder.Sort(WorshipSortType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqGetWorship redact(ReqGetWorship value) {
            // Redaction only drops unknown fields, including any unknown sort number kept from
            // decoding; the four declared fields are copied over.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetWorship, Builder> {
        public Long UserId;

        public Integer ActivityId;

        public Integer Page;

        public WorshipSortType Sort;

        /**
         * Only the decode path passes true; new Builder() leaves Sort null, so a message built in
         * code has no sort unless Sort(...) is called.
         */
        public Builder(boolean applyDefaults) {
            if (applyDefaults) {
                Sort = WorshipSortType.By_Likes_Desc;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder ActivityId(Integer ActivityId) {
            this.ActivityId = ActivityId;
            return this;
        }

        public Builder Page(Integer Page) {
            this.Page = Page;
            return this;
        }

        public Builder Sort(WorshipSortType Sort) {
            this.Sort = Sort;
            return this;
        }

        @Override
        public ReqGetWorship build() {
            // Sort is absent from this check, so it may be null; any missing required field makes
            // Internal.missingRequiredFields produce the exception thrown here.
            if (UserId == null
                    || ActivityId == null
                    || Page == null) {
                throw Internal.missingRequiredFields(UserId, "U",
                        ActivityId, "A",
                        Page, "P");
            }
            return new ReqGetWorship(UserId, ActivityId, Page, Sort, super.buildUnknownFields());
        }
    }
}
