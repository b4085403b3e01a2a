/*
 * Carries a repeated list of UserGameInfo messages as protobuf field 1 and uses Wire's adapter to
 * convert between the message and its wire bytes. Decoding adds entries one at a time to a
 * Builder's mutable list, and build() then turns that list into the message's field. newBuilder()
 * goes the other way, so a message can be edited and rebuilt. Tags other than 1 are kept as
 * unknown fields and written back after the list, so they survive a round trip.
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

public final class RetGameInfoList extends Message<RetGameInfoList, RetGameInfoList.Builder> {
  public static final ProtoAdapter<RetGameInfoList> ADAPTER = new ProtoAdapter_RetGameInfoList();

  private static final long serialVersionUID = 0L;

  public final List<UserGameInfo> Games;

  public RetGameInfoList(List<UserGameInfo> Games) {
    this(Games, ByteString.EMPTY);
  }

  public RetGameInfoList(List<UserGameInfo> Games, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Games = Internal.immutableCopyOf("Games", Games);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Games = Internal.copyOf("Games", Games);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is written with a leading ", ", and replace(0, 2, ...) swaps that prefix for the
    // class name. With an empty list the buffer is empty and replace clamps its end to zero, so
    // the result is "RetGameInfoList{}". Two games give "RetGameInfoList{G=[..., ...]}".
    if (!Games.isEmpty()) builder.append(", G=").append(Games);
    return builder.replace(0, 2, "RetGameInfoList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameInfoList, Builder> {
    public List<UserGameInfo> Games;

    public Builder(boolean setDefaults) {
      // The flag changes nothing here. The list always starts empty and mutable, so decode can add
      // to it directly.
      Games = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Games(List<UserGameInfo> Games) {
      // Null elements are rejected before the list is stored. The caller's list is kept by
      // reference, so later changes to it show up in this builder until build() runs.
      Internal.checkElementsNotNull(Games);
      this.Games = Games;
      return this;
    }

    @Override
    public RetGameInfoList build() {
      return new RetGameInfoList(Games, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameInfoList extends ProtoAdapter<RetGameInfoList> {
    ProtoAdapter_RetGameInfoList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameInfoList.class);
    }

    @Override
    public int encodedSize(RetGameInfoList value) {
      // The result must match the bytes encode writes: every element is sized under tag 1, and the
      // unknown-field bytes are added because encode appends them after the list.
      return UserGameInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Games)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameInfoList value) throws IOException {
      UserGameInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Games);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameInfoList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Each tag-1 entry appends one
      // element, so three entries decode to a list of three in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Games.add(UserGameInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and saved, so
            // encode writes it back instead of dropping it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token from beginMessage so the read of this message closes correctly
      // before the build.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGameInfoList redact(RetGameInfoList value) {
      Builder builder = value.newBuilder();
      // Each element is redacted through its own adapter, and unknown fields are dropped because
      // their content cannot be inspected.
      Internal.redactElements(builder.Games, UserGameInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
