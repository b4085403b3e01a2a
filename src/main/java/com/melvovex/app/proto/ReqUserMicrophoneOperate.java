/*
 * Holds five required numbers in an immutable message with a Builder and a nested protobuf
 * adapter: three unsigned 64-bit ids on tags 1 to 3 and two signed 32-bit ints on tags 4 and 5.
 * The adapter's decode fills a Builder tag by tag and ends in build. build rejects any message
 * where one of the five is null, whether it was decoded or assembled by hand. Unknown tags ride
 * along in unknownFields and are re-emitted after tag 5, so a decode-then-encode round trip keeps
 * them.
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

public final class ReqUserMicrophoneOperate extends Message<ReqUserMicrophoneOperate, ReqUserMicrophoneOperate.Builder> {
  /**
   * Shared by every instance; the constructor hands it to Message, which uses it for
   * serialization.
   */
  public static final ProtoAdapter<ReqUserMicrophoneOperate> ADAPTER = new ProtoAdapter_ReqUserMicrophoneOperate();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final Integer DEFAULT_POSTION = 0;

  public static final Integer DEFAULT_OP = 0;

  public final Long MessageId;

  public final Long RoomId;

  public final Long User;

  public final Integer Postion;

  public final Integer Op;

  public ReqUserMicrophoneOperate(Long MessageId, Long RoomId, Long User, Integer Postion,
      Integer Op) {
    this(MessageId, RoomId, User, Postion, Op, ByteString.EMPTY);
  }

  /**
   * Performs no null check of its own; the required-field check lives in Builder.build.
   */
  public ReqUserMicrophoneOperate(Long MessageId, Long RoomId, Long User, Integer Postion,
      Integer Op, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.RoomId = RoomId;
    this.User = User;
    this.Postion = Postion;
    this.Op = Op;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so edits to the Builder leave this message
    // untouched.
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.RoomId = RoomId;
    builder.User = User;
    builder.Postion = Postion;
    builder.Op = Op;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
      builder.append(", M=").append(MessageId);
      builder.append(", R=").append(RoomId);
      builder.append(", U=").append(User);
      builder.append(", P=").append(Postion);
      builder.append(", O=").append(Op);
    // Replacing the first two characters drops the leading ", " of the first entry; MessageId 1,
    // RoomId 2, User 3, Postion 0 and Op 1 give "ReqUserMicrophoneOperate{M=1, R=2, U=3, P=0,
    // O=1}".
    return builder.replace(0, 2, "ReqUserMicrophoneOperate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserMicrophoneOperate, Builder> {
    public Long MessageId;

    public Long RoomId;

    public Long User;

    public Integer Postion;

    public Integer Op;

    /**
     * The flag has no effect, so the decoder starts from all nulls, and any of tags 1 to 5 missing
     * from the input makes build throw.
     */
    public Builder(boolean z) {
    }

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

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder Postion(Integer Postion) {
      this.Postion = Postion;
      return this;
    }

    public Builder Op(Integer Op) {
      this.Op = Op;
      return this;
    }

    @Override
    public ReqUserMicrophoneOperate build() {
      if (MessageId == null
          || RoomId == null
          || User == null
          || Postion == null
          || Op == null) {
        // The exception names the single-letter labels of whichever of the five fields are still
        // null.
        throw Internal.missingRequiredFields(MessageId, "M",
            RoomId, "R",
            User, "U",
            Postion, "P",
            Op, "O");
      }
      return new ReqUserMicrophoneOperate(MessageId, RoomId, User, Postion, Op, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserMicrophoneOperate extends ProtoAdapter<ReqUserMicrophoneOperate> {
    ProtoAdapter_ReqUserMicrophoneOperate() {
      // LENGTH_DELIMITED is how this message is framed when it is embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserMicrophoneOperate.class);
    }

    @Override
    public int encodedSize(ReqUserMicrophoneOperate value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.User)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Postion)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Op)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserMicrophoneOperate value) throws IOException {
      // Fields go out in ascending tag order, matching the sizes summed in encodedSize.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.User);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Postion);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Op);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserMicrophoneOperate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up; endMessage then
      // closes that scope with the token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Postion(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Op(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type consumes the value so the loop stays
            // aligned with the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserMicrophoneOperate redact(ReqUserMicrophoneOperate value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; all five known values are kept, and build checks them
      // again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
