/*
 * Holds an immutable protobuf message with four strings and a nested InvestmentUserRewardRecord,
 * which a private Wire adapter maps to tags 1 to 5. Decoding reads the tags into a Builder and
 * keeps unrecognised tags as raw bytes. It then calls build, which throws unless all five fields
 * were set. Encoding writes the same tags in order and appends the kept bytes. newBuilder copies
 * everything back, so a message can be changed and rebuilt.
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

public final class PushInvestmentGetAward extends Message<PushInvestmentGetAward, PushInvestmentGetAward.Builder> {
    public static final String DEFAULT_BG = "";

    public static final String DEFAULT_BTNTIPS = "";

    public static final String DEFAULT_CONTENT = "";

    /**
     * This is the shared codec. The constructor hands it to the Message superclass, so encoding,
     * size and redaction on any instance go through the private adapter below.
     */
    public static final ProtoAdapter<PushInvestmentGetAward> ADAPTER = new ProtoAdapter_PushInvestmentGetAward();

    public static final String DEFAULT_PICURL = "";

    private static final long serialVersionUID = 0L;

    /**
     * This nested record is written at tag 4 with its own ADAPTER. A message produced by build
     * never has it null, because build requires it.
     */
    public final InvestmentUserRewardRecord Awards;

    public final String BtnTips;

    public final String Bg;

    public final String Content;

    public final String PicURL;

    public PushInvestmentGetAward(String btnTips, String content, String picUrl, InvestmentUserRewardRecord awards, String bg) {
        this(btnTips, content, picUrl, awards, bg, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not handle, so they survive a
     * decode and encode round trip. The shorter constructor passes ByteString.EMPTY.
     */
    public PushInvestmentGetAward(String btnTips, String content, String picUrl, InvestmentUserRewardRecord awards, String bg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.BtnTips = btnTips;
        this.Content = content;
        this.PicURL = picUrl;
        this.Awards = awards;
        this.Bg = bg;
    }

    /**
     * Copies every field and the unknown bytes into a no-defaults Builder, so calling build at
     * once yields an equal message. redact relies on this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.BtnTips = this.BtnTips;
        builder.Content = this.Content;
        builder.PicURL = this.PicURL;
        builder.Awards = this.Awards;
        builder.Bg = this.Bg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field is appended with a leading ", ", and then the first two characters are swapped
     * for the class name and a brace. For example, fields "ok", "hi", "u", a record and "g" print
     * as "PushInvestmentGetAward{B=ok, C=hi, P=u, A=<record's toString>, B=g}". Null fields print
     * as null.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", B=");
        stringBuilder.append(this.BtnTips);
        stringBuilder.append(", C=");
        stringBuilder.append(this.Content);
        stringBuilder.append(", P=");
        stringBuilder.append(this.PicURL);
        stringBuilder.append(", A=");
        stringBuilder.append(this.Awards);
        stringBuilder.append(", B=");
        stringBuilder.append(this.Bg);
        stringBuilder = stringBuilder.replace(0, 2, "PushInvestmentGetAward{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends Message.Builder<PushInvestmentGetAward, Builder> {
        public InvestmentUserRewardRecord Awards;

        public String Bg;

        public String BtnTips;

        public String Content;

        public String PicURL;

        /**
         * The flag sets nothing here. No field gets a default, so a decoded payload that lacks any
         * tag fails in build.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Each setter only assigns and returns this for chaining. If a tag arrives twice, the last
         * value wins, including for the nested Awards record.
         */
        public Builder BtnTips(String btnTips) {
            this.BtnTips = btnTips;
            return this;
        }

        public Builder Content(String content) {
            this.Content = content;
            return this;
        }

        public Builder PicURL(String picUrl) {
            this.PicURL = picUrl;
            return this;
        }

        public Builder Awards(InvestmentUserRewardRecord awards) {
            this.Awards = awards;
            return this;
        }

        public Builder Bg(String bg) {
            this.Bg = bg;
            return this;
        }

        /**
         * All five fields are required. If any is still null, missingRequiredFields throws and
         * names the missing labels; for example, a payload without tag 5 leaves Bg null and fails
         * here. Unknown bytes gathered by addUnknownField are attached to the result.
         */
        public PushInvestmentGetAward build() {
            if (this.BtnTips != null && this.Content != null && this.PicURL != null && this.Awards != null) {
                String bg = this.Bg;
                if (bg != null)
                    return new PushInvestmentGetAward(this.BtnTips, this.Content, this.PicURL, this.Awards, this.Bg, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.BtnTips, "B", this.Content, "C", this.PicURL, "P", this.Awards, "A", this.Bg, "B");
        }
    }

    private static final class ProtoAdapter_PushInvestmentGetAward extends ProtoAdapter<PushInvestmentGetAward> {
        ProtoAdapter_PushInvestmentGetAward() {
            // LENGTH_DELIMITED is used because a whole message is written as a length-prefixed
            // byte block when it is embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, PushInvestmentGetAward.class);
        }

        /**
         * This must add up exactly what encode writes: five tagged fields plus the raw unknown
         * bytes. A mismatch would corrupt the length prefix written for an enclosing message.
         */
        public int encodedSize(PushInvestmentGetAward award) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, award.BtnTips) + ProtoAdapter.STRING.encodedSizeWithTag(2, award.Content) + ProtoAdapter.STRING.encodedSizeWithTag(3, award.PicURL) + InvestmentUserRewardRecord.ADAPTER.encodedSizeWithTag(4, award.Awards) + ProtoAdapter.STRING.encodedSizeWithTag(5, award.Bg) + award.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushInvestmentGetAward award) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, award.BtnTips);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, award.Content);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, award.PicURL);
            InvestmentUserRewardRecord.ADAPTER.encodeWithTag(writer, 4, award.Awards);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, award.Bg);
            // Unknown bytes go last and unchanged, so tags this class does not handle are
            // re-emitted as they were received.
            writer.writeBytes(award.unknownFields());
        }

        public PushInvestmentGetAward decode(ProtoReader reader) throws IOException {
            PushInvestmentGetAward.Builder builder = new PushInvestmentGetAward.Builder(true);
            // The token from beginMessage has to be passed to endMessage to close this message's
            // scope in the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message. Any other tag runs down the if
                // chain to its field setter, or to the unknown-field branch.
                if (tag != -1) {
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                if (tag != 4) {
                                    if (tag != 5) {
                                        // Unrecognised tags are read with the raw adapter for
                                        // their wire type and stored, so their bytes are kept
                                        // rather than skipped.
                                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                        continue;
                                    }
                                    builder.Bg(ProtoAdapter.STRING.decode(reader));
                                    continue;
                                }
                                builder.Awards(InvestmentUserRewardRecord.ADAPTER.decode(reader));
                                continue;
                            }
                            builder.PicURL(ProtoAdapter.STRING.decode(reader));
                            continue;
                        }
                        builder.Content(ProtoAdapter.STRING.decode(reader));
                        continue;
                    }
                    builder.BtnTips(ProtoAdapter.STRING.decode(reader));
                    continue;
                }
                reader.endMessage(token);
                // build enforces the required fields here, so a partial payload throws instead of
                // returning a half-filled message.
                return builder.build();
            }
        }

        public PushInvestmentGetAward redact(PushInvestmentGetAward award) {
            PushInvestmentGetAward.Builder builder = award.newBuilder();
            // The nested record is redacted with its own adapter before the copy is rebuilt, and
            // the unknown bytes are dropped.
            builder.Awards = InvestmentUserRewardRecord.ADAPTER.redact(builder.Awards);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
