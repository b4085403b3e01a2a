/*
 * Defines a protobuf message for the Wire runtime that holds a list of user entries and a required
 * total, with a nested entry type made of a user, a position and a status. Messages are immutable
 * and are made through each type's Builder: build() checks the required fields, and newBuilder()
 * returns an editable copy. Each static ADAPTER handles the bytes. Decode feeds tags into a
 * Builder and then calls build(), and encode writes the fields in tag order and then any
 * unrecognized fields kept from decoding. encodedSize must add up exactly the same parts as
 * encode.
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

public final class RetRoomMember extends Message<RetRoomMember, RetRoomMember.Builder> {
  /**
   * Single codec instance handed to every RetRoomMember through the Message constructor, so
   * serializing any instance goes through ProtoAdapter_RetRoomMember.
   */
  public static final ProtoAdapter<RetRoomMember> ADAPTER = new ProtoAdapter_RetRoomMember();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public final List<UserListNode> UserList;

  public final Integer Total;

  public RetRoomMember(List<UserListNode> UserList, Integer Total) {
    this(UserList, Total, ByteString.EMPTY);
  }

  public RetRoomMember(List<UserListNode> UserList, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf rejects a null list, naming "UserList" in the error, and stores a list that
    // cannot be modified afterwards.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding to the builder's list leaves this message's read-only list
    // untouched.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.Total = Total;
    // Carries over tags that were decoded but not recognized, so a rebuilt message writes them out
    // again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and the replace call swaps those first two characters for the
    // prefix: an empty list with Total 5 gives ", T=5" and then "RetRoomMember{T=5}". Total is
    // always printed because build() requires it.
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetRoomMember{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomMember, Builder> {
    public List<UserListNode> UserList;

    public Integer Total;

    /**
     * The flag has no effect here. The list starts empty and mutable so that decode can add
     * elements one tag at a time.
     */
    public Builder(boolean z) {
      UserList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户列表
     */
    public Builder UserList(List<UserListNode> UserList) {
      // Fails on a null element before adopting the list, which is kept by reference and not
      // copied until the message is constructed.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetRoomMember build() {
      // Total is the only required field, and an empty list is allowed. missingRequiredFields
      // builds the exception that names the absent field by its label "T".
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      // buildUnknownFields supplies the unknown bytes gathered through addUnknownField or
      // addUnknownFields.
      return new RetRoomMember(UserList, Total, super.buildUnknownFields());
    }
  }

  /**
   * One member entry: unlike the outer message, its build() requires all three fields.
   */
  public static final class UserListNode extends Message<UserListNode, UserListNode.Builder> {
    public static final ProtoAdapter<UserListNode> ADAPTER = new ProtoAdapter_UserListNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_POSTION = 0;

    public static final Integer DEFAULT_STATUS = 0;

    public final UserBase User;

    public final Integer Postion;

    public final Integer Status;

    public UserListNode(UserBase User, Integer Postion, Integer Status) {
      this(User, Postion, Status, ByteString.EMPTY);
    }

    public UserListNode(UserBase User, Integer Postion, Integer Status, ByteString unknownFields) {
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
      return new StringBuilder().append(", U=").append(User).append(", P=").append(Postion).append(", S=").append(Status).replace(0, 2, "UserListNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserListNode, Builder> {
      public UserBase User;

      public Integer Postion;

      public Integer Status;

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

      @Override
      public UserListNode build() {
        // An entry decoded without any one of tags 1 to 3 makes decode throw instead of returning
        // a partial entry.
        if (User == null
            || Postion == null
            || Status == null) {
          throw Internal.missingRequiredFields(User, "U", Postion, "P", Status, "S");
        }
        return new UserListNode(User, Postion, Status, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_UserListNode extends ProtoAdapter<UserListNode> {
      ProtoAdapter_UserListNode() {
        super(FieldEncoding.LENGTH_DELIMITED, UserListNode.class);
      }

      @Override
      public int encodedSize(UserListNode value) {
        // Must mirror encode exactly: the same tags 1 to 3 and then the unknown-field bytes, whose
        // length is added as is because they are stored already encoded.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Postion)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Status)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, UserListNode value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Postion);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public UserListNode decode(ProtoReader reader) throws IOException {
        // Fields may arrive in any order, and a repeated tag overwrites the earlier value, so the
        // last one wins.
        Builder builder = new Builder(true);
        // The token returned by beginMessage must be passed to endMessage. nextTag returns -1 once
        // this message's bytes are used up.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.Postion(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
            // Unrecognized tags are read with the wire type found in the stream and kept in the
            // builder, so re-encoding preserves them.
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
        // Works on a copy: the nested user is redacted through its own adapter and unknown fields
        // are dropped, while position and status pass through unchanged.
        Builder builder = value.newBuilder();
        builder.User = UserBase.ADAPTER.redact(builder.User);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetRoomMember extends ProtoAdapter<RetRoomMember> {
    ProtoAdapter_RetRoomMember() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomMember.class);
    }

    @Override
    public int encodedSize(RetRoomMember value) {
      // asRepeated counts one tag-1 record per element, so an empty list adds zero bytes.
      return UserListNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomMember value) throws IOException {
      UserListNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one element, so list order follows the order on the wire.
          case 1: builder.UserList.add(UserListNode.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetRoomMember redact(RetRoomMember value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's copy with its redacted form, and the original
      // message's list is left as it was.
      Internal.redactElements(builder.UserList, UserListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
