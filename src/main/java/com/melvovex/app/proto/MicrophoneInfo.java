/*
 * Describes one microphone seat as a Wire protobuf message: its position, the seated user as a
 * nested UserBase message, the seat state enum and a charm score. Position and state are required
 * by build(), while user and score are optional and are skipped on the wire when null. decode
 * fills a Builder tag by tag and calls build(), so a byte stream lacking tag 1 or a usable tag 3
 * fails to decode. redact walks into the nested user, so redaction rules of UserBase apply here as
 * well.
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

/**
 * 麦上用户信息
 */
public final class MicrophoneInfo extends Message<MicrophoneInfo, MicrophoneInfo.Builder> {
    public static final ProtoAdapter<MicrophoneInfo> ADAPTER = new ProtoAdapter_MicrophoneInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_POSTION = 0;

    public static final MPhoneState DEFAULT_STATE = MPhoneState.MPS_OK;

    public static final Long DEFAULT_CHARMSCORE = 0L;

    /**
     * 位置
     */
    public final Integer Postion;

    /**
     * Optional; null means tag 2 is neither counted nor written.
     */
    public final UserBase User;

    /**
     * 麦位状态
     */
    public final MPhoneState State;

    /**
     * 魅力
     */
    public final Long CharmScore;

    /**
     * Unlike build(), this constructor does not check for a null Postion or State.
     */
    public MicrophoneInfo(Integer Postion, UserBase User, MPhoneState State, Long CharmScore) {
        this(Postion, User, State, CharmScore, ByteString.EMPTY);
    }

    public MicrophoneInfo(Integer Postion, UserBase User, MPhoneState State, Long CharmScore,
                          ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Postion = Postion;
        this.User = User;
        this.State = State;
        this.CharmScore = CharmScore;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Postion = Postion;
        builder.User = User;
        builder.State = State;
        builder.CharmScore = CharmScore;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", P=").append(Postion);
        if (User != null) builder.append(", U=").append(User);
        builder.append(", S=").append(State);
        if (CharmScore != null) builder.append(", C=").append(CharmScore);
        return builder.replace(0, 2, "MicrophoneInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MicrophoneInfo, Builder> {
        public Integer Postion;

        public UserBase User;

        /**
         * 麦位状态
         */
        public MPhoneState State;

        public Long CharmScore;

        public Builder() {
            this(false);
        }

        /**
         * withDef only presets CharmScore to 0; State gets no default here, so decode still needs
         * tag 3 to be present.
         */
        public Builder(boolean withDef) {
            if (withDef) {
                CharmScore = DEFAULT_CHARMSCORE;
            }
        }

        /**
         * 位置
         */
        public Builder Postion(Integer Postion) {
            this.Postion = Postion;
            return this;
        }

        public Builder User(UserBase User) {
            this.User = User;
            return this;
        }

        /**
         * 麦位状态
         */
        public Builder State(MPhoneState State) {
            this.State = State;
            return this;
        }

        /**
         * 魅力
         */
        public Builder CharmScore(Long CharmScore) {
            this.CharmScore = CharmScore;
            return this;
        }

        @Override
        public MicrophoneInfo build() {
            // Both labels are passed with their values so the exception can name whichever of "P"
            // or "S" is null.
            if (Postion == null || State == null) {
                throw Internal.missingRequiredFields(Postion, "P", State, "S");
            }
            return new MicrophoneInfo(Postion, User, State, CharmScore, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicrophoneInfo extends ProtoAdapter<MicrophoneInfo> {
        ProtoAdapter_MicrophoneInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MicrophoneInfo.class);
        }

        @Override
        public int encodedSize(MicrophoneInfo value) {
            // Must match encode: tags 1 and 3 are always counted, tags 2 and 4 only when non-null,
            // then the raw unknown-field bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Postion)
                    + (value.User != null ? UserBase.ADAPTER.encodedSizeWithTag(2, value.User) : 0)
                    + MPhoneState.ADAPTER.encodedSizeWithTag(3, value.State)
                    + (value.CharmScore != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.CharmScore) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MicrophoneInfo value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Postion);
            if (value.User != null) {
                UserBase.ADAPTER.encodeWithTag(writer, 2, value.User);
            }
            MPhoneState.ADAPTER.encodeWithTag(writer, 3, value.State);
            if (value.CharmScore != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.CharmScore);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MicrophoneInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.Postion(ProtoAdapter.INT32.decode(reader)); break;
                    // Decodes the nested message in full; a second tag 2 replaces the first user
                    // rather than merging with it.
                    case 2: builder.User(UserBase.ADAPTER.decode(reader)); break;
                    // A number that MPhoneState does not define is kept as an unknown varint under
                    // tag 3 instead of failing at once; State then stays null unless another tag 3
                    // is valid, so build() throws for that message.
                    case 3: {
                        try {
                            builder.State(MPhoneState.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.CharmScore(ProtoAdapter.INT64.decode(reader)); break;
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
        public MicrophoneInfo redact(MicrophoneInfo value) {
            Builder builder = value.newBuilder();
            // The nested user is replaced by its own redacted copy before the unknown fields are
            // cleared, so user data is redacted too.
            if (builder.User != null) builder.User = UserBase.ADAPTER.redact(builder.User);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
