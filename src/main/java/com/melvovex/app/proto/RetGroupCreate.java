/*
 * Holds a group-creation reply as an immutable protobuf message and converts it to and from the
 * wire format through the nested adapter. Decoding reads tagged fields into a Builder, which
 * checks that the message id is present before building. Encoding writes tags 1 to 5 in order and
 * then appends any unknown fields kept from decoding, so fields this class doesn't know survive a
 * round trip. newBuilder copies a message into a mutable builder, which redact reuses to redact
 * each listed user and drop unknown fields.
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

public final class RetGroupCreate extends Message<RetGroupCreate, RetGroupCreate.Builder> {
  public static final ProtoAdapter<RetGroupCreate> ADAPTER = new ProtoAdapter_RetGroupCreate();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values. The decoding builder fills GroupId, Name and Owner with matching values
   * but leaves MessageId unset.
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final String DEFAULT_GROUPID = "";

  public static final String DEFAULT_NAME = "";

  public static final Long DEFAULT_OWNER = 0L;

  public final Long MessageId;

  /**
   * 群id
   */
  public final String GroupId;

  /**
   * 群名
   */
  public final String Name;

  public final List<UserBase> UserList;

  /**
   * 群主
   */
  public final Long Owner;

  public RetGroupCreate(Long MessageId, String GroupId, String Name, List<UserBase> UserList,
      Long Owner) {
    this(MessageId, GroupId, Name, UserList, Owner, ByteString.EMPTY);
  }

  public RetGroupCreate(Long MessageId, String GroupId, String Name, List<UserBase> UserList,
      Long Owner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.GroupId = GroupId;
    this.Name = Name;
    // Wire's immutable copy means later changes to the caller's list don't show in this message,
    // and the list can't be altered through it.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.Owner = Owner;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.GroupId = GroupId;
    builder.Name = Name;
    // A mutable copy, so edits through the builder leave this message's list unchanged.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.Owner = Owner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // MessageId is appended unconditionally, so the buffer is never empty when the prefix is
    // swapped in. For example, id 7 with group "g" gives "RetGroupCreate{M=7, G=g}".
    builder.append(", M=").append(MessageId);
    if (GroupId != null) builder.append(", G=").append(GroupId);
    if (Name != null) builder.append(", N=").append(Name);
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    if (Owner != null) builder.append(", O=").append(Owner);
    // Swaps the leading ", " of the first entry for the class prefix.
    return builder.replace(0, 2, "RetGroupCreate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupCreate, Builder> {
    public Long MessageId;

    public String GroupId;

    public String Name;

    public List<UserBase> UserList;

    public Long Owner;

    // When z is set, optional fields start from their proto defaults (used while decoding)
    public Builder(boolean z) {
      // The list is created in both modes, so decode can add to it directly and build never
      // receives a null list from a fresh builder.
      UserList = Internal.newMutableList();
      if (z) {
        GroupId = "";
        Name = "";
        Owner = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 群id
     */
    public Builder GroupId(String GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    /**
     * 群名
     */
    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder UserList(List<UserBase> UserList) {
      // Rejects a list holding null elements. The list is stored as given and is only copied when
      // build creates the message.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    /**
     * 群主
     */
    public Builder Owner(Long Owner) {
      this.Owner = Owner;
      return this;
    }

    @Override
    public RetGroupCreate build() {
      // Only MessageId is checked; the other fields may be null and are then left out when
      // encoding. When decoding, a missing tag 1 ends up here because Builder(true) gives
      // MessageId no default.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetGroupCreate(MessageId, GroupId, Name, UserList, Owner, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupCreate extends ProtoAdapter<RetGroupCreate> {
    ProtoAdapter_RetGroupCreate() {
      // Length-delimited, the encoding used when this message is nested inside another.
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupCreate.class);
    }

    @Override
    public int encodedSize(RetGroupCreate value) {
      // Sums each field's tagged size. For example, MessageId 5 as a uint64 varint costs 1 tag
      // byte plus 1 value byte, and Name "ab" costs 1 tag byte, 1 length byte and 2 bytes of text,
      // 4 in all. Null optional fields add nothing, matching encode.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + (value.GroupId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.GroupId) : 0)
          + (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name) : 0)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(4, value.UserList)
          + (value.Owner != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.Owner) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupCreate value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      if (value.GroupId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GroupId);
      if (value.Name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
      // Writes one tag-4 entry per user; an empty list writes nothing.
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.UserList);
      if (value.Owner != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.Owner);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupCreate decode(ProtoReader reader) throws IOException {
      // Decoding builder: absent GroupId, Name and Owner come out as "", "" and 0 rather than
      // null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          }
          case 2: {
            builder.GroupId(ProtoAdapter.STRING.decode(reader)); break;
          }
          case 3: {
            builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          }
          case 4: {
            // Each tag-4 occurrence appends one user, so repeated entries accumulate in wire
            // order.
            builder.UserList.add(UserBase.ADAPTER.decode(reader)); break;
          }
          case 5: {
            builder.Owner(ProtoAdapter.UINT64.decode(reader)); break;
          }
          default: {
            // Unknown tags are read as raw values of their wire type and kept on the builder, so
            // encode can write them back unchanged.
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
    public RetGroupCreate redact(RetGroupCreate value) {
      Builder builder = value.newBuilder();
      // Replaces each user with its redacted form. The scalar fields are kept as they are.
      Internal.redactElements(builder.UserList, UserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
