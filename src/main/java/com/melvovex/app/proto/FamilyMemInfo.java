/*
 * Pairs an optional unsigned 64-bit FamilyId (tag 1) with a list of UserBase members (tag 2) in an
 * immutable Wire message. Decode preloads FamilyId with 0 and appends one member for each tag 2.
 * Encode writes FamilyId only if it is non-null, then each member, then the kept unknown bytes.
 * Redact works on a builder and redacts each member in its list.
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

public final class FamilyMemInfo extends Message<FamilyMemInfo, FamilyMemInfo.Builder> {
  public static final ProtoAdapter<FamilyMemInfo> ADAPTER = new ProtoAdapter_FamilyMemInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  public final Long FamilyId;

  public final List<UserBase> Members;

  public FamilyMemInfo(Long FamilyId, List<UserBase> Members) {
    this(FamilyId, Members, ByteString.EMPTY);
  }

  public FamilyMemInfo(Long FamilyId, List<UserBase> Members, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    // A null list is rejected with an exception naming "Members", so this field is never null;
    // FamilyId is not checked.
    this.Members = Internal.immutableCopyOf("Members", Members);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.Members = Internal.copyOf("Members", Members);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (FamilyId != null) builder.append(", F=").append(FamilyId);
    // An empty member list is left out, as is a null FamilyId.
    if (!Members.isEmpty()) builder.append(", M=").append(Members);
    return builder.replace(0, 2, "FamilyMemInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyMemInfo, Builder> {
    public Long FamilyId;

    public List<UserBase> Members;

    public Builder(boolean withDefaults) {
      // The list is created before the flag is checked, so decode can append to it either way.
      Members = Internal.newMutableList();
      // decoding starts from the proto default
      if (withDefaults) {
        FamilyId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder Members(List<UserBase> Members) {
      Internal.checkElementsNotNull(Members);
      // After the null-element check this keeps the caller's list object itself instead of a copy.
      this.Members = Members;
      return this;
    }

    @Override
    public FamilyMemInfo build() {
      return new FamilyMemInfo(FamilyId, Members, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyMemInfo extends ProtoAdapter<FamilyMemInfo> {
    ProtoAdapter_FamilyMemInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyMemInfo.class);
    }

    @Override
    public int encodedSize(FamilyMemInfo value) {
      // With FamilyId 5 and two members whose encodings are 10 and 20 bytes, the size is (1+1) +
      // (1+1+10) + (1+1+20) = 36, counting a key byte and a one-byte length for each member.
      return (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId) : 0)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Members)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyMemInfo value) throws IOException {
      if (value.FamilyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Members);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyMemInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag 2 adds one member, keeping the wire order.
          case 2: builder.Members.add(UserBase.ADAPTER.decode(reader)); break;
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
    public FamilyMemInfo redact(FamilyMemInfo value) {
      Builder builder = value.newBuilder();
      // Replaces each member in the builder's mutable list with the result of
      // UserBase.ADAPTER.redact. FamilyId is kept, and then the unknown fields are cleared.
      Internal.redactElements(builder.Members, UserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
