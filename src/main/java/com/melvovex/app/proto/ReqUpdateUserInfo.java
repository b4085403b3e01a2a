/*
 * Models a request that updates a user's info, carrying a phone number, a session id, a list of
 * FieldPair entries and an optional operation code, and converts it to and from protobuf bytes
 * with Wire. Only Phone and SessionId are required by build(); the list may be empty and Operate
 * may be null, in which case encode and encodedSize skip tag 4. Decoding starts from a Builder
 * whose Operate is 0, so a decoded message has Operate set even when the input lacked it, unlike
 * one made with new Builder().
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

public final class ReqUpdateUserInfo extends Message<ReqUpdateUserInfo, ReqUpdateUserInfo.Builder> {
  public static final ProtoAdapter<ReqUpdateUserInfo> ADAPTER = new ProtoAdapter_ReqUpdateUserInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_PHONE = 0L;

  public static final Integer DEFAULT_OPERATE = 0;

  public final Long Phone;

  public final String SessionId;

  public final List<FieldPair> UpdateField;

  public final Integer Operate;

  public ReqUpdateUserInfo(Long Phone, String SessionId, List<FieldPair> UpdateField, Integer Operate) {
    this(Phone, SessionId, UpdateField, Operate, ByteString.EMPTY);
  }

  public ReqUpdateUserInfo(Long Phone, String SessionId, List<FieldPair> UpdateField, Integer Operate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Phone = Phone;
    this.SessionId = SessionId;
    // The builder begins with an empty list, so a message built without setting UpdateField holds
    // an empty list rather than null.
    this.UpdateField = Internal.immutableCopyOf("UpdateField", UpdateField);
    this.Operate = Operate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Phone = Phone;
    builder.SessionId = SessionId;
    // Gives the builder its own mutable list, so adding to builder.UpdateField does not change
    // this message.
    builder.UpdateField = Internal.copyOf("UpdateField", UpdateField);
    builder.Operate = Operate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(Phone);
    builder.append(", S=").append(SessionId);
    // Phone and SessionId always print; the list shows only when non-empty and Operate only when
    // set.
    if (!UpdateField.isEmpty()) builder.append(", U=").append(UpdateField);
    if (Operate != null) builder.append(", O=").append(Operate);
    return builder.replace(0, 2, "ReqUpdateUserInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUpdateUserInfo, Builder> {
    public Long Phone;

    public String SessionId;

    public List<FieldPair> UpdateField;

    public Integer Operate;

    /**
     * When {@code useDefaults} is set, Operate starts at its default value.
     */
    public Builder(boolean useDefaults) {
      // Created in both modes so decode can add entries to the list directly.
      UpdateField = Internal.newMutableList();
      if (useDefaults) {
        Operate = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Phone(Long Phone) {
      this.Phone = Phone;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UpdateField(List<FieldPair> UpdateField) {
      // Rejects a list holding null elements; the list itself is stored, not copied, so changes
      // made to it before build() are included.
      Internal.checkElementsNotNull(UpdateField);
      this.UpdateField = UpdateField;
      return this;
    }

    public Builder Operate(Integer Operate) {
      this.Operate = Operate;
      return this;
    }

    @Override
    public ReqUpdateUserInfo build() {
      // UpdateField and Operate are optional, so a builder with only Phone and SessionId set
      // builds.
      if (Phone == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Phone, "P",
            SessionId, "S");
      }
      return new ReqUpdateUserInfo(Phone, SessionId, UpdateField, Operate, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUpdateUserInfo extends ProtoAdapter<ReqUpdateUserInfo> {
    ProtoAdapter_ReqUpdateUserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUpdateUserInfo.class);
    }

    @Override
    public int encodedSize(ReqUpdateUserInfo value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Phone)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + FieldPair.ADAPTER.asRepeated().encodedSizeWithTag(3, value.UpdateField)
          + (value.Operate != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Operate) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUpdateUserInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Phone);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      FieldPair.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.UpdateField);
      if (value.Operate != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Operate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUpdateUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Phone(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 appends one FieldPair, keeping input order; the other tags
          // overwrite, so their last value wins.
          case 3: builder.UpdateField.add(FieldPair.ADAPTER.decode(reader)); break;
          case 4: builder.Operate(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqUpdateUserInfo redact(ReqUpdateUserInfo value) {
      Builder builder = value.newBuilder();
      // Redacts each list entry in place on the builder's own copy and then drops unknown fields;
      // the original message is untouched.
      Internal.redactElements(builder.UpdateField, FieldPair.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
