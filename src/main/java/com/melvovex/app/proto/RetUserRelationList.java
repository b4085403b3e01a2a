/*
 * Defines a Wire protobuf message that holds a repeated list of UserRelation records under tag 1,
 * and defines the UserRelation record, which pairs a nested UserBase with an Integer Type and a
 * Long Phone. Each type has an immutable class, a Builder and a ProtoAdapter. Decode feeds tags
 * into a Builder and ends with build(), so UserRelation's required-field check applies to bytes
 * read from the wire. The outer adapter delegates each list element to UserRelation.ADAPTER, which
 * in turn delegates the User field to UserBase.ADAPTER. Unknown tags are kept and written back
 * after the known fields.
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

public final class RetUserRelationList extends Message<RetUserRelationList, RetUserRelationList.Builder> {
  public static final ProtoAdapter<RetUserRelationList> ADAPTER = new ProtoAdapter_RetUserRelationList();

  private static final long serialVersionUID = 0L;

  public final List<UserRelation> UserList;

  public RetUserRelationList(List<UserRelation> UserList) {
    this(UserList, ByteString.EMPTY);
  }

  public RetUserRelationList(List<UserRelation> UserList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list do not reach the message.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder a mutable copy, so edits and redactElements do not alter this message.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving RetUserRelationList{}.
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    return builder.replace(0, 2, "RetUserRelationList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserRelationList, Builder> {
    /**
     * Default empty list, so a Builder left unset builds an empty UserList rather than null.
     */
    public List<UserRelation> UserList = Internal.newMutableList();

    public Builder() {
      this(false);
    }

    public Builder(boolean useDefaults) {
    }

    public Builder UserList(List<UserRelation> UserList) {
      // Rejects null elements. The list is held by reference until build copies it.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    @Override
    public RetUserRelationList build() {
      return new RetUserRelationList(UserList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserRelationList extends ProtoAdapter<RetUserRelationList> {
    ProtoAdapter_RetUserRelationList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserRelationList.class);
    }

    @Override
    public int encodedSize(RetUserRelationList value) {
      // Each UserRelation becomes its own tag-1 record with a length prefix; an empty list adds
      // nothing.
      return UserRelation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserRelationList value) throws IOException {
      UserRelation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserRelationList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends one element for each tag-1 occurrence in wire order. If an element lacks a
          // required field, UserRelation's build throws and the whole decode fails.
          case 1: builder.UserList.add(UserRelation.ADAPTER.decode(reader)); break;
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
    public RetUserRelationList redact(RetUserRelationList value) {
      Builder builder = value.newBuilder();
      // Redacts each element in place, which also redacts each element's nested User.
      Internal.redactElements(builder.UserList, UserRelation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class UserRelation extends Message<UserRelation, UserRelation.Builder> {
    public static final ProtoAdapter<UserRelation> ADAPTER = new ProtoAdapter_UserRelation();

    private static final long serialVersionUID = 0L;

    /**
     * Declared defaults for Type and Phone. This Builder's useDefaults constructor does not apply
     * them, so decode leaves absent fields null.
     */
    public static final Integer DEFAULT_TYPE = 0;

    public static final Long DEFAULT_PHONE = 0L;

    public final UserBase User;

    public final Integer Type;

    /**
     * 电话
     */
    public final Long Phone;

    public UserRelation(UserBase User, Integer Type, Long Phone) {
      this(User, Type, Phone, ByteString.EMPTY);
    }

    public UserRelation(UserBase User, Integer Type, Long Phone, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.User = User;
      this.Type = Type;
      this.Phone = Phone;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.User = User;
      builder.Type = Type;
      builder.Phone = Phone;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", U=").append(User);
      builder.append(", T=").append(Type);
      // All three fields are appended without null checks, so a null value prints as null.
      builder.append(", P=").append(Phone);
      return builder.replace(0, 2, "UserRelation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserRelation, Builder> {
      public UserBase User;

      public Integer Type;

      public Long Phone;

      public Builder() {
        this(false);
      }

      /**
       * Sets no defaults even when useDefaults is true, unlike Banner's Builder.
       */
      public Builder(boolean useDefaults) {
      }

      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      public Builder Type(Integer Type) {
        this.Type = Type;
        return this;
      }

      /**
       * 电话
       */
      public Builder Phone(Long Phone) {
        this.Phone = Phone;
        return this;
      }

      @Override
      public UserRelation build() {
        // User, Type and Phone are all required. When any is null, build throws the exception
        // returned by Internal.missingRequiredFields, labelled U, T and P. Because decode ends
        // with build, bytes missing any of tags 1 to 3 fail to decode.
        if (User == null
            || Type == null
            || Phone == null) {
          throw Internal.missingRequiredFields(User, "U",
              Type, "T",
              Phone, "P");
        }
        return new UserRelation(User, Type, Phone, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_UserRelation extends ProtoAdapter<UserRelation> {
      ProtoAdapter_UserRelation() {
        super(FieldEncoding.LENGTH_DELIMITED, UserRelation.class);
      }

      @Override
      public int encodedSize(UserRelation value) {
        // No null checks are needed here because build guarantees all three fields. Type uses
        // INT32 varints, so a negative Type takes 10 bytes plus its tag. Phone uses UINT64, so a
        // value of 300 takes 2 varint bytes plus a 1-byte tag.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Type)
            + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Phone)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, UserRelation value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Type);
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Phone);
        // Unknown fields go after the known ones, matching the unknownFields size that encodedSize
        // adds.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public UserRelation decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // If a tag repeats, the later value replaces the earlier one in the Builder.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.Phone(ProtoAdapter.UINT64.decode(reader)); break;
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
      public UserRelation redact(UserRelation value) {
        Builder builder = value.newBuilder();
        // Redacts the nested User through UserBase's adapter; Type and Phone are kept unchanged.
        builder.User = UserBase.ADAPTER.redact(builder.User);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
