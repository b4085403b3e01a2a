/*
 * Holds a reply with a required PkId, a status, a description, two sides named Red and Blue, a
 * duration and four cooling values, and converts it to and from protobuf bytes with Wire. Each
 * side is a nested Node message that pairs a UserBase with an int32 status, and both of those are
 * required. Callers fill a Builder and call build, which checks the required fields. The adapters
 * write only non-null fields, in tag order 1 to 10, followed by any unknown fields. Decoding
 * starts from a Builder preset to defaults, so missing optional scalars come back as zero or the
 * empty string, while absent sides stay null.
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

public final class RetActivePkInvitestatus extends Message<RetActivePkInvitestatus, RetActivePkInvitestatus.Builder> {
    public static final ProtoAdapter<RetActivePkInvitestatus> ADAPTER = new ProtoAdapter_RetActivePkInvitestatus();

    /**
     * These DEFAULT constants match the values that Builder(true) presets during decode. The
     * Builder assigns its own literals and does not read these constants, so a change here needs
     * the same change there.
     */
    public static final Long DEFAULT_PKID = 0L;

    public static final Integer DEFAULT_PKSTATUS = 0;

    public static final String DEFAULT_PKDESC = "";

    public static final Long DEFAULT_DURATION = 0L;

    public static final Long DEFAULT_WAITREPLYCOOLING = 0L;

    public static final Long DEFAULT_REINVITECOOLING = 0L;

    public static final Long DEFAULT_WAITREPLYDEFAULTCOOLING = 0L;

    public static final Long DEFAULT_REINVITEDEFAULTCOOLING = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Required, since build rejects null. It travels as an unsigned varint, so an id above 2^63-1
     * shows up here as a negative Long.
     */
    public final Long PkId;

    public final Integer PkStatus;

    public final String PkDesc;

    /**
     * Red and Blue stay null when absent on the wire, unlike the scalar fields, which decoding
     * sets to defaults.
     */
    public final Node Red;

    public final Node Blue;

    public final Long Duration;

    public final Long WaitReplyCooling;

    public final Long ReInviteCooling;

    public final Long WaitReplyDefaultCooling;

    public final Long ReInviteDefaultCooling;

    public RetActivePkInvitestatus(Long PkId, Integer PkStatus, String PkDesc, Node Red, Node Blue,
            Long Duration, Long WaitReplyCooling, Long ReInviteCooling, Long WaitReplyDefaultCooling,
            Long ReInviteDefaultCooling) {
        this(PkId, PkStatus, PkDesc, Red, Blue, Duration, WaitReplyCooling, ReInviteCooling, WaitReplyDefaultCooling, ReInviteDefaultCooling, ByteString.EMPTY);
    }

    /**
     * Takes the values as given with no required-field check; only Builder.build enforces that
     * PkId is set.
     */
    public RetActivePkInvitestatus(Long PkId, Integer PkStatus, String PkDesc, Node Red, Node Blue,
            Long Duration, Long WaitReplyCooling, Long ReInviteCooling, Long WaitReplyDefaultCooling,
            Long ReInviteDefaultCooling, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.PkId = PkId;
        this.PkStatus = PkStatus;
        this.PkDesc = PkDesc;
        this.Red = Red;
        this.Blue = Blue;
        this.Duration = Duration;
        this.WaitReplyCooling = WaitReplyCooling;
        this.ReInviteCooling = ReInviteCooling;
        this.WaitReplyDefaultCooling = WaitReplyDefaultCooling;
        this.ReInviteDefaultCooling = ReInviteDefaultCooling;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes so that a modified copy can be built; redact
        // depends on this.
        Builder builder = new Builder();
        builder.PkId = PkId;
        builder.PkStatus = PkStatus;
        builder.PkDesc = PkDesc;
        builder.Red = Red;
        builder.Blue = Blue;
        builder.Duration = Duration;
        builder.WaitReplyCooling = WaitReplyCooling;
        builder.ReInviteCooling = ReInviteCooling;
        builder.WaitReplyDefaultCooling = WaitReplyDefaultCooling;
        builder.ReInviteDefaultCooling = ReInviteDefaultCooling;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // PkId is always appended, so the buffer begins with a comma and space for the replace
        // below. Several labels repeat (P three times, R and W twice each), so entries can be told
        // apart only by their order. For example, PkId 9 and PkStatus 1 with everything else null
        // give RetActivePkInvitestatus{P=9, P=1}.
        builder.append(", P=").append(PkId);
        if (PkStatus != null) builder.append(", P=").append(PkStatus);
        if (PkDesc != null) builder.append(", P=").append(PkDesc);
        if (Red != null) builder.append(", R=").append(Red);
        if (Blue != null) builder.append(", B=").append(Blue);
        if (Duration != null) builder.append(", D=").append(Duration);
        if (WaitReplyCooling != null) builder.append(", W=").append(WaitReplyCooling);
        if (ReInviteCooling != null) builder.append(", R=").append(ReInviteCooling);
        if (WaitReplyDefaultCooling != null) builder.append(", W=").append(WaitReplyDefaultCooling);
        if (ReInviteDefaultCooling != null) builder.append(", R=").append(ReInviteDefaultCooling);
        return builder.replace(0, 2, "RetActivePkInvitestatus{").append('}').toString();
    }

    /**
     * One side of the reply: a UserBase and an int32 status, both required, written as tags 1 and
     * 2 of its own nested message. Its Builder checks both fields on build, its adapter sizes and
     * writes them without null checks, and redact passes the UserBase through that type's own
     * adapter before dropping unknown fields.
     */
    public static final class Node extends Message<Node, Node.Builder> {
        public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

        public static final Integer DEFAULT_INVITESTATUS = 0;

        private static final long serialVersionUID = 0L;

        public final UserBase User;

        public final Integer Invitestatus;

        public Node(UserBase User, Integer Invitestatus) {
            this(User, Invitestatus, ByteString.EMPTY);
        }

        public Node(UserBase User, Integer Invitestatus, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.User = User;
            this.Invitestatus = Invitestatus;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.User = User;
            builder.Invitestatus = Invitestatus;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", U=").append(User);
            builder.append(", I=").append(Invitestatus);
            return builder.replace(0, 2, "Node{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Node, Builder> {
            public UserBase User;

            public Integer Invitestatus;

            /**
             * The flag is ignored. Unlike the outer Builder, a decoded Node gets no defaults, so a
             * Node missing either field on the wire fails in build.
             */
            public Builder(boolean z) {
            }

            public Builder() {
                this(false);
            }

            public Builder User(UserBase User) {
                this.User = User;
                return this;
            }

            public Builder Invitestatus(Integer Invitestatus) {
                this.Invitestatus = Invitestatus;
                return this;
            }

            @Override
            public Node build() {
                if (User == null
                        || Invitestatus == null) {
                    throw Internal.missingRequiredFields(User, "U",
                            Invitestatus, "I");
                }
                return new Node(User, Invitestatus, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
            ProtoAdapter_Node() {
                super(FieldEncoding.LENGTH_DELIMITED, Node.class);
            }

            @Override
            public int encodedSize(Node value) {
                return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
                        + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Invitestatus)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Node value) throws IOException {
                UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Invitestatus);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Node decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        // A repeated tag overwrites the earlier value through the setter, so the
                        // last User and the last status on the wire win.
                        case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
                        case 2: builder.Invitestatus(ProtoAdapter.INT32.decode(reader)); break;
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
            public Node redact(Node value) {
                Builder builder = value.newBuilder();
                builder.User = UserBase.ADAPTER.redact(builder.User);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    public static final class Builder extends Message.Builder<RetActivePkInvitestatus, Builder> {
        public Long PkId;

        public Integer PkStatus;

        public String PkDesc;

        public Node Red;

        public Node Blue;

        public Long Duration;

        public Long WaitReplyCooling;

        public Long ReInviteCooling;

        public Long WaitReplyDefaultCooling;

        public Long ReInviteDefaultCooling;

        // When decoding, optional fields start from their defaults
        public Builder(boolean z) {
            // PkId, Red and Blue get no preset: PkId must come from the wire or build fails, and
            // the two sides stay null if absent. Because these presets are non-null, re-encoding a
            // decoded message writes tags 2, 3 and 6 to 10 even when the input lacked them.
            if (z) {
                PkStatus = 0;
                PkDesc = "";
                Duration = 0L;
                WaitReplyCooling = 0L;
                ReInviteCooling = 0L;
                WaitReplyDefaultCooling = 0L;
                ReInviteDefaultCooling = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder PkId(Long PkId) {
            this.PkId = PkId;
            return this;
        }

        public Builder PkStatus(Integer PkStatus) {
            this.PkStatus = PkStatus;
            return this;
        }

        public Builder PkDesc(String PkDesc) {
            this.PkDesc = PkDesc;
            return this;
        }

        public Builder Red(Node Red) {
            this.Red = Red;
            return this;
        }

        public Builder Blue(Node Blue) {
            this.Blue = Blue;
            return this;
        }

        public Builder Duration(Long Duration) {
            this.Duration = Duration;
            return this;
        }

        public Builder WaitReplyCooling(Long WaitReplyCooling) {
            this.WaitReplyCooling = WaitReplyCooling;
            return this;
        }

        public Builder ReInviteCooling(Long ReInviteCooling) {
            this.ReInviteCooling = ReInviteCooling;
            return this;
        }

        public Builder WaitReplyDefaultCooling(Long WaitReplyDefaultCooling) {
            this.WaitReplyDefaultCooling = WaitReplyDefaultCooling;
            return this;
        }

        public Builder ReInviteDefaultCooling(Long ReInviteDefaultCooling) {
            this.ReInviteDefaultCooling = ReInviteDefaultCooling;
            return this;
        }

        @Override
        public RetActivePkInvitestatus build() {
            // PkId is the only required field here; every other field, including Red and Blue, may
            // be null.
            if (PkId == null) {
                throw Internal.missingRequiredFields(PkId, "P");
            }
            return new RetActivePkInvitestatus(PkId, PkStatus, PkDesc, Red, Blue, Duration, WaitReplyCooling, ReInviteCooling, WaitReplyDefaultCooling, ReInviteDefaultCooling, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetActivePkInvitestatus extends ProtoAdapter<RetActivePkInvitestatus> {
        ProtoAdapter_RetActivePkInvitestatus() {
            super(FieldEncoding.LENGTH_DELIMITED, RetActivePkInvitestatus.class);
        }

        @Override
        public int encodedSize(RetActivePkInvitestatus value) {
            // Each optional field adds size only when it is non-null, mirroring the checks in
            // encode. The two must stay in step, because this size becomes the length prefix when
            // the message is nested. PkId is sized with no check, since build requires it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PkId)
                    + (value.PkStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.PkStatus) : 0)
                    + (value.PkDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.PkDesc) : 0)
                    + (value.Red != null ? Node.ADAPTER.encodedSizeWithTag(4, value.Red) : 0)
                    + (value.Blue != null ? Node.ADAPTER.encodedSizeWithTag(5, value.Blue) : 0)
                    + (value.Duration != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.Duration) : 0)
                    + (value.WaitReplyCooling != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.WaitReplyCooling) : 0)
                    + (value.ReInviteCooling != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.ReInviteCooling) : 0)
                    + (value.WaitReplyDefaultCooling != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.WaitReplyDefaultCooling) : 0)
                    + (value.ReInviteDefaultCooling != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.ReInviteDefaultCooling) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetActivePkInvitestatus value) throws IOException {
            // Fields go out in ascending tag order with unknown fields last, so a decoded message
            // re-encodes with its known fields first.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PkId);
            if (value.PkStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.PkStatus);
            if (value.PkDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.PkDesc);
            if (value.Red != null) Node.ADAPTER.encodeWithTag(writer, 4, value.Red);
            if (value.Blue != null) Node.ADAPTER.encodeWithTag(writer, 5, value.Blue);
            if (value.Duration != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.Duration);
            if (value.WaitReplyCooling != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.WaitReplyCooling);
            if (value.ReInviteCooling != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.ReInviteCooling);
            if (value.WaitReplyDefaultCooling != null) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.WaitReplyDefaultCooling);
            if (value.ReInviteDefaultCooling != null) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.ReInviteDefaultCooling);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetActivePkInvitestatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each known tag replaces any earlier value through its setter, so if a tag
                    // repeats, the last one wins. Tags 4 and 5 decode whole nested Node messages,
                    // which throw if their own required fields are missing.
                    case 1: builder.PkId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.PkStatus(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.PkDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Red(Node.ADAPTER.decode(reader)); break;
                    case 5: builder.Blue(Node.ADAPTER.decode(reader)); break;
                    case 6: builder.Duration(ProtoAdapter.INT64.decode(reader)); break;
                    case 7: builder.WaitReplyCooling(ProtoAdapter.INT64.decode(reader)); break;
                    case 8: builder.ReInviteCooling(ProtoAdapter.INT64.decode(reader)); break;
                    case 9: builder.WaitReplyDefaultCooling(ProtoAdapter.INT64.decode(reader)); break;
                    case 10: builder.ReInviteDefaultCooling(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Any other tag is kept raw with its wire type and written out again after
                        // the known fields by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closing the message with its token restores the reader's outer limit before build
            // checks PkId.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetActivePkInvitestatus redact(RetActivePkInvitestatus value) {
            Builder builder = value.newBuilder();
            // Only sides that are present get redacted, each through Node's adapter, which also
            // redacts its UserBase and drops its unknown fields. The scalar fields are kept as
            // they are.
            if (builder.Red != null) builder.Red = Node.ADAPTER.redact(builder.Red);
            if (builder.Blue != null) builder.Blue = Node.ADAPTER.redact(builder.Blue);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
