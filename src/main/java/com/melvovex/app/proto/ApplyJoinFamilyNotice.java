/*
 * Represents an immutable protobuf message whose five fields are all optional. Two UINT64 ids sit
 * at tags 1 and 3, and three strings sit at tags 2, 4 and 5. Since nothing is required,
 * Builder.build never throws and any mix of null fields is accepted. The adapter behind ADAPTER
 * writes only the non-null fields and decodes tag by tag into a Builder preset with zero and empty
 * defaults. Unknown tags are kept as raw bytes and written back after the known fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ApplyJoinFamilyNotice extends Message<ApplyJoinFamilyNotice, ApplyJoinFamilyNotice.Builder> {
    public static final ProtoAdapter<ApplyJoinFamilyNotice> ADAPTER;
    public static final Long DEFAULT_FAMILYID = 0L;
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_FAMILYNAME = "";
    public static final String DEFAULT_NOTE = "";
    public static final String DEFAULT_USERNAME = "";
    private static final long serialVersionUID = 0;

    /**
     * Tag 3, UINT64. A Java Long cannot hold values above Long.MAX_VALUE, so larger wire values
     * read back as negative numbers.
     */
    public final Long FamilyId;

    public final String FamilyName;

    public final String Note;

    /**
     * Tag 1, UINT64, with the same signed-Long range limit as FamilyId.
     */
    public final Long UserId;

    public final String UserName;

    public static final class Builder extends Message.Builder<ApplyJoinFamilyNotice, Builder> {
        public Long FamilyId;
        public String FamilyName;
        public String Note;
        public Long UserId;
        public String UserName;

        public Builder() {
            this(false);
        }

        /**
         * With the flag, every field starts at its zero or empty default, so a decoded message has
         * no null fields even for tags that never appeared. Without it, every field starts null.
         */
        public Builder(boolean z) {
            if (z) {
                this.UserId = 0L;
                this.UserName = "";
                this.FamilyId = 0L;
                this.FamilyName = "";
                this.Note = "";
            }
        }

        public Builder FamilyId(Long l) {
            this.FamilyId = l;
            return this;
        }

        public Builder FamilyName(String str) {
            this.FamilyName = str;
            return this;
        }

        public Builder Note(String str) {
            this.Note = str;
            return this;
        }

        public Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        public Builder UserName(String str) {
            this.UserName = str;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public ApplyJoinFamilyNotice build() {
            // There is no required-field check, so a Builder with nothing set builds a message
            // whose fields are all null.
            return new ApplyJoinFamilyNotice(this.UserId, this.UserName, this.FamilyId, this.FamilyName, this.Note, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplyJoinFamilyNotice extends ProtoAdapter<ApplyJoinFamilyNotice> {
        ProtoAdapter_ApplyJoinFamilyNotice() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyJoinFamilyNotice.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(ApplyJoinFamilyNotice applyJoinFamilyNotice) {
            // Each field counts only when it is non-null. For example, UserId 5 and Note "hi" give
            // (1 + 1) + (1 + 1 + 2) = 6 bytes plus the unknown fields. A message with all fields
            // null and no unknown fields sizes to 0.
            return (applyJoinFamilyNotice.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, applyJoinFamilyNotice.UserId) : 0) + (applyJoinFamilyNotice.UserName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, applyJoinFamilyNotice.UserName) : 0) + (applyJoinFamilyNotice.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, applyJoinFamilyNotice.FamilyId) : 0) + (applyJoinFamilyNotice.FamilyName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, applyJoinFamilyNotice.FamilyName) : 0) + (applyJoinFamilyNotice.Note != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, applyJoinFamilyNotice.Note) : 0) + applyJoinFamilyNotice.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, ApplyJoinFamilyNotice applyJoinFamilyNotice) throws IOException {
            // Null fields are skipped. A decoded message holds defaults rather than nulls, though,
            // so re-encoding it writes all five tags; for example, UserId 0 becomes two bytes.
            if (applyJoinFamilyNotice.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, applyJoinFamilyNotice.UserId);
            }
            if (applyJoinFamilyNotice.UserName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, applyJoinFamilyNotice.UserName);
            }
            if (applyJoinFamilyNotice.FamilyId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, applyJoinFamilyNotice.FamilyId);
            }
            if (applyJoinFamilyNotice.FamilyName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, applyJoinFamilyNotice.FamilyName);
            }
            if (applyJoinFamilyNotice.Note != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, applyJoinFamilyNotice.Note);
            }
            writer.writeBytes(applyJoinFamilyNotice.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public ApplyJoinFamilyNotice decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    // The varint is read into a long as unsigned, so the bit pattern is kept even
                    // when the value wraps negative.
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 2) {
                    builder.UserName(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 3) {
                    builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 4) {
                    builder.FamilyName(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 5) {
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Note(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(beginMessage);
            // This cannot fail on missing fields, because build checks none.
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public ApplyJoinFamilyNotice redact(ApplyJoinFamilyNotice applyJoinFamilyNotice) {
            // Strips only the unknown-field bytes and leaves all five known fields as they are.
            Builder newBuilder = applyJoinFamilyNotice.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        // Assigned at class initialization, before any constructor can pass it to the superclass.
        ProtoAdapter<ApplyJoinFamilyNotice> adapter = new ProtoAdapter_ApplyJoinFamilyNotice();
        ADAPTER = adapter;
    }

    public ApplyJoinFamilyNotice(Long l, String str, Long l2, String str2, String str3) {
        this(l, str, l2, str2, str3, ByteString.EMPTY);
    }

    /**
     * The parameter order is UserId, UserName, FamilyId, FamilyName, Note, matching tags 1 to 5.
     */
    public ApplyJoinFamilyNotice(Long l, String str, Long l2, String str2, String str3, ByteString byteString) {
        super(ADAPTER, byteString);
        this.UserId = l;
        this.UserName = str;
        this.FamilyId = l2;
        this.FamilyName = str2;
        this.Note = str3;
    }

    @Override
    // com.squareup.wire.Message
    public Builder newBuilder() {
        // The flagless Builder is used, so null fields stay null instead of picking up the decode
        // defaults.
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.UserName = this.UserName;
        builder.FamilyId = this.FamilyId;
        builder.FamilyName = this.FamilyName;
        builder.Note = this.Note;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each present field adds ", label=value", and the first two characters are then replaced
        // by "ApplyJoinFamilyNotice{". When every field is null the text is empty, and replace(0,
        // 2, ...) clamps its end to length 0, yielding "ApplyJoinFamilyNotice{}".
        if (this.UserId != null) {
            sb.append(", U=");
            sb.append(this.UserId);
        }
        if (this.UserName != null) {
            // This second "U=" is UserName; it is told apart from UserId only by position.
            sb.append(", U=");
            sb.append(this.UserName);
        }
        if (this.FamilyId != null) {
            sb.append(", F=");
            sb.append(this.FamilyId);
        }
        if (this.FamilyName != null) {
            // This second "F=" is FamilyName, which follows FamilyId.
            sb.append(", F=");
            sb.append(this.FamilyName);
        }
        if (this.Note != null) {
            sb.append(", N=");
            sb.append(this.Note);
        }
        StringBuilder replace = sb.replace(0, 2, "ApplyJoinFamilyNotice{");
        replace.append('}');
        return replace.toString();
    }
}
