/*
 * Defines a protobuf message whose only field is a repeated list of FamilyUserBase messages at tag
 * 1, with no required fields. Builder collects the list, the constructor passes it through
 * Internal.immutableCopyOf, and ADAPTER converts the message to and from bytes. The adapter hands
 * each element to FamilyUserBase.ADAPTER and carries unrecognised tags through as unknown fields.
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

public final class RetFamilyMember extends Message<RetFamilyMember, RetFamilyMember.Builder> {
  public static final ProtoAdapter<RetFamilyMember> ADAPTER = new ProtoAdapter_RetFamilyMember();

  private static final long serialVersionUID = 0L;

  /**
   * 家族成员
   */
  public final List<FamilyUserBase> FamilyUsers;

  public RetFamilyMember(List<FamilyUserBase> FamilyUsers) {
    this(FamilyUsers, ByteString.EMPTY);
  }

  public RetFamilyMember(List<FamilyUserBase> FamilyUsers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyUsers = Internal.immutableCopyOf("FamilyUsers", FamilyUsers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own copy of the list, so edits made there do not reach this message.
    builder.FamilyUsers = Internal.copyOf("FamilyUsers", FamilyUsers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty list nothing is appended, and the replace call turns the empty buffer into
    // RetFamilyMember{}.
    if (!FamilyUsers.isEmpty()) builder.append(", F=").append(FamilyUsers);
    return builder.replace(0, 2, "RetFamilyMember{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyMember, Builder> {
    public List<FamilyUserBase> FamilyUsers;

    public Builder(boolean ignored) {
      // decode appends into this list, so it must exist before the first tag 1 is read.
      FamilyUsers = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 家族成员
     */
    public Builder FamilyUsers(List<FamilyUserBase> FamilyUsers) {
      // Null elements are rejected here, before the list is stored by reference.
      Internal.checkElementsNotNull(FamilyUsers);
      this.FamilyUsers = FamilyUsers;
      return this;
    }

    @Override
    public RetFamilyMember build() {
      // There is no required-field check; an empty list yields a valid, empty message.
      return new RetFamilyMember(FamilyUsers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyMember extends ProtoAdapter<RetFamilyMember> {
    ProtoAdapter_RetFamilyMember() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyMember.class);
    }

    @Override
    public int encodedSize(RetFamilyMember value) {
      // Zero elements cost zero bytes, so an empty message encodes only its unknown fields.
      return FamilyUserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.FamilyUsers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyMember value) throws IOException {
      FamilyUserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.FamilyUsers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one element, keeping wire order.
          case 1: builder.FamilyUsers.add(FamilyUserBase.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire encoding and kept for re-encoding.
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
    public RetFamilyMember redact(RetFamilyMember value) {
      Builder builder = value.newBuilder();
      // Redacts every element of the builder's copy in place, and the unknown fields are then
      // cleared.
      Internal.redactElements(builder.FamilyUsers, FamilyUserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
