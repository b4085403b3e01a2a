/*
 * Holds a reply made of one repeated field, UBase, of UserBase entries and turns it into and back
 * from protobuf bytes with the Wire library. Builder keeps a mutable list, and each tag 1 met by
 * decode appends one decoded user to it. build() hands the list and any kept unknown fields to the
 * constructor, which stores the list returned by Internal.immutableCopyOf. No field is required,
 * so a message with no users is valid and encodes to nothing but its unknown fields.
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

public final class RetGetUserBases extends Message<RetGetUserBases, RetGetUserBases.Builder> {
  public static final ProtoAdapter<RetGetUserBases> ADAPTER = new ProtoAdapter_RetGetUserBases();

  private static final long serialVersionUID = 0L;

  public final List<UserBase> UBase;

  public RetGetUserBases(List<UserBase> UBase) {
    this(UBase, ByteString.EMPTY);
  }

  public RetGetUserBases(List<UserBase> UBase, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // "UBase" is the label Internal uses in its report if the list cannot be accepted.
    this.UBase = Internal.immutableCopyOf("UBase", UBase);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UBase = Internal.copyOf("UBase", UBase);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty list the result is RetGetUserBases{}, because replace on an empty
    // StringBuilder only inserts the prefix.
    if (!UBase.isEmpty()) builder.append(", U=").append(UBase);
    return builder.replace(0, 2, "RetGetUserBases{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserBases, Builder> {
    public List<UserBase> UBase;

    public Builder(boolean withDefaults) {
      // The list exists from construction onward because decode adds to it directly.
      UBase = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder UBase(List<UserBase> UBase) {
      // Null elements are refused here, yet the caller's list object is kept as is rather than
      // copied.
      Internal.checkElementsNotNull(UBase);
      this.UBase = UBase;
      return this;
    }

    @Override
    public RetGetUserBases build() {
      return new RetGetUserBases(UBase, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetUserBases extends ProtoAdapter<RetGetUserBases> {
    ProtoAdapter_RetGetUserBases() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserBases.class);
    }

    @Override
    public int encodedSize(RetGetUserBases value) {
      // The repeated adapter writes every user under tag 1, so an empty list adds zero bytes.
      return UserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UBase)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserBases value) throws IOException {
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UBase);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserBases decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Entries are appended in arrival order, and duplicates are kept.
          case 1: builder.UBase.add(UserBase.ADAPTER.decode(reader)); break;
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
    public RetGetUserBases redact(RetGetUserBases value) {
      Builder builder = value.newBuilder();
      // Redacts the builder's own list in place, since the call's result is not reassigned;
      // unknown fields are dropped afterwards.
      Internal.redactElements(builder.UBase, UserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
