/*
 * Holds a request message of three required 64-bit values and converts it to and from protobuf
 * bytes with the Square Wire library. The Builder collects the values, and build() throws unless
 * all three are set, so instances from the Builder or the adapter never hold nulls. The adapter in
 * ADAPTER writes fields 1 to 3 as unsigned 64-bit varints and, on decode, fails if any is missing
 * from the input. Tags it does not recognise are kept as unknown fields and re-emitted on encode.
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

public final class ReqPullUserToMic extends Message<ReqPullUserToMic, ReqPullUserToMic.Builder> {
  /**
   * One adapter instance shared by the constructor and every encode, decode and size call.
   */
  public static final ProtoAdapter<ReqPullUserToMic> ADAPTER = new ProtoAdapter_ReqPullUserToMic();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied: decode builds from the plain Builder, and Builder(boolean)
   * ignores its flag.
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public final Long MessageId;

  public final Long RoomId;

  public final Long User;

  /**
   * Direct construction skips the required-field check done in Builder.build().
   */
  public ReqPullUserToMic(Long MessageId, Long RoomId, Long User) {
    this(MessageId, RoomId, User, ByteString.EMPTY);
  }

  public ReqPullUserToMic(Long MessageId, Long RoomId, Long User, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.RoomId = RoomId;
    this.User = User;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.RoomId = RoomId;
    builder.User = User;
    // Carries unknown fields into the new builder so a rebuilt copy keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(RoomId);
    builder.append(", U=").append(User);
    // No null checks are needed for built instances; the first ", " is replaced, giving e.g.
    // "ReqPullUserToMic{M=1, R=2, U=3}".
    return builder.replace(0, 2, "ReqPullUserToMic{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPullUserToMic, Builder> {
    public Long MessageId;

    public Long RoomId;

    public Long User;

    public Builder() {
    }
    // All fields are required, so no defaults are set.
    public Builder(boolean isSetDefualt) {
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    @Override
    public ReqPullUserToMic build() {
      // Any missing field aborts the build; because decode ends in build(), incomplete input also
      // fails here.
      if (MessageId == null
          || RoomId == null
          || User == null) {
        // Each value is paired with its short label so the exception can name the missing fields.
        throw Internal.missingRequiredFields(MessageId, "M",
            RoomId, "R",
            User, "U");
      }
      return new ReqPullUserToMic(MessageId, RoomId, User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPullUserToMic extends ProtoAdapter<ReqPullUserToMic> {
    ProtoAdapter_ReqPullUserToMic() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPullUserToMic.class);
    }

    @Override
    public int encodedSize(ReqPullUserToMic value) {
      // All three fields are always counted; each costs one tag byte plus its varint, so MessageId
      // 1, RoomId 2 and User 300 give 2 + 2 + 3 = 7 bytes before unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.User)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPullUserToMic value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.User);
      // Unknown-field bytes come last, after fields 1 to 3 in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPullUserToMic decode(ProtoReader reader) throws IOException {
      // The plain Builder starts with nulls, so build() can detect fields the input never
      // supplied.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag returns -1 at the end of this message; a duplicated tag keeps the last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          // An unknown tag is decoded by its wire encoding and stored instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be returned here to close this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPullUserToMic redact(ReqPullUserToMic value) {
      Builder builder = value.newBuilder();
      // Strips unknown fields only; build() still passes because all three required fields are
      // copied over.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
