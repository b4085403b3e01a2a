/*
 * Describes a room's VIP users: a repeated list of VipUserNode entries (tag 1), a required int32
 * total (tag 2) and an optional owner node (tag 3), each node holding a required user, position
 * and status. Both message types follow the same Wire pattern: decode reads tags into a Builder
 * and ends with build, which checks required fields, so a node missing any of its three fields
 * makes the whole outer message fail to decode. encode and encodedSize visit the same fields in
 * tag order, and unknown tags are stored and written back last. redact descends into nested
 * UserBase and VipUserNode values and drops unknown fields at each level.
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
 * 房间VIP用户
 */
public final class RetRoomVipUsers extends Message<RetRoomVipUsers, RetRoomVipUsers.Builder> {
  public static final ProtoAdapter<RetRoomVipUsers> ADAPTER = new ProtoAdapter_RetRoomVipUsers();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * 用户列表
   */
  public final List<VipUserNode> UserList;

  /**
   * 总人数
   */
  public final Integer Total;

  /**
   * 房主
   */
  public final VipUserNode UserOwner;

  public RetRoomVipUsers(List<VipUserNode> UserList, Integer Total, VipUserNode UserOwner) {
    this(UserList, Total, UserOwner, ByteString.EMPTY);
  }

  public RetRoomVipUsers(List<VipUserNode> UserList, Integer Total, VipUserNode UserOwner,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list becomes an immutable copy; Total is taken from the wire or builder and is not
    // checked against the list size.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.Total = Total;
    this.UserOwner = UserOwner;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding or removing nodes through the builder never changes this message.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.Total = Total;
    builder.UserOwner = UserOwner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out and a null owner is skipped, but the total is always printed, so
    // the ", " prefix always exists for replace to remove. The list and the owner both print under
    // U=; the owner appears after T=.
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    builder.append(", T=").append(Total);
    if (UserOwner != null) builder.append(", U=").append(UserOwner);
    return builder.replace(0, 2, "RetRoomVipUsers{").append('}').toString();
  }

  /**
   * VIP用户节点
   */
  public static final class VipUserNode extends Message<VipUserNode, VipUserNode.Builder> {
    public static final ProtoAdapter<VipUserNode> ADAPTER = new ProtoAdapter_VipUserNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_POSTION = 0;

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * 用户信息
     */
    public final UserBase User;

    /**
     * 位置
     */
    public final Integer Postion;

    /**
     * 状态
     */
    public final Integer Status;

    public VipUserNode(UserBase User, Integer Postion, Integer Status) {
      this(User, Postion, Status, ByteString.EMPTY);
    }

    /**
     * Nothing is checked here; VipUserNode.Builder.build is where the three required fields are
     * enforced.
     */
    public VipUserNode(UserBase User, Integer Postion, Integer Status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.User = User;
      this.Postion = Postion;
      this.Status = Status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.User = User;
      builder.Postion = Postion;
      builder.Status = Status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", U=").append(User);
      builder.append(", P=").append(Postion);
      builder.append(", S=").append(Status);
      return builder.replace(0, 2, "VipUserNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VipUserNode, Builder> {
      public UserBase User;

      public Integer Postion;

      public Integer Status;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      /**
       * 用户信息
       */
      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      /**
       * 位置
       */
      public Builder Postion(Integer Postion) {
        this.Postion = Postion;
        return this;
      }

      /**
       * 状态
       */
      public Builder Status(Integer Status) {
        this.Status = Status;
        return this;
      }

      @Override
      public VipUserNode build() {
        if (User == null
            || Postion == null
            || Status == null) {
          // The labels U, P and S name, in the thrown exception, which of the three required
          // values were null.
          throw Internal.missingRequiredFields(User, "U",
              Postion, "P",
              Status, "S");
        }
        return new VipUserNode(User, Postion, Status, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_VipUserNode extends ProtoAdapter<VipUserNode> {
      ProtoAdapter_VipUserNode() {
        super(FieldEncoding.LENGTH_DELIMITED, VipUserNode.class);
      }

      @Override
      public int encodedSize(VipUserNode value) {
        // For the nested UserBase, encodedSizeWithTag counts its tag, its length prefix and its
        // body, matching what encodeWithTag writes below.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Postion)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Status)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VipUserNode value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Postion);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public VipUserNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The nested user is decoded from its own length-delimited bytes, so it cannot read
            // past its record into the position or status fields.
            case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.Postion(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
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
      public VipUserNode redact(VipUserNode value) {
        Builder builder = value.newBuilder();
        // Only the nested user is redacted; position and status are kept, so build still finds all
        // three required values.
        builder.User = UserBase.ADAPTER.redact(builder.User);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<RetRoomVipUsers, Builder> {
    public List<VipUserNode> UserList;

    public Integer Total;

    public VipUserNode UserOwner;

    public Builder(boolean z) {
      // Decode appends to UserList directly, so it must start as a non-null mutable list; the
      // no-argument constructor reaches this through this(false).
      UserList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户列表
     */
    public Builder UserList(List<VipUserNode> UserList) {
      // A null element is rejected here; the list itself is stored without copying until build.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    /**
     * 总人数
     */
    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    /**
     * 房主
     */
    public Builder UserOwner(VipUserNode UserOwner) {
      this.UserOwner = UserOwner;
      return this;
    }

    @Override
    public RetRoomVipUsers build() {
      if (Total == null) {
        // Total is the only required field: an empty UserList and a null UserOwner both build.
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetRoomVipUsers(UserList, Total, UserOwner, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomVipUsers extends ProtoAdapter<RetRoomVipUsers> {
    ProtoAdapter_RetRoomVipUsers() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomVipUsers.class);
    }

    @Override
    public int encodedSize(RetRoomVipUsers value) {
      // A null owner adds 0 bytes, matching the null check in encode so the computed size equals
      // the bytes written.
      return VipUserNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + (value.UserOwner != null ? VipUserNode.ADAPTER.encodedSizeWithTag(3, value.UserOwner) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomVipUsers value) throws IOException {
      VipUserNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      if (value.UserOwner != null) {
        VipUserNode.ADAPTER.encodeWithTag(writer, 3, value.UserOwner);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomVipUsers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one node, keeping wire order; a node missing required fields
          // throws from inside this call.
          case 1: builder.UserList.add(VipUserNode.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          // A repeated tag 3 replaces the earlier owner outright rather than merging the two.
          case 3: builder.UserOwner(VipUserNode.ADAPTER.decode(reader)); break;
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
    public RetRoomVipUsers redact(RetRoomVipUsers value) {
      Builder builder = value.newBuilder();
      // Each listed node is rebuilt through its adapter, which redacts its nested user and drops
      // its unknown fields.
      Internal.redactElements(builder.UserList, VipUserNode.ADAPTER);
      // The owner is optional, so it is redacted only when present.
      if (builder.UserOwner != null) builder.UserOwner = VipUserNode.ADAPTER.redact(builder.UserOwner);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
