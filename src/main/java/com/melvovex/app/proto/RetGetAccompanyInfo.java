/*
 * Defines an immutable protocol-buffer message that pairs a repeated list of GameAccompanyInfo
 * (tag 1) with a UserBase (tag 2) that build() requires. Values are set on the Builder, checked
 * and frozen by build(), and copied back into a Builder by newBuilder(). The private adapter
 * sizes, writes and reads both tags, hands each element to the nested types' adapters, and keeps
 * tags it does not recognize as unknown fields. Because decode finishes by calling build(), input
 * without tag 2 fails to decode instead of producing a message with no user.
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

public final class RetGetAccompanyInfo extends Message<RetGetAccompanyInfo, RetGetAccompanyInfo.Builder> {
  public static final ProtoAdapter<RetGetAccompanyInfo> ADAPTER = new ProtoAdapter_RetGetAccompanyInfo();

  private static final long serialVersionUID = 0L;

  public final List<GameAccompanyInfo> list;

  public final UserBase user;

  public RetGetAccompanyInfo(List<GameAccompanyInfo> list, UserBase user) {
    this(list, user, ByteString.EMPTY);
  }

  public RetGetAccompanyInfo(List<GameAccompanyInfo> list, UserBase user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored unmodifiable, so changes go through newBuilder and build.
    this.list = Internal.immutableCopyOf("list", list);
    this.user = user;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.list = Internal.copyOf("list", list);
    builder.user = user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", l=").append(list);
    // Appended without a null check because build() rejects a null user. The output therefore
    // always contains the user part.
    builder.append(", u=").append(user);
    return builder.replace(0, 2, "RetGetAccompanyInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetAccompanyInfo, Builder> {
    public List<GameAccompanyInfo> list;

    public UserBase user;

    // This message has no scalar defaults to preset
    public Builder(boolean withDefaults) {
      // withDefaults is ignored because the only scalar-like field is a message. The list is
      // created here so decode can append to it, and user stays null until it is set or tag 2 is
      // read.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<GameAccompanyInfo> list) {
      Internal.checkElementsNotNull(list);
      // Rejects null elements but keeps the caller's list by reference.
      this.list = list;
      return this;
    }

    public Builder user(UserBase user) {
      this.user = user;
      return this;
    }

    @Override
    public RetGetAccompanyInfo build() {
      // Throws whenever no user has been set. Decode goes through this same check, so decoded
      // input must contain tag 2.
      if (user == null) {
        throw Internal.missingRequiredFields(user, "u");
      }
      return new RetGetAccompanyInfo(list, user, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetAccompanyInfo extends ProtoAdapter<RetGetAccompanyInfo> {
    ProtoAdapter_RetGetAccompanyInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetAccompanyInfo.class);
    }

    @Override
    public int encodedSize(RetGetAccompanyInfo value) {
      // The user term has no null guard and relies on build() having required a user, so the size
      // always includes a tag-2 field.
      return GameAccompanyInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + UserBase.ADAPTER.encodedSizeWithTag(2, value.user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetAccompanyInfo value) throws IOException {
      GameAccompanyInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      UserBase.ADAPTER.encodeWithTag(writer, 2, value.user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetAccompanyInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 appends one GameAccompanyInfo, so the list keeps the order of the input.
          case 1: builder.list.add(GameAccompanyInfo.ADAPTER.decode(reader)); break;
          case 2: builder.user(UserBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognized tags are stored on the builder and written back on encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGetAccompanyInfo redact(RetGetAccompanyInfo value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.list, GameAccompanyInfo.ADAPTER);
      // Redacts the user without a null check, since every built message has one. The list
      // elements are redacted on the builder's own copy, and build() then re-checks that a user is
      // present.
      builder.user = UserBase.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
