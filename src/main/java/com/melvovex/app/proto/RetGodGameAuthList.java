/*
 * Carries a list of GodGameAuthNode entries and a required GameCount as an immutable Wire protobuf
 * message. The adapter writes the nodes under tag 1 and GameCount as a signed int32 under tag 2,
 * then any unknown fields. Decoding collects tags into a Builder whose build throws if GameCount
 * never arrived, so a decoded message always has one.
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

public final class RetGodGameAuthList extends Message<RetGodGameAuthList, RetGodGameAuthList.Builder> {
  public static final ProtoAdapter<RetGodGameAuthList> ADAPTER = new ProtoAdapter_RetGodGameAuthList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GAMECOUNT = 0;

  public final List<GodGameAuthNode> AuthNodes;

  public final Integer GameCount;

  public RetGodGameAuthList(List<GodGameAuthNode> AuthNodes, Integer GameCount) {
    this(AuthNodes, GameCount, ByteString.EMPTY);
  }

  public RetGodGameAuthList(List<GodGameAuthNode> AuthNodes, Integer GameCount,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Held as an immutable copy, so later edits to the caller's list do not change this message.
    this.AuthNodes = Internal.immutableCopyOf("AuthNodes", AuthNodes);
    this.GameCount = GameCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.AuthNodes = Internal.copyOf("AuthNodes", AuthNodes);
    builder.GameCount = GameCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!AuthNodes.isEmpty()) builder.append(", A=").append(AuthNodes);
    // GameCount is printed without a null check; e.g. no nodes and GameCount 3 give
    // RetGodGameAuthList{G=3}.
    builder.append(", G=").append(GameCount);
    return builder.replace(0, 2, "RetGodGameAuthList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGodGameAuthList, Builder> {
    public List<GodGameAuthNode> AuthNodes;

    public Integer GameCount;

    /**
     * The flag is unused: GameCount is required and gets no preset, so a missing tag 2 stays null
     * until build rejects it.
     */
    public Builder(boolean withDefaults) {
      AuthNodes = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder AuthNodes(List<GodGameAuthNode> AuthNodes) {
      Internal.checkElementsNotNull(AuthNodes);
      this.AuthNodes = AuthNodes;
      return this;
    }

    public Builder GameCount(Integer GameCount) {
      this.GameCount = GameCount;
      return this;
    }

    @Override
    public RetGodGameAuthList build() {
      // Reports the missing field under the label G instead of returning a message without a
      // count.
      if (GameCount == null) {
        throw Internal.missingRequiredFields(GameCount, "G");
      }
      return new RetGodGameAuthList(AuthNodes, GameCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGodGameAuthList extends ProtoAdapter<RetGodGameAuthList> {
    ProtoAdapter_RetGodGameAuthList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGodGameAuthList.class);
    }

    @Override
    public int encodedSize(RetGodGameAuthList value) {
      // GameCount uses signed INT32, so a negative count is written as a 10-byte varint plus its
      // tag, while 0 to 127 take one byte.
      return GodGameAuthNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.AuthNodes)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.GameCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGodGameAuthList value) throws IOException {
      GodGameAuthNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.AuthNodes);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.GameCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGodGameAuthList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 brings one node, appended in arrival order; a repeated tag 2 replaces the
          // earlier count.
          case 1: builder.AuthNodes.add(GodGameAuthNode.ADAPTER.decode(reader)); break;
          case 2: builder.GameCount(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags keep their wire type and raw value so encode can write them back
            // unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGodGameAuthList redact(RetGodGameAuthList value) {
      Builder builder = value.newBuilder();
      // Only the node list and unknown fields are redacted; GameCount passes through.
      Internal.redactElements(builder.AuthNodes, GodGameAuthNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
