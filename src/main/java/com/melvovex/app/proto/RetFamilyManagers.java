/*
 * Defines a protobuf message with two required uint32 counts and a repeated field: LimitNum at tag
 * 1, CurrNum at tag 2 and a list of FamilyUserBase messages at tag 3. Builder gathers the values,
 * and build() throws if either count is missing. The constructor passes the list through
 * Internal.immutableCopyOf. ADAPTER encodes and decodes the wire form, delegating each list
 * element to FamilyUserBase.ADAPTER and keeping unknown tags as raw bytes.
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

public final class RetFamilyManagers extends Message<RetFamilyManagers, RetFamilyManagers.Builder> {
  public static final ProtoAdapter<RetFamilyManagers> ADAPTER = new ProtoAdapter_RetFamilyManagers();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LIMITNUM = 0;

  /**
   * Both defaults are zero; DEFAULT_CURRNUM reuses the boxed value of DEFAULT_LIMITNUM.
   */
  public static final Integer DEFAULT_CURRNUM = DEFAULT_LIMITNUM;

  /**
   * Required; encoded as uint32 at tag 1.
   */
  public final Integer LimitNum;

  /**
   * 当前管理数量
   */
  public final Integer CurrNum;

  /**
   * 家族管理员
   */
  public final List<FamilyUserBase> FamilyUsers;

  public RetFamilyManagers(Integer LimitNum, Integer CurrNum, List<FamilyUserBase> FamilyUsers) {
    this(LimitNum, CurrNum, FamilyUsers, ByteString.EMPTY);
  }

  public RetFamilyManagers(Integer LimitNum, Integer CurrNum, List<FamilyUserBase> FamilyUsers, ByteString unknownFields) {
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
    // The builder gets its own copy of the list, so adding to builder.FamilyUsers leaves this
    // message unchanged.
    builder.FamilyUsers = Internal.copyOf("FamilyUsers", FamilyUsers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", L=").append(LimitNum);
    builder.append(", C=").append(CurrNum);
    // An empty list is left out of the text, while both counts are always printed.
    if (!FamilyUsers.isEmpty()) builder.append(", F=").append(FamilyUsers);
    return builder.replace(0, 2, "RetFamilyManagers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyManagers, Builder> {
    public Integer LimitNum;

    public Integer CurrNum;

    public List<FamilyUserBase> FamilyUsers;

    public Builder(boolean ignored) {
      // Starts with an empty mutable list, because decode appends to builder.FamilyUsers directly.
      FamilyUsers = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder LimitNum(Integer LimitNum) {
      this.LimitNum = LimitNum;
      return this;
    }

    /**
     * 当前管理数量
     */
    public Builder CurrNum(Integer CurrNum) {
      this.CurrNum = CurrNum;
      return this;
    }

    /**
     * 家族管理员
     */
    public Builder FamilyUsers(List<FamilyUserBase> FamilyUsers) {
      // Null elements are rejected up front; the list itself is held by reference until build.
      Internal.checkElementsNotNull(FamilyUsers);
      this.FamilyUsers = FamilyUsers;
      return this;
    }

    @Override
    public RetFamilyManagers build() {
      // Both counts must be set; FamilyUsers may be empty, and an empty list encodes as no tag-3
      // records.
      if (LimitNum == null
          || CurrNum == null) {
        throw Internal.missingRequiredFields(LimitNum, "L",
            CurrNum, "C");
      }
      return new RetFamilyManagers(LimitNum, CurrNum, FamilyUsers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyManagers extends ProtoAdapter<RetFamilyManagers> {
    ProtoAdapter_RetFamilyManagers() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyManagers.class);
    }

    @Override
    public int encodedSize(RetFamilyManagers value) {
      // Every list element is sized with its own tag 3, so an empty list adds 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.LimitNum)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.CurrNum)
          + FamilyUserBase.ADAPTER.asRepeated().encodedSizeWithTag(3, value.FamilyUsers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyManagers value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.LimitNum);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.CurrNum);
      FamilyUserBase.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.FamilyUsers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyManagers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.LimitNum(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.CurrNum(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-3 record decodes one element and appends it, so wire order becomes list
          // order; for example, three tag-3 records yield a list of three.
          case 3: builder.FamilyUsers.add(FamilyUserBase.ADAPTER.decode(reader)); break;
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
    public RetFamilyManagers redact(RetFamilyManagers value) {
      Builder builder = value.newBuilder();
      // Each element is replaced with its redacted form, while the two counts are left as they
      // are.
      Internal.redactElements(builder.FamilyUsers, FamilyUserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
