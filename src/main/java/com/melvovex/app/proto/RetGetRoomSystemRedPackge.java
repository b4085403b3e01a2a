/*
 * Holds a repeated list of SystemredpackageAwardNode entries as a Wire protobuf message and
 * converts it to and from the wire format. The nested adapter writes each entry under field tag 1,
 * followed by any unknown field bytes. Its decode loop rebuilds the message through the Builder
 * and keeps unrecognized tags as unknown fields, so encode writes them back out. Builder and
 * newBuilder move data between the message and a mutable form, and redact drops the unknown
 * fields.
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

public final class RetGetRoomSystemRedPackge extends Message<RetGetRoomSystemRedPackge, RetGetRoomSystemRedPackge.Builder> {
  public static final ProtoAdapter<RetGetRoomSystemRedPackge> ADAPTER = new ProtoAdapter_RetGetRoomSystemRedPackge();

  private static final long serialVersionUID = 0L;

  public final List<SystemredpackageAwardNode> Award;

  public RetGetRoomSystemRedPackge(List<SystemredpackageAwardNode> Award) {
    this(Award, ByteString.EMPTY);
  }

  public RetGetRoomSystemRedPackge(List<SystemredpackageAwardNode> Award, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Award = Internal.immutableCopyOf("Award", Award);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Award = Internal.copyOf("Award", Award);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each entry starts with ", " so the replace below can swap the first two characters for the
    // class name. With an empty list the builder stays empty, replace clamps its end to length
    // zero, and the result is "RetGetRoomSystemRedPackge{}".
    if (!Award.isEmpty()) builder.append(", A=").append(Award);
    return builder.replace(0, 2, "RetGetRoomSystemRedPackge{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetRoomSystemRedPackge, Builder> {
    public List<SystemredpackageAwardNode> Award;

    /**
     * withDefaults has no effect here because a repeated field has no scalar default. The list
     * always starts empty and non-null, which decode relies on when it calls add.
     */
    public Builder(boolean withDefaults) {
      Award = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Award(List<SystemredpackageAwardNode> Award) {
      // Null elements are rejected up front. The caller's list itself is stored, so changes made
      // to it before build show up in the built message.
      Internal.checkElementsNotNull(Award);
      this.Award = Award;
      return this;
    }

    @Override
    public RetGetRoomSystemRedPackge build() {
      return new RetGetRoomSystemRedPackge(Award, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetRoomSystemRedPackge extends ProtoAdapter<RetGetRoomSystemRedPackge> {
    ProtoAdapter_RetGetRoomSystemRedPackge() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetRoomSystemRedPackge.class);
    }

    @Override
    public int encodedSize(RetGetRoomSystemRedPackge value) {
      // This must count exactly the bytes encode writes: the tagged repeated entries plus the raw
      // unknown field bytes.
      return SystemredpackageAwardNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Award)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetRoomSystemRedPackge value) throws IOException {
      SystemredpackageAwardNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Award);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetRoomSystemRedPackge decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each occurrence of tag 1 decodes one more
      // node and appends it, so entries keep their wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Award.add(SystemredpackageAwardNode.ADAPTER.decode(reader)); break;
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
    public RetGetRoomSystemRedPackge redact(RetGetRoomSystemRedPackge value) {
      Builder builder = value.newBuilder();
      // Each node goes through its own adapter's redaction, and the unknown fields are cleared so
      // no unmodelled data is carried over.
      Internal.redactElements(builder.Award, SystemredpackageAwardNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
