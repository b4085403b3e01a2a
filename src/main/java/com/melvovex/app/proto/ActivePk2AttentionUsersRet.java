/*
 * Wire protobuf message that holds a repeated list of PkAttentionUser entries in field 1, plus any
 * unrecognized fields read from the wire. The nested adapter encodes, sizes, decodes and redacts
 * it. Decoding appends each tag-1 record to a fresh Builder's list, and build() freezes that list
 * into the immutable message. newBuilder() goes the other way, giving a Builder a mutable copy of
 * the list and the unknown fields so it can be edited.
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

public final class ActivePk2AttentionUsersRet extends Message<ActivePk2AttentionUsersRet, ActivePk2AttentionUsersRet.Builder> {
  public static final ProtoAdapter<ActivePk2AttentionUsersRet> ADAPTER = new ProtoAdapter_ActivePk2AttentionUsersRet();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field 1. It is empty when no entries were set or decoded, and toString then leaves it
   * out.
   */
  public final List<PkAttentionUser> PkUsers;

  public ActivePk2AttentionUsersRet(List<PkAttentionUser> PkUsers) {
    this(PkUsers, ByteString.EMPTY);
  }

  public ActivePk2AttentionUsersRet(List<PkAttentionUser> PkUsers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezes the caller's list into an immutable copy, so later edits to a builder's list do not
    // reach this message.
    this.PkUsers = Internal.immutableCopyOf("PkUsers", PkUsers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PkUsers = Internal.copyOf("PkUsers", PkUsers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!PkUsers.isEmpty()) builder.append(", P=").append(PkUsers);
    // With entries, ", P=[...]" was appended, and replace(0, 2, ...) swaps its leading ", " for
    // the prefix, giving "ActivePk2AttentionUsersRet{P=[...]}". With no entries the buffer is
    // empty and the result is "ActivePk2AttentionUsersRet{}".
    return builder.replace(0, 2, "ActivePk2AttentionUsersRet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivePk2AttentionUsersRet, Builder> {
    public List<PkAttentionUser> PkUsers;

    public Builder(boolean decoding) {
      // Starts with a mutable list because decode() appends each decoded entry to it directly. The
      // decoding flag makes no difference here.
      PkUsers = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder PkUsers(List<PkAttentionUser> PkUsers) {
      Internal.checkElementsNotNull(PkUsers);
      this.PkUsers = PkUsers;
      return this;
    }

    @Override
    public ActivePk2AttentionUsersRet build() {
      return new ActivePk2AttentionUsersRet(PkUsers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActivePk2AttentionUsersRet extends ProtoAdapter<ActivePk2AttentionUsersRet> {
    ProtoAdapter_ActivePk2AttentionUsersRet() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivePk2AttentionUsersRet.class);
    }

    @Override
    public int encodedSize(ActivePk2AttentionUsersRet value) {
      // Must agree with encode(): each entry counts as its own tag-1 length-delimited record, plus
      // the raw size of the preserved unknown fields.
      return PkAttentionUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.PkUsers) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivePk2AttentionUsersRet value) throws IOException {
      PkAttentionUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.PkUsers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivePk2AttentionUsersRet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. Tag 1 may occur any number of
      // times, and each occurrence adds one entry in arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PkUsers.add(PkAttentionUser.ADAPTER.decode(reader)); break;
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
    public ActivePk2AttentionUsersRet redact(ActivePk2AttentionUsersRet value) {
      Builder builder = value.newBuilder();
      // Each entry is redacted through PkAttentionUser's adapter, and unknown fields are then
      // dropped rather than redacted.
      Internal.redactElements(builder.PkUsers, PkAttentionUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
