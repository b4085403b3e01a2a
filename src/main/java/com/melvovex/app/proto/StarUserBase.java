/*
 * Wraps a UserBase together with two unsigned 64-bit numbers, Exp and RoomId, as an immutable Wire
 * protobuf message whose three fields are all required. Builder.build rejects a missing field, and
 * decode goes through the same build, so input lacking any of tags 1, 2 or 4 fails instead of
 * giving a partial record. The adapter writes the nested user with UserBase.ADAPTER and keeps
 * unrecognised tags as unknown fields.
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

public final class StarUserBase extends Message<StarUserBase, StarUserBase.Builder> {
  public static final ProtoAdapter<StarUserBase> ADAPTER = new ProtoAdapter_StarUserBase();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) sets nothing, so these defaults are not applied to a missing field during
   * decode.
   */
  public static final Long DEFAULT_EXP = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public final UserBase User;

  public final Long Exp;

  public final Long RoomId;

  public StarUserBase(UserBase User, Long Exp, Long RoomId) {
    this(User, Exp, RoomId, ByteString.EMPTY);
  }

  public StarUserBase(UserBase User, Long Exp, Long RoomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.Exp = Exp;
    this.RoomId = RoomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.Exp = Exp;
    builder.RoomId = RoomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All three fields are printed without null checks, so a record made through the constructor
    // with a null field shows that field as null.
    builder.append(", U=").append(User);
    builder.append(", E=").append(Exp);
    builder.append(", R=").append(RoomId);
    return builder.replace(0, 2, "StarUserBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StarUserBase, Builder> {
    public UserBase User;

    public Long Exp;

    public Long RoomId;

    public Builder() {
    }

    /**
     * The flag is ignored and no defaults are set, which is why decode ends in a required-field
     * error when any field is absent from the input.
     */
    public Builder(boolean shouldInitDefaultValues) {
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder Exp(Long Exp) {
      this.Exp = Exp;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public StarUserBase build() {
      // All three values are handed to Internal.missingRequiredFields with their labels U, E and R
      // so it can report which are null. The exception it returns is thrown here.
      if (User == null
          || Exp == null
          || RoomId == null) {
        throw Internal.missingRequiredFields(User, "U",
            Exp, "E",
            RoomId, "R");
      }
      return new StarUserBase(User, Exp, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StarUserBase extends ProtoAdapter<StarUserBase> {
    ProtoAdapter_StarUserBase() {
      super(FieldEncoding.LENGTH_DELIMITED, StarUserBase.class);
    }

    @Override
    public int encodedSize(StarUserBase value) {
      // The fields are sized and written without null checks because build guarantees all three.
      // The tags are 1, 2 and 4, so a tag 3 in the input lands in the unknown fields and is
      // written back after the known ones.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Exp)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StarUserBase value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Exp);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StarUserBase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.Exp(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public StarUserBase redact(StarUserBase value) {
      Builder builder = value.newBuilder();
      // The nested user is redacted through its own adapter before the rebuild, and build throws
      // if that result is null.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
