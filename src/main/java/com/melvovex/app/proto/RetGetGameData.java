/*
 * Wraps a repeated list of GameData entries under tag 1 and encodes, decodes and redacts it
 * through ADAPTER. Decode appends each tag-1 element to the Builder's list in the order read, and
 * build passes that list to the constructor, which stores an immutable copy. newBuilder hands back
 * a mutable copy, so edits to the builder leave the existing message as it was.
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

public final class RetGetGameData extends Message<RetGetGameData, RetGetGameData.Builder> {
  public static final ProtoAdapter<RetGetGameData> ADAPTER = new ProtoAdapter_RetGetGameData();

  private static final long serialVersionUID = 0L;

  public final List<GameData> Games;

  public RetGetGameData(List<GameData> Games) {
    this(Games, ByteString.EMPTY);
  }

  public RetGetGameData(List<GameData> Games, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Because a copy is stored, changes made to the Builder's list after build do not show up in
    // this message.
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
    // An empty list is left out, giving RetGetGameData{} for a message with no games.
    if (!Games.isEmpty()) builder.append(", G=").append(Games);
    return builder.replace(0, 2, "RetGetGameData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetGameData, Builder> {
    public List<GameData> Games;

    // applyDefaults: true when the builder is created for decoding
    public Builder(boolean applyDefaults) {
      // The list is created on both constructor paths. Decode can add to it directly, and a
      // Builder with no Games call still builds a message with an empty list.
      Games = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Games(List<GameData> Games) {
      // Rejects a list that holds null elements. The list is kept by reference, so the caller's
      // later changes show up until build copies it.
      Internal.checkElementsNotNull(Games);
      this.Games = Games;
      return this;
    }

    @Override
    public RetGetGameData build() {
      return new RetGetGameData(Games, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetGameData extends ProtoAdapter<RetGetGameData> {
    ProtoAdapter_RetGetGameData() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetGameData.class);
    }

    @Override
    public int encodedSize(RetGetGameData value) {
      // The repeated adapter writes one tag-1 record per element and nothing for an empty list.
      // For example, two entries with bodies of 3 and 10 bytes take 1+1+3 plus 1+1+10, so 17
      // bytes.
      return GameData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Games)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetGameData value) throws IOException {
      GameData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Games);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetGameData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Games.add(GameData.ADAPTER.decode(reader)); break;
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
    public RetGetGameData redact(RetGetGameData value) {
      Builder builder = value.newBuilder();
      // Each element is replaced in place by its redacted form on the builder's own copy, so the
      // original message's list is not touched.
      Internal.redactElements(builder.Games, GameData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
