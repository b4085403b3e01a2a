/*
 * Defines a Wire protobuf message for a page of room members: a list of entries, a required total,
 * an optional owner entry and an optional TouriseNum count. Its nested entry type adds a
 * BbPlayType enum and an OpenId string to user, position and status. Messages are immutable and
 * are made through the Builders, whose build() enforces the required fields. Each static ADAPTER
 * decodes by feeding tags into a Builder and calling build(), and encodes the fields by tag
 * followed by the kept unknown bytes. It redacts by rebuilding through newBuilder(). Decoded pages
 * and pages built directly treat an absent TouriseNum differently.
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

public final class RetRoomMemberPage extends Message<RetRoomMemberPage, RetRoomMemberPage.Builder> {
  public static final ProtoAdapter<RetRoomMemberPage> ADAPTER = new ProtoAdapter_RetRoomMemberPage();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public static final Long DEFAULT_TOURISENUM = 0L;

  public final List<UserListNode> UserList;

  public final Integer Total;

  /**
   * Optional: null means no tag 3 was read or set, and in that case encode writes no tag 3.
   */
  public final UserListNode UserOwner;

  /**
   * Optional on the wire, but decode starts it at 0, so it is null only in messages built directly
   * without setting it.
   */
  public final Long TouriseNum;

  public RetRoomMemberPage(List<UserListNode> UserList, Integer Total, UserListNode UserOwner,
      Long TouriseNum) {
    this(UserList, Total, UserOwner, TouriseNum, ByteString.EMPTY);
  }

  public RetRoomMemberPage(List<UserListNode> UserList, Integer Total, UserListNode UserOwner,
      Long TouriseNum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Rejects a null list and stores one that cannot be modified, so the message stays immutable.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.Total = Total;
    this.UserOwner = UserOwner;
    this.TouriseNum = TouriseNum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy for editing; the message's own list stays read-only.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.Total = Total;
    builder.UserOwner = UserOwner;
    builder.TouriseNum = TouriseNum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    builder.append(", T=").append(Total);
    // The owner and the count print only when set. For example, Total 3, an empty list, no owner
    // and TouriseNum 0 give "RetRoomMemberPage{T=3, T=0}".
    if (UserOwner != null) builder.append(", U=").append(UserOwner);
    if (TouriseNum != null) builder.append(", T=").append(TouriseNum);
    return builder.replace(0, 2, "RetRoomMemberPage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomMemberPage, Builder> {
    public List<UserListNode> UserList;

    public Integer Total;

    public UserListNode UserOwner;

    public Long TouriseNum;

    /**
     * On decode's path (z true) TouriseNum starts at 0L, so a decoded page without tag 4 reports 0
     * and re-encodes with tag 4 present. With z false it stays null and encode skips tag 4.
     */
    public Builder(boolean z) {
      UserList = Internal.newMutableList();
      if (z) {
        TouriseNum = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户列表
     */
    public Builder UserList(List<UserListNode> UserList) {
      // Null elements are refused. The list itself is adopted by reference.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    public Builder UserOwner(UserListNode UserOwner) {
      this.UserOwner = UserOwner;
      return this;
    }

    /**
     * 房间游客数量
     */
    public Builder TouriseNum(Long TouriseNum) {
      this.TouriseNum = TouriseNum;
      return this;
    }

    @Override
    public RetRoomMemberPage build() {
      // Only Total is required, so UserOwner and TouriseNum may be null.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetRoomMemberPage(UserList, Total, UserOwner, TouriseNum, super.buildUnknownFields());
    }
  }

  /**
   * Entry type for this page; it has its own ADAPTER with tags 4 and 5 beyond the shared first
   * three.
   */
  public static final class UserListNode extends Message<UserListNode, UserListNode.Builder> {
    public static final ProtoAdapter<UserListNode> ADAPTER = new ProtoAdapter_UserListNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_POSTION = 0;

    public static final Integer DEFAULT_STATUS = 0;

    public static final QiuqiuPlayStateType DEFAULT_BBPLAYTYPE = QiuqiuPlayStateType.BBPST_Offline;

    public static final String DEFAULT_OPENID = "";

    public final UserBase User;

    public final Integer Postion;

    public final Integer Status;

    public final QiuqiuPlayStateType BbPlayType;

    public final String OpenId;

    public UserListNode(UserBase User, Integer Postion, Integer Status, QiuqiuPlayStateType BbPlayType,
        String OpenId) {
      this(User, Postion, Status, BbPlayType, OpenId, ByteString.EMPTY);
    }

    public UserListNode(UserBase User, Integer Postion, Integer Status, QiuqiuPlayStateType BbPlayType,
        String OpenId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.User = User;
      this.Postion = Postion;
      this.Status = Status;
      this.BbPlayType = BbPlayType;
      this.OpenId = OpenId;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.User = User;
      builder.Postion = Postion;
      builder.Status = Status;
      builder.BbPlayType = BbPlayType;
      builder.OpenId = OpenId;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      return new StringBuilder().append(", U=").append(User).append(", P=").append(Postion).append(", S=").append(Status).append(", B=").append(BbPlayType).append(", O=").append(OpenId).replace(0, 2, "UserListNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserListNode, Builder> {
      public UserBase User;

      public Integer Postion;

      public Integer Status;

      public QiuqiuPlayStateType BbPlayType;

      public String OpenId;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      public Builder Postion(Integer Postion) {
        this.Postion = Postion;
        return this;
      }

      public Builder Status(Integer Status) {
        this.Status = Status;
        return this;
      }

      public Builder BbPlayType(QiuqiuPlayStateType BbPlayType) {
        this.BbPlayType = BbPlayType;
        return this;
      }

      public Builder OpenId(String OpenId) {
        this.OpenId = OpenId;
        return this;
      }

      @Override
      public UserListNode build() {
        // All five fields are required. missingRequiredFields names each absent field by its
        // label, for example "B" and "O" when both are unset.
        if (User == null
            || Postion == null
            || Status == null
            || BbPlayType == null
            || OpenId == null) {
          throw Internal.missingRequiredFields(User, "U", Postion, "P", Status, "S", BbPlayType, "B", OpenId, "O");
        }
        return new UserListNode(User, Postion, Status, BbPlayType, OpenId, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_UserListNode extends ProtoAdapter<UserListNode> {
      ProtoAdapter_UserListNode() {
        super(FieldEncoding.LENGTH_DELIMITED, UserListNode.class);
      }

      @Override
      public int encodedSize(UserListNode value) {
        // Mirrors encode tag for tag (1 to 5) and then adds the stored unknown-field byte count.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Postion)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Status)
            + QiuqiuPlayStateType.ADAPTER.encodedSizeWithTag(4, value.BbPlayType)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.OpenId)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, UserListNode value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Postion);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Status);
        QiuqiuPlayStateType.ADAPTER.encodeWithTag(writer, 4, value.BbPlayType);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.OpenId);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public UserListNode decode(ProtoReader reader) throws IOException {
        // The flag sets nothing for this type, so any field tag absent from the input leaves that
        // field null and build() throws.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.Postion(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
            // An enum number with no matching constant is kept as an unknown varint under tag 4
            // instead of failing, so it survives re-encoding. BbPlayType stays unset, so build()
            // rejects the entry unless a known value was read from another tag-4 record.
            case 4: {
              try {
                builder.BbPlayType(QiuqiuPlayStateType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 5: builder.OpenId(ProtoAdapter.STRING.decode(reader)); break;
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
      public UserListNode redact(UserListNode value) {
        // The nested user goes through its own redaction and unknown fields are cleared, while the
        // other four fields pass through unchanged.
        Builder builder = value.newBuilder();
        builder.User = UserBase.ADAPTER.redact(builder.User);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetRoomMemberPage extends ProtoAdapter<RetRoomMemberPage> {
    ProtoAdapter_RetRoomMemberPage() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomMemberPage.class);
    }

    @Override
    public int encodedSize(RetRoomMemberPage value) {
      // Optional fields add bytes only when set, matching the null checks in encode; for example,
      // a null UserOwner contributes 0.
      return UserListNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + (value.UserOwner != null ? UserListNode.ADAPTER.encodedSizeWithTag(3, value.UserOwner) : 0)
          + (value.TouriseNum != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.TouriseNum) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomMemberPage value) throws IOException {
      UserListNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      if (value.UserOwner != null) UserListNode.ADAPTER.encodeWithTag(writer, 3, value.UserOwner);
      if (value.TouriseNum != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.TouriseNum);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomMemberPage decode(ProtoReader reader) throws IOException {
      // Builder(true) gives TouriseNum 0 before any tag is read, so a tag-4 record overwrites it
      // and its absence leaves 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one entry, keeping wire order.
          case 1: builder.UserList.add(UserListNode.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          // A second tag-3 record replaces the earlier owner, so the last one wins.
          case 3: builder.UserOwner(UserListNode.ADAPTER.decode(reader)); break;
          case 4: builder.TouriseNum(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are read using the stream's wire type and kept for re-encoding.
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
    public RetRoomMemberPage redact(RetRoomMemberPage value) {
      Builder builder = value.newBuilder();
      // Redacts each list entry in place within the builder's copy.
      Internal.redactElements(builder.UserList, UserListNode.ADAPTER);
      // The owner is redacted only when present, because the field is optional.
      if (builder.UserOwner != null) builder.UserOwner = UserListNode.ADAPTER.redact(builder.UserOwner);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
