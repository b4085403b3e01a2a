/*
 * Defines a Wire protobuf message with the same field numbers and wire types as RetRoomChan114,
 * except that its two repeated fields hold GamePageUserNode messages. Callers create instances
 * through Builder, whose build demands chanInfo, Total and Rank and passes the lists to the
 * constructor to be frozen. ADAPTER serialises fields in tag order 1 to 5 and then writes any
 * retained unknown bytes. Its decode feeds a fresh builder for each tag before calling build, so
 * an incomplete payload raises an error instead of returning a partial message. redact makes a
 * copy with nested messages redacted and unknown fields dropped.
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

public final class RetRoomChan114_2 extends Message<RetRoomChan114_2, RetRoomChan114_2.Builder> {
  public static final ProtoAdapter<RetRoomChan114_2> ADAPTER = new ProtoAdapter_RetRoomChan114_2();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults for Total and Rank; nothing here fills them in, so a null still fails build.
   */
  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_RANK = 0;

  public final RoomChannelInfo114 chanInfo;

  public final Integer Total;

  public final List<GamePageUserNode> List1;

  public final List<GamePageUserNode> List2;

  public final Integer Rank;

  public RetRoomChan114_2(RoomChannelInfo114 chanInfo, Integer Total,
      List<GamePageUserNode> List1, List<GamePageUserNode> List2, Integer Rank) {
    // Directly built messages start with no unknown fields.
    this(chanInfo, Total, List1, List2, Rank, ByteString.EMPTY);
  }

  public RetRoomChan114_2(RoomChannelInfo114 chanInfo, Integer Total,
      List<GamePageUserNode> List1, List<GamePageUserNode> List2, Integer Rank,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chanInfo = chanInfo;
    this.Total = Total;
    // Stores unmodifiable copies of both lists, so neither the caller nor a builder can change
    // them afterwards.
    this.List1 = Internal.immutableCopyOf("List1", List1);
    this.List2 = Internal.immutableCopyOf("List2", List2);
    this.Rank = Rank;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chanInfo = chanInfo;
    builder.Total = Total;
    // Fresh mutable list copies and the unknown fields go into the builder, so the copy can be
    // edited freely and still re-encodes unknown tags.
    builder.List1 = Internal.copyOf("List1", List1);
    builder.List2 = Internal.copyOf("List2", List2);
    builder.Rank = Rank;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part opens with ", ", and the closing replace turns the first two characters into the
    // class name, giving e.g. RetRoomChan114_2{c=X, T=0, R=2}.
    builder.append(", c=");
    builder.append(chanInfo);
    builder.append(", T=");
    builder.append(Total);
    // Lists print only when non-empty and share the label L, so they are distinguished by position
    // alone.
    if (!List1.isEmpty()) {
      builder.append(", L=");
      builder.append(List1);
    }
    if (!List2.isEmpty()) {
      builder.append(", L=");
      builder.append(List2);
    }
    builder.append(", R=");
    builder.append(Rank);
    return builder.replace(0, 2, "RetRoomChan114_2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomChan114_2, Builder> {
    public RoomChannelInfo114 chanInfo;

    public Integer Total;

    public List<GamePageUserNode> List1;

    public List<GamePageUserNode> List2;

    public Integer Rank;

    /**
     * Lists start empty and mutable in both constructors so decode can add to them without a null
     * check.
     */
    public Builder(boolean z) {
      List1 = Internal.newMutableList();
      List2 = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder chanInfo(RoomChannelInfo114 chanInfo) {
      this.chanInfo = chanInfo;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    public Builder List1(List<GamePageUserNode> List1) {
      // Fails fast on null elements; the given list is held as is until build copies it.
      Internal.checkElementsNotNull(List1);
      this.List1 = List1;
      return this;
    }

    public Builder List2(List<GamePageUserNode> List2) {
      Internal.checkElementsNotNull(List2);
      this.List2 = List2;
      return this;
    }

    public Builder Rank(Integer Rank) {
      this.Rank = Rank;
      return this;
    }

    @Override
    public RetRoomChan114_2 build() {
      // The lists are optional and may stay empty; a missing chanInfo, Total or Rank throws,
      // naming the absent fields by label.
      if (chanInfo == null
          || Total == null
          || Rank == null) {
        throw Internal.missingRequiredFields(chanInfo, "c",
            Total, "T",
            Rank, "R");
      }
      return new RetRoomChan114_2(chanInfo, Total, List1, List2, Rank, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomChan114_2 extends ProtoAdapter<RetRoomChan114_2> {
    ProtoAdapter_RetRoomChan114_2() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomChan114_2.class);
    }

    @Override
    public int encodedSize(RetRoomChan114_2 value) {
      // Sums tag-plus-value sizes for every field and each list element, plus the raw unknown
      // bytes; it must agree with encode or length prefixes break.
      return RoomChannelInfo114.ADAPTER.encodedSizeWithTag(1, value.chanInfo)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + GamePageUserNode.ADAPTER.asRepeated().encodedSizeWithTag(3, value.List1)
          + GamePageUserNode.ADAPTER.asRepeated().encodedSizeWithTag(4, value.List2)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Rank) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomChan114_2 value) throws IOException {
      RoomChannelInfo114.ADAPTER.encodeWithTag(writer, 1, value.chanInfo);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      GamePageUserNode.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.List1);
      GamePageUserNode.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.List2);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Rank);
      // Retained unknown bytes follow the five known fields unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomChan114_2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads fields until nextTag signals the end with -1; the token from beginMessage must be
      // returned to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.chanInfo(RoomChannelInfo114.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.Total(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            // Every tag 3 or tag 4 entry adds one GamePageUserNode, keeping the order in which
            // they arrived.
            builder.List1.add(GamePageUserNode.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.List2.add(GamePageUserNode.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            builder.Rank(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Unknown tags are decoded with their wire type's raw adapter and stored, so they
            // survive a decode-encode round trip.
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
    public RetRoomChan114_2 redact(RetRoomChan114_2 value) {
      Builder builder = value.newBuilder();
      // Nested chanInfo and each list element are redacted through their own adapters; the int
      // fields are kept and unknown fields removed.
      builder.chanInfo = RoomChannelInfo114.ADAPTER.redact(builder.chanInfo);
      Internal.redactElements(builder.List1, GamePageUserNode.ADAPTER);
      Internal.redactElements(builder.List2, GamePageUserNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
