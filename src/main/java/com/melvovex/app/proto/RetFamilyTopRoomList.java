/*
 * Defines a Wire protobuf message with two required uint32 counts under tags 1 and 2 and a
 * repeated list of FamilyUserBase entries under tag 3. Decoding fills a Builder field by field,
 * and build rejects the result if either count is missing. Encoding writes the three fields in tag
 * order and then any unknown fields. The message holds its list as returned by
 * Internal.immutableCopyOf, while newBuilder hands out a list from Internal.copyOf, so changes go
 * through a builder and a new build.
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

public final class RetFamilyTopRoomList extends Message<RetFamilyTopRoomList, RetFamilyTopRoomList.Builder> {
  public static final ProtoAdapter<RetFamilyTopRoomList> ADAPTER = new ProtoAdapter_RetFamilyTopRoomList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LIMITNUM = 0;

  public static final Integer DEFAULT_CURRNUM = 0;

  /**
   * Non-null in any instance made by build, which throws when it is absent; the public constructor
   * itself does not check.
   */
  public final Integer LimitNum;

  public final Integer CurrNum;

  public final List<FamilyUserBase> FamilyUsers;

  public RetFamilyTopRoomList(Integer LimitNum, Integer CurrNum, List<FamilyUserBase> FamilyUsers) {
    this(LimitNum, CurrNum, FamilyUsers, ByteString.EMPTY);
  }

  public RetFamilyTopRoomList(Integer LimitNum, Integer CurrNum, List<FamilyUserBase> FamilyUsers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.LimitNum = LimitNum;
    this.CurrNum = CurrNum;
    this.FamilyUsers = Internal.immutableCopyOf("FamilyUsers", FamilyUsers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LimitNum = LimitNum;
    builder.CurrNum = CurrNum;
    builder.FamilyUsers = Internal.copyOf("FamilyUsers", FamilyUsers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ", and the final replace swaps the first two characters for the
    // class prefix. For example, L=3, C=1 and no users give RetFamilyTopRoomList{L=3, C=1}.
    builder.append(", L=");
    builder.append(LimitNum);
    builder.append(", C=");
    builder.append(CurrNum);
    if (!FamilyUsers.isEmpty()) {
      builder.append(", F=");
      builder.append(FamilyUsers);
    }
    return builder.replace(0, 2, "RetFamilyTopRoomList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyTopRoomList, Builder> {
    public Integer LimitNum;

    public Integer CurrNum;

    public List<FamilyUserBase> FamilyUsers;

    public Builder(boolean withDefaults) {
      FamilyUsers = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder LimitNum(Integer LimitNum) {
      this.LimitNum = LimitNum;
      return this;
    }

    public Builder CurrNum(Integer CurrNum) {
      this.CurrNum = CurrNum;
      return this;
    }

    public Builder FamilyUsers(List<FamilyUserBase> FamilyUsers) {
      // Rejects null elements up front. The list is stored as given and only goes through
      // Internal.immutableCopyOf when build calls the constructor.
      Internal.checkElementsNotNull(FamilyUsers);
      this.FamilyUsers = FamilyUsers;
      return this;
    }

    @Override
    public RetFamilyTopRoomList build() {
      if (LimitNum == null
          || CurrNum == null) {
        // The values are passed with their short labels L and C, the same labels that toString
        // prints.
        throw Internal.missingRequiredFields(LimitNum, "L",
            CurrNum, "C");
      }
      return new RetFamilyTopRoomList(LimitNum, CurrNum, FamilyUsers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyTopRoomList extends ProtoAdapter<RetFamilyTopRoomList> {
    ProtoAdapter_RetFamilyTopRoomList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyTopRoomList.class);
    }

    @Override
    public int encodedSize(RetFamilyTopRoomList value) {
      // The sum must match encode byte for byte. For example, LimitNum 300 costs one tag byte plus
      // a two-byte varint, 3 bytes in all, and CurrNum 5 costs 2 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.LimitNum)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.CurrNum)
          + FamilyUserBase.ADAPTER.asRepeated().encodedSizeWithTag(3, value.FamilyUsers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyTopRoomList value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.LimitNum);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.CurrNum);
      FamilyUserBase.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.FamilyUsers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyTopRoomList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.LimitNum(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.CurrNum(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-3 occurrence decodes one entry and appends it, so entries keep wire order. A
          // repeated tag 1 or 2 instead overwrites, leaving the last value.
          case 3: builder.FamilyUsers.add(FamilyUserBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetFamilyTopRoomList redact(RetFamilyTopRoomList value) {
      Builder builder = value.newBuilder();
      // Counts are kept, each user entry is redacted by its own adapter, and unknown fields are
      // dropped.
      Internal.redactElements(builder.FamilyUsers, FamilyUserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
