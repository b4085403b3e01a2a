package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LikeMeNode extends Message<LikeMeNode, LikeMeNode.Builder> {
  public static final ProtoAdapter<LikeMeNode> ADAPTER = new ProtoAdapter_LikeMeNode();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LIKETIME = 0;

  public static final Integer DEFAULT_LIKENUM = 0;

  /**
   * Builder(true) gives IsNearby the literal false, equal to this constant, so a decoded message
   * without tag 4 reports false rather than null.
   */
  public static final Boolean DEFAULT_ISNEARBY = false;

  public final UserBase User;

  public final Integer LikeTime;

  public final Integer LikeNum;

  public final Boolean IsNearby;

  public LikeMeNode(UserBase User, Integer LikeTime, Integer LikeNum, Boolean IsNearby) {
    this(User, LikeTime, LikeNum, IsNearby, ByteString.EMPTY);
  }

  public LikeMeNode(UserBase User, Integer LikeTime, Integer LikeNum, Boolean IsNearby,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.LikeTime = LikeTime;
    this.LikeNum = LikeNum;
    this.IsNearby = IsNearby;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.LikeTime = LikeTime;
    builder.LikeNum = LikeNum;
    builder.IsNearby = IsNearby;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", L=").append(LikeTime);
    builder.append(", L=").append(LikeNum);
    // Only IsNearby is guarded; the other three are required and print even when null on a
    // constructor-made instance.
    if (IsNearby != null) builder.append(", I=").append(IsNearby);
    return builder.replace(0, 2, "LikeMeNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LikeMeNode, Builder> {
    public UserBase User;

    public Integer LikeTime;

    public Integer LikeNum;

    public Boolean IsNearby;

    // When requested, optional fields start at their proto defaults.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        IsNearby = false;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder LikeTime(Integer LikeTime) {
      this.LikeTime = LikeTime;
      return this;
    }

    public Builder LikeNum(Integer LikeNum) {
      this.LikeNum = LikeNum;
      return this;
    }

    public Builder IsNearby(Boolean IsNearby) {
      this.IsNearby = IsNearby;
      return this;
    }

    @Override
    public LikeMeNode build() {
      // User is required like the two numbers, and the adapter's size, encode and redact methods
      // pass it on without a null test, relying on this check.
      if (User == null
          || LikeTime == null
          || LikeNum == null) {
        throw Internal.missingRequiredFields(User, "U",
            LikeTime, "L",
            LikeNum, "L");
      }
      return new LikeMeNode(User, LikeTime, LikeNum, IsNearby, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LikeMeNode extends ProtoAdapter<LikeMeNode> {
    ProtoAdapter_LikeMeNode() {
      super(FieldEncoding.LENGTH_DELIMITED, LikeMeNode.class);
    }

    @Override
    public int encodedSize(LikeMeNode value) {
      // Size and encode must list the same fields with the same adapters; tag 2 uses UINT32 and
      // tag 3 INT32, so a LikeNum of -1 costs ten varint bytes while the same value as LikeTime
      // costs five.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.LikeTime)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.LikeNum)
          + (value.IsNearby != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.IsNearby) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LikeMeNode value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.LikeTime);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.LikeNum);
      if (value.IsNearby != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.IsNearby);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LikeMeNode decode(ProtoReader reader) throws IOException {
      // Defaults give IsNearby false up front, so re-encoding a decoded message always writes tag
      // 4, two bytes more than an input that omitted it.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier User rather than merging the two.
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.LikeTime(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.LikeNum(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.IsNearby(ProtoAdapter.BOOL.decode(reader)); break;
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
    public LikeMeNode redact(LikeMeNode value) {
      Builder builder = value.newBuilder();
      // Unlike the optional User in LikeItem, this call has no null guard, relying on User being
      // required.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
