/*
 * Carries a room-image reply as a Wire protobuf message and converts it to and from bytes. The
 * static adapter encodes fields 1 to 9 in tag order, followed by any unknown fields. It decodes by
 * filling a Builder, whose build() rejects the result unless every single-valued field is set.
 * Instances are immutable: newBuilder() copies the fields into a mutable Builder, and build()
 * turns them back into a new message. Redaction walks the nested messages and drops unknown
 * fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 返回房间画面
 */
public final class RetPiaGameImage extends Message<RetPiaGameImage, RetPiaGameImage.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Shared adapter that the constructor hands to the superclass, so every instance serializes
     * through the nested adapter below.
     */
    public static final ProtoAdapter<RetPiaGameImage> ADAPTER = new ProtoAdapter_RetPiaGameImage();
    public static final Long DEFAULT_ROOMID = 0L;

    public static final Integer DEFAULT_PIAGAMESTATUS = 0;
    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;
    /**
     * Chained from the status default, so this default and the next are both 0; changing
     * DEFAULT_PIAGAMESTATUS changes all three.
     */
    public static final Integer DEFAULT_REPORTKICKOUTCNT = DEFAULT_PIAGAMESTATUS;

    public static final Integer DEFAULT_CHANGESCRIPTFLAG = DEFAULT_REPORTKICKOUTCNT;
    public final Long RoomId;
    /* 房间脚本 */
    public final ScriptBase Script;
    /* 房间参与者 */
    public final List<PiaGamePlayer> Players;
    /* 房间状态 */
    public final Integer PiaGameStatus;
    /* 对白状态 */
    public final ScriptActorLine Lines;
    /* gm画面 */
    public final ByteString Data;
    /* sdk信息 */
    public final VoiceSdkInfo Sdk;

    /*举报踢出人数*/
    public final Integer ReportKickOutCnt;
    /*是否要更改剧本*/
    public final Integer ChangeScriptFlag;

    public RetPiaGameImage(Long roomId, ScriptBase script, List<PiaGamePlayer> players, Integer piaGameStatus, ScriptActorLine lines, ByteString data, VoiceSdkInfo sdk, Integer reportKickOutCnt, Integer changeScriptFlag) {
        // Convenience form for building in code; it records no unknown fields.
        this(roomId, script, players, piaGameStatus, lines, data, sdk, reportKickOutCnt, changeScriptFlag, ByteString.EMPTY);
    }

    public RetPiaGameImage(Long roomId, ScriptBase script, List<PiaGamePlayer> players, Integer piaGameStatus, ScriptActorLine lines, ByteString data, VoiceSdkInfo sdk, Integer reportKickOutCnt, Integer changeScriptFlag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        RoomId = roomId;
        Script = script;
        // The list is frozen here, so later edits to a Builder's list cannot reach a built
        // message.
        Players = Internal.immutableCopyOf("Players", players);
        PiaGameStatus = piaGameStatus;
        Lines = lines;
        Data = data;
        Sdk = sdk;
        ReportKickOutCnt = reportKickOutCnt;
        ChangeScriptFlag = changeScriptFlag;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomId = RoomId;
        builder.Script = Script;
        // Gives the builder its own mutable list, so edits or redaction through the builder leave
        // this message's players unchanged.
        builder.Players = Internal.copyOf("Players", Players);
        builder.PiaGameStatus = PiaGameStatus;
        builder.Lines = Lines;
        builder.Data = Data;
        builder.Sdk = Sdk;

        builder.ReportKickOutCnt = ReportKickOutCnt;
        builder.ChangeScriptFlag = ChangeScriptFlag;
        // Carries over fields the adapter did not recognise, so a rebuilt message still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with a comma and a space. The replace at the end swaps the first ", "
        // for the class name, giving for example RetPiaGameImage{R=5, S=...}. Labels repeat (S, P
        // and R each mark two fields), so read them by position.
        builder.append(", R=");
        builder.append(RoomId);
        builder.append(", S=");
        builder.append(Script);
        // An empty player list is left out entirely, so its P label disappears and the only P
        // shown is the status.
        if (!Players.isEmpty()) {
            builder.append(", P=");
            builder.append(Players);
        }
        builder.append(", P=");
        builder.append(PiaGameStatus);
        builder.append(", L=");
        builder.append(Lines);
        builder.append(", D=");
        builder.append(Data);
        builder.append(", S=");
        builder.append(Sdk);

        builder.append(", R=");
        builder.append(ReportKickOutCnt);
        builder.append(", C=");
        builder.append(ChangeScriptFlag);
        return builder.replace(0, 2, "RetPiaGameImage{").append('}').toString();
    }

    private static final class ProtoAdapter_RetPiaGameImage extends ProtoAdapter<RetPiaGameImage> {
        ProtoAdapter_RetPiaGameImage() {
            super(FieldEncoding.LENGTH_DELIMITED, RetPiaGameImage.class);
        }

        @Override
        public int encodedSize(RetPiaGameImage value) {
            // Must agree with encode(): each term is the size of one tag plus value for the same
            // field number and adapter, and unknown fields add their raw byte length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
                    + ScriptBase.ADAPTER.encodedSizeWithTag(2, value.Script)
                    + PiaGamePlayer.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Players)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.PiaGameStatus)
                    + ScriptActorLine.ADAPTER.encodedSizeWithTag(5, value.Lines)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.Data)
                    + VoiceSdkInfo.ADAPTER.encodedSizeWithTag(7, value.Sdk)
                    + ProtoAdapter.INT32.encodedSizeWithTag(8, value.ReportKickOutCnt)

                    + ProtoAdapter.INT32.encodedSizeWithTag(9, value.ChangeScriptFlag)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetPiaGameImage value) throws IOException {
            // Field numbers and adapters here fix the bytes exchanged with the peer; switching an
            // adapter, for example UINT32 to INT32, changes the encoding even when the Java type
            // stays the same.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
            ScriptBase.ADAPTER.encodeWithTag(writer, 2, value.Script);
            // Each player is written as its own tag-3 entry, so an empty list writes nothing.
            PiaGamePlayer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Players);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.PiaGameStatus);
            ScriptActorLine.ADAPTER.encodeWithTag(writer, 5, value.Lines);
            ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.Data);
            VoiceSdkInfo.ADAPTER.encodeWithTag(writer, 7, value.Sdk);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ReportKickOutCnt);

            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.ChangeScriptFlag);
            // Unknown fields go last, after all known tags, as already-encoded bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetPiaGameImage decode(ProtoReader reader) throws IOException {
            // The boolean has no effect in this Builder; it only yields an empty mutable player
            // list to append to.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's bytes. If a single-valued tag
            // appears twice, the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.Script(ScriptBase.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // Repeated field: each tag-3 occurrence appends one decoded player.
                        builder.Players.add(PiaGamePlayer.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.PiaGameStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.Lines(ScriptActorLine.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.Data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 7:
                        builder.Sdk(VoiceSdkInfo.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.ReportKickOutCnt(ProtoAdapter.INT32.decode(reader));
                        break;

                    case 9:
                        builder.ChangeScriptFlag(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Tags this class does not know are kept with their wire encoding, so they
                        // survive a decode-then-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Throws if any single-valued field was absent from the input, so a payload missing,
            // say, tag 9 fails to decode instead of yielding nulls.
            return builder.build();
        }

        @Override
        public RetPiaGameImage redact(RetPiaGameImage value) {
            // Works on a builder copy: nested messages are replaced by their redacted forms, while
            // number and byte fields keep their values.
            Builder builder = value.newBuilder();
            builder.Script = ScriptBase.ADAPTER.redact(builder.Script);
            // Redacts each player in place inside the builder's copied list.
            Internal.redactElements(builder.Players, PiaGamePlayer.ADAPTER);
            builder.Lines = ScriptActorLine.ADAPTER.redact(builder.Lines);
            builder.Sdk = VoiceSdkInfo.ADAPTER.redact(builder.Sdk);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RetPiaGameImage, Builder> {
        public Long RoomId;
        public ScriptBase Script;
        public List<PiaGamePlayer> Players;
        public Integer PiaGameStatus;
        public ScriptActorLine Lines;
        public ByteString Data;
        public VoiceSdkInfo Sdk;

        public Integer ReportKickOutCnt;
        public Integer ChangeScriptFlag;


        /**
         * The flag is not read; both constructors start with an empty, non-null player list so
         * decode can append to it.
         */
        public Builder(boolean z) {
            Players = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }


        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder Script(ScriptBase Script) {
            this.Script = Script;
            return this;
        }

        /**
         * Rejects a list containing null elements; the list itself is stored as given and is only
         * frozen when build() constructs the message.
         */
        public Builder Players(List<PiaGamePlayer> Players) {
            Internal.checkElementsNotNull(Players);
            this.Players = Players;
            return this;
        }

        public Builder PiaGameStatus(Integer PiaGameStatus) {
            this.PiaGameStatus = PiaGameStatus;
            return this;
        }

        public Builder Lines(ScriptActorLine Lines) {
            this.Lines = Lines;
            return this;
        }

        public Builder Data(ByteString Data) {
            this.Data = Data;
            return this;
        }

        public Builder Sdk(VoiceSdkInfo Sdk) {
            this.Sdk = Sdk;
            return this;
        }

        public Builder ReportKickOutCnt(Integer ReportKickOutCnt) {
            this.ReportKickOutCnt = ReportKickOutCnt;
            return this;
        }


        public Builder ChangeScriptFlag(Integer ChangeScriptFlag) {
            this.ChangeScriptFlag = ChangeScriptFlag;
            return this;
        }

        @Override
        public RetPiaGameImage build() {
            // Every field except Players is required; an empty player list is accepted.
            if (RoomId == null
                    || Script == null
                    || PiaGameStatus == null
                    || Lines == null
                    || Data == null
                    || Sdk == null
                    || ReportKickOutCnt == null
                    || ChangeScriptFlag == null
            )
                throw Internal.missingRequiredFields(RoomId, "R", Script, "S", PiaGameStatus, "P", Lines, "L", Data, "D", Sdk, "S", ReportKickOutCnt, "R", ChangeScriptFlag, "C");
            // Unknown fields gathered through addUnknownField or addUnknownFields are attached to
            // the new message here.
            return new RetPiaGameImage(RoomId, Script, Players, PiaGameStatus, Lines, Data, Sdk, ReportKickOutCnt, ChangeScriptFlag, super.buildUnknownFields());
        }
    }
}
