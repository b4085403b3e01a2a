/*
 * Wire protobuf message holding the users for the start of a PK round as a repeated field. The
 * constructor stores an immutable copy of the list. The Builder keeps a mutable list, which decode
 * appends to once for each tag-1 record. encode writes every user under tag 1, and redact redacts
 * each user through Pk2StartUser's adapter. No field is required, so build() accepts an empty
 * list.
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

public final class SocketPk2Start extends Message<SocketPk2Start, SocketPk2Start.Builder> {
  public static final ProtoAdapter<SocketPk2Start> ADAPTER = new ProtoAdapter_SocketPk2Start();

  private static final long serialVersionUID = 0L;

  /**
   * 用户内容
   */
  public final List<Pk2StartUser> Pk2Users;

  public SocketPk2Start(List<Pk2StartUser> Pk2Users) {
    this(Pk2Users, ByteString.EMPTY);
  }

  public SocketPk2Start(List<Pk2StartUser> Pk2Users, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire's immutableCopyOf takes a copy, so later changes to the caller's list do not reach this
    // message.
    this.Pk2Users = Internal.immutableCopyOf("Pk2Users", Pk2Users);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so editing it leaves this message untouched.
    builder.Pk2Users = Internal.copyOf("Pk2Users", Pk2Users);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing. replace(0, 2, ...) on the empty StringBuilder then yields
    // SocketPk2Start{}.
    if (!Pk2Users.isEmpty()) builder.append(", P=").append(Pk2Users);
    return builder.replace(0, 2, "SocketPk2Start{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<SocketPk2Start, Builder> {
    public List<Pk2StartUser> Pk2Users;

    public Builder(boolean z) {
      // Starts with an empty mutable list, so decode can add to it directly.
      Pk2Users = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户内容
     */
    public Builder Pk2Users(List<Pk2StartUser> Pk2Users) {
      // Replaces the whole list rather than appending to it. Null elements are rejected before the
      // list is stored.
      Internal.checkElementsNotNull(Pk2Users);
      this.Pk2Users = Pk2Users;
      return this;
    }

    @Override
    public SocketPk2Start build() {
      return new SocketPk2Start(Pk2Users, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SocketPk2Start extends ProtoAdapter<SocketPk2Start> {
    ProtoAdapter_SocketPk2Start() {
      super(FieldEncoding.LENGTH_DELIMITED, SocketPk2Start.class);
    }

    @Override
    public int encodedSize(SocketPk2Start value) {
      // asRepeated counts one tag-1 record per user. For example, three users add three tags and
      // three sizes.
      return Pk2StartUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Pk2Users)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SocketPk2Start value) throws IOException {
      Pk2StartUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Pk2Users);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SocketPk2Start decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one user, so users keep their wire order.
          case 1: builder.Pk2Users.add(Pk2StartUser.ADAPTER.decode(reader)); break;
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
    public SocketPk2Start redact(SocketPk2Start value) {
      Builder builder = value.newBuilder();
      // Replaces each user in the builder's list with its redacted form before building.
      Internal.redactElements(builder.Pk2Users, Pk2StartUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
