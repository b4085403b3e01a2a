/*
 * Carries a user number and a session string as a Wire protobuf message with tags 1 and 2.
 * Instances are immutable: newBuilder() copies the fields and unknown fields into a Builder for a
 * changed copy, and Builder.build() checks that both fields are present. The private adapter
 * sizes, writes and reads the bytes, and builds decoded results through the same Builder.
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

public final class ReqRoomList19 extends Message<ReqRoomList19, ReqRoomList19.Builder> {
  public static final ProtoAdapter<ReqRoomList19> ADAPTER = new ProtoAdapter_ReqRoomList19();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long User;

  public final String SessionId;

  /**
   * Starts with no unknown fields. It stores the arguments as given, so this path skips the null
   * check that Builder.build() applies.
   */
  public ReqRoomList19(Long User, String SessionId) {
    this(User, SessionId, ByteString.EMPTY);
  }

  public ReqRoomList19(Long User, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = this.User;
    builder.SessionId = this.SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With User 7 and SessionId "x", the leading ", " is replaced by the class name, giving
    // ReqRoomList19{U=7, S=x}.
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "ReqRoomList19{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomList19, Builder> {
    public Long User;

    public String SessionId;

    /**
     * The flag is ignored: decode passes true and the no-argument constructor passes false, with
     * the same result.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqRoomList19 build() {
      // If either field is still null, build throws instead of returning, naming the missing ones
      // as U and S.
      if (User == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S");
      }
      return new ReqRoomList19(User, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomList19 extends ProtoAdapter<ReqRoomList19> {
    ProtoAdapter_ReqRoomList19() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomList19.class);
    }

    @Override
    public int encodedSize(ReqRoomList19 value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomList19 value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomList19 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A tag seen twice leaves the later value, since each setter overwrites. Unknown tags are
      // peeked for their wire type and stored raw.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input that lacks tag 1 or tag 2 fails here with the missing-fields exception instead of
      // yielding nulls.
      return builder.build();
    }

    @Override
    public ReqRoomList19 redact(ReqRoomList19 value) {
      // Rebuilding without unknown fields keeps both known fields, and it runs the required-field
      // check again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
