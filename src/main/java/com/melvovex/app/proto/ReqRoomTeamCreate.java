/*
 * Defines an immutable request with two unsigned 64-bit ids, a GameModel enum value and a name
 * string, along with a builder and a Wire adapter that handle its protobuf form. Encoding writes
 * fields 1 to 4 in tag order and appends preserved unknown bytes. Decoding fills a Builder tag by
 * tag and ends with build(), which rejects any absent field. The enum field is the one place where
 * decode tolerates a value it does not know: it saves the number as an unknown field instead of
 * failing on the spot.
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

public final class ReqRoomTeamCreate extends Message<ReqRoomTeamCreate, ReqRoomTeamCreate.Builder> {
    public static final ProtoAdapter<ReqRoomTeamCreate> ADAPTER = new ProtoAdapter_ReqRoomTeamCreate();
    public static final Long DEFAULT_MESSAGEID = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    public static final GameModel DEFAULT_MODEL = GameModel.GM_Qiuqiu_TLife;
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;
    public final Long MessageId;
    public final Long RoomId;
    /**
     * Enum field, written on the wire as a varint through GameModel.ADAPTER.
     */
    public final GameModel Model;
    public final String Name;

    public ReqRoomTeamCreate(Long MessageId, Long RoomId, GameModel Model, String Name) {
        this(MessageId, RoomId, Model, Name, ByteString.EMPTY);
    }

    public ReqRoomTeamCreate(Long MessageId, Long RoomId, GameModel Model, String Name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.Model = Model;
        this.Name = Name;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.RoomId = this.RoomId;
        builder.Model = this.Model;
        builder.Name = this.Name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // The leading ", " is replaced by "ReqRoomTeamCreate{". MessageId 7, RoomId 8, a Model m
        // and Name "t" print as ReqRoomTeamCreate{M=7, R=8, M=m, N=t}, with M labelling both
        // MessageId and Model.
        StringBuilder replace = new StringBuilder().append(", M=").append(this.MessageId).append(", R=").append(this.RoomId).append(", M=").append(this.Model).append(", N=").append(this.Name).replace(0, 2, "ReqRoomTeamCreate{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomTeamCreate, Builder> {
        public Long MessageId;
        public GameModel Model;
        public String Name;
        public Long RoomId;

        public Builder(boolean fromDecoder) {}

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder Model(GameModel Model) {
            this.Model = Model;
            return this;
        }

        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        public ReqRoomTeamCreate build() {
            // Name is required like the other fields, so an empty string is accepted but null is
            // not.
            if (this.MessageId == null || this.RoomId == null || this.Model == null || this.Name == null) {
                throw Internal.missingRequiredFields(this.MessageId, "M", this.RoomId, "R", this.Model, "M", this.Name, "N");
            }
            return new ReqRoomTeamCreate(this.MessageId, this.RoomId, this.Model, this.Name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomTeamCreate extends ProtoAdapter<ReqRoomTeamCreate> {
        ProtoAdapter_ReqRoomTeamCreate() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomTeamCreate.class);
        }

        public int encodedSize(ReqRoomTeamCreate value) {
            // Each term is a key plus its payload. For example, Name "ab" adds 1 key byte, 1
            // length byte and 2 data bytes, 4 in all. Keep this in step with encode, field for
            // field.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId) + GameModel.ADAPTER.encodedSizeWithTag(3, value.Model) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Name) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomTeamCreate value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            GameModel.ADAPTER.encodeWithTag(writer, 3, value.Model);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Name);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomTeamCreate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag == 2) {
                    builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 3) {
                    // Tag 4 is checked inside the not-3 branch, so tags other than 1 to 4 end up
                    // as raw unknown fields.
                    if (tag != 4) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.Name(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    // An enum number that GameModel has no constant for raises
                    // EnumConstantNotFoundException. Its number is stored under tag 3 as an
                    // unknown varint so encode can write it back. Model stays unset in that case,
                    // so unless a later tag 3 brings a known constant, build() throws at the end
                    // of the message.
                    try {
                        builder.Model(GameModel.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        /**
         * Copies every field and drops the unknown bytes, including any enum number saved by
         * decode, then rebuilds.
         */
        public ReqRoomTeamCreate redact(ReqRoomTeamCreate value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
