/*
 * Carries a request of two required fields and converts it to and from protobuf bytes through a
 * Wire adapter: a session string under tag 1 and a uint64 UserId under tag 2. Builder.build()
 * rejects the message when either field is unset. decode fills that same Builder, so bytes lacking
 * either tag fail to decode. newBuilder copies both fields and the unknown fields back.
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

public final class ReqInviteAllReward extends Message<ReqInviteAllReward, ReqInviteAllReward.Builder> {
  public static final ProtoAdapter<ReqInviteAllReward> ADAPTER = new ProtoAdapter_ReqInviteAllReward();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build(), which throws while either field is null.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  /**
   * This field is uint64 on the wire, so a negative Long goes out as its unsigned bit pattern in
   * 10 varint bytes.
   */
  public final Long UserId;

  public ReqInviteAllReward(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * This constructor makes no null check; only Builder.build() enforces both fields.
   */
  public ReqInviteAllReward(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // The first ", " is replaced by the class prefix, so session x and user 7 print as
    // ReqInviteAllReward{S=x, U=7}.
    return builder.replace(0, 2, "ReqInviteAllReward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqInviteAllReward, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder(boolean flag) {
    }

    public Builder() {
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqInviteAllReward build() {
      if (SessionId == null
          || UserId == null) {
        // The values go in with their labels, so the error can name whichever field is unset.
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
      }
      return new ReqInviteAllReward(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqInviteAllReward extends ProtoAdapter<ReqInviteAllReward> {
    ProtoAdapter_ReqInviteAllReward() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqInviteAllReward.class);
    }

    @Override
    public int encodedSize(ReqInviteAllReward value) {
      // Session "abc" and UserId 7 give 5 + 2 = 7 bytes, plus any unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqInviteAllReward value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqInviteAllReward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag overwrites the earlier value, so the
      // last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Undeclared tags are kept raw, and encode writes them back after tag 2.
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
    public ReqInviteAllReward redact(ReqInviteAllReward value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; SessionId and UserId stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
