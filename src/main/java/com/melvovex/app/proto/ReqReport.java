/*
 * Wire message with six required fields: SessionId (tag 1), Atack and Bear (unsigned 64-bit, tags
 * 2 and 3), T (unsigned 32-bit, tag 4), and the strings ReportInfo and ReportExtra (tags 5 and 6).
 * Builder.build throws unless all six are non-null, and decode goes through that same method, so
 * input missing any tag is rejected rather than filled with defaults. The adapter writes every
 * field in tag order followed by the retained unknown-field bytes. encodedSize sums the same
 * terms, so a nested length prefix matches what encode writes.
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

public final class ReqReport extends Message<ReqReport, ReqReport.Builder> {
    public static final ProtoAdapter<ReqReport> ADAPTER = new ProtoAdapter_ReqReport();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_ATACK = 0L;

    public static final Long DEFAULT_BEAR = 0L;

    public static final Integer DEFAULT_T = 0;

    public static final String DEFAULT_REPORTINFO = "";

    public static final String DEFAULT_REPORTEXTRA = "";

    public final String SessionId;

    public final Long Atack;

    public final Long Bear;

    public final Integer T;

    public final String ReportInfo;

    public final String ReportExtra;

    public ReqReport(String SessionId, Long Atack, Long Bear, Integer T, String ReportInfo,
            String ReportExtra) {
        this(SessionId, Atack, Bear, T, ReportInfo, ReportExtra, ByteString.EMPTY);
    }

    /**
     * No null check happens here; the required-field rule lives only in Builder.build.
     */
    public ReqReport(String SessionId, Long Atack, Long Bear, Integer T, String ReportInfo,
            String ReportExtra, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Atack = Atack;
        this.Bear = Bear;
        this.T = T;
        this.ReportInfo = ReportInfo;
        this.ReportExtra = ReportExtra;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Atack = Atack;
        builder.Bear = Bear;
        builder.T = T;
        builder.ReportInfo = ReportInfo;
        builder.ReportExtra = ReportExtra;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field is printed, even when null. The leading ", " is then replaced, giving for
        // example "ReqReport{S=s, A=1, B=2, T=3, R=x, R=y}".
        builder.append(", S=");
        builder.append(SessionId);
        builder.append(", A=");
        builder.append(Atack);
        builder.append(", B=");
        builder.append(Bear);
        builder.append(", T=");
        builder.append(T);
        builder.append(", R=");
        builder.append(ReportInfo);
        builder.append(", R=");
        builder.append(ReportExtra);
        return builder.replace(0, 2, "ReqReport{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqReport extends ProtoAdapter<ReqReport> {
        ProtoAdapter_ReqReport() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqReport.class);
        }

        @Override
        public int encodedSize(ReqReport value) {
            // Worked example: T=127 fits in one varint byte, 2 bytes with its tag, while T=128
            // needs 3. As UINT32, a negative T is read as its unsigned 32-bit value and takes a
            // 5-byte varint, 6 bytes with the tag.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.T)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.ReportInfo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.ReportExtra)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqReport value) throws IOException {
            // Fields are written in tag order 1 to 6 with no presence checks, relying on build()
            // having rejected nulls.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.T);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ReportInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ReportExtra);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqReport decode(ProtoReader reader) throws IOException {
            // Builder(true) presets nothing, so only tags present in the input fill fields. A
            // repeated tag overwrites the earlier value.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.T(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.ReportInfo(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.ReportExtra(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the bounds opened by beginMessage; build() then applies the
            // required-field check.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqReport redact(ReqReport value) {
            // newBuilder copies all six known fields plus the unknown ones, and only the unknown
            // ones are cleared before rebuilding.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqReport, Builder> {
        public String SessionId;

        public Long Atack;

        public Long Bear;

        public Integer T;

        public String ReportInfo;

        public String ReportExtra;

        /**
         * withDefaults is ignored; all six fields start null.
         */
        public Builder(boolean withDefaults) {

        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Atack(Long Atack) {
            this.Atack = Atack;
            return this;
        }

        public Builder Bear(Long Bear) {
            this.Bear = Bear;
            return this;
        }

        public Builder T(Integer T) {
            this.T = T;
            return this;
        }

        public Builder ReportInfo(String ReportInfo) {
            this.ReportInfo = ReportInfo;
            return this;
        }

        public Builder ReportExtra(String ReportExtra) {
            this.ReportExtra = ReportExtra;
            return this;
        }

        @Override
        public ReqReport build() {
            // The check stops at the first null, but the exception built next inspects all six and
            // lists each label whose value is null.
            if (SessionId == null
                    || Atack == null
                    || Bear == null
                    || T == null
                    || ReportInfo == null
                    || ReportExtra == null) {
                throw Internal.missingRequiredFields(SessionId, "S", Atack, "A", Bear, "B", T, "T", ReportInfo, "R", ReportExtra, "R");
            }
            return new ReqReport(SessionId, Atack, Bear, T, ReportInfo, ReportExtra, super.buildUnknownFields());
        }
    }
}
