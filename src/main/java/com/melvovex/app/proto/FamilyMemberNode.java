/*
 * Describes one family member as an immutable protobuf message: a nested FamilyUserBase and two
 * integer flags, all three required. build() throws if any field is null. The adapter decodes by
 * filling a Builder tag by tag, so input missing a field fails at build time. The nested user is
 * encoded, decoded and redacted through FamilyUserBase.ADAPTER.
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

public final class FamilyMemberNode extends Message<FamilyMemberNode, FamilyMemberNode.Builder> {
  public static final ProtoAdapter<FamilyMemberNode> ADAPTER = new ProtoAdapter_FamilyMemberNode();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ISBAN = 0;

  public static final Integer DEFAULT_ISTOPROOM = 0;

  /**
   * 用户信息
   */
  public final FamilyUserBase User;

  /**
   * 是否禁言
   */
  public final Integer IsBan;

  /**
   * 是否置顶
   */
  public final Integer IsTopRoom;

  public FamilyMemberNode(FamilyUserBase User, Integer IsBan, Integer IsTopRoom) {
    this(User, IsBan, IsTopRoom, ByteString.EMPTY);
  }

  /**
   * The constructor checks nothing, so only instances made by build(), decoded ones included, are
   * known to have all three fields set.
   */
  public FamilyMemberNode(FamilyUserBase User, Integer IsBan, Integer IsTopRoom,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.IsBan = IsBan;
    this.IsTopRoom = IsTopRoom;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.IsBan = IsBan;
    builder.IsTopRoom = IsTopRoom;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field is appended with no null check, each part led by ", " that the final replace
    // turns into the prefix. IsBan 1 and IsTopRoom 0 end the string as I=1, I=0}.
    builder.append(", U=").append(User);
    builder.append(", I=").append(IsBan);
    builder.append(", I=").append(IsTopRoom);
    return builder.replace(0, 2, "FamilyMemberNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyMemberNode, Builder> {
    public FamilyUserBase User;

    public Integer IsBan;

    public Integer IsTopRoom;

    /**
     * withDefaults has no effect here, so the builder that decode uses starts with all three
     * fields null.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户信息
     */
    public Builder User(FamilyUserBase User) {
      this.User = User;
      return this;
    }

    /**
     * 是否禁言
     */
    public Builder IsBan(Integer IsBan) {
      this.IsBan = IsBan;
      return this;
    }

    /**
     * 是否置顶
     */
    public Builder IsTopRoom(Integer IsTopRoom) {
      this.IsTopRoom = IsTopRoom;
      return this;
    }

    @Override
    public FamilyMemberNode build() {
      // Any null among the three throws via Internal.missingRequiredFields. A decoded payload that
      // lacks tag 1, 2 or 3 fails here.
      if (User == null
          || IsBan == null
          || IsTopRoom == null) {
        throw Internal.missingRequiredFields(User, "U",
            IsBan, "I",
            IsTopRoom, "I");
      }
      return new FamilyMemberNode(User, IsBan, IsTopRoom, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyMemberNode extends ProtoAdapter<FamilyMemberNode> {
    ProtoAdapter_FamilyMemberNode() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyMemberNode.class);
    }

    @Override
    public int encodedSize(FamilyMemberNode value) {
      // Field 1 is length-delimited: tag, a length varint, then the nested bytes. For the INT32
      // flags, IsBan 1 takes 2 bytes, while a negative value such as -1 is sign-extended to a
      // 10-byte varint and takes 11 bytes with its tag.
      return FamilyUserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.IsBan)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.IsTopRoom)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyMemberNode value) throws IOException {
      // Fields are written in tag order 1, 2, 3, then the preserved unknown fields.
      FamilyUserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.IsBan);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.IsTopRoom);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyMemberNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag overwrites the earlier value. Field 1
      // is decoded as one whole nested message, and unknown tags are stored for re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(FamilyUserBase.ADAPTER.decode(reader)); break;
          case 2: builder.IsBan(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.IsTopRoom(ProtoAdapter.INT32.decode(reader)); break;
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
    public FamilyMemberNode redact(FamilyMemberNode value) {
      Builder builder = value.newBuilder();
      // The nested user is redacted by its own adapter before this message's unknown fields are
      // cleared. build then runs the required-field check again on the result.
      builder.User = FamilyUserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
