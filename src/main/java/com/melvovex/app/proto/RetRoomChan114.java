/*
 * Defines an immutable Wire protobuf message with one required RoomChannelInfo114, two required
 * int32 counters and two repeated lists of AttentionData. Values are put together in the nested
 * Builder: build checks the three required fields, then hands everything to the six-argument
 * constructor, which freezes the lists. The private adapter, published as ADAPTER, turns messages
 * into bytes and back. Its decode fills a Builder(true) tag by tag and ends with build, so a
 * payload lacking field 1, 2 or 5 fails to decode. encodedSize and encode walk the fields in the
 * same order, tags 1 through 5 and then unknown bytes, and the two must stay in step.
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

public final class RetRoomChan114 extends Message<RetRoomChan114, RetRoomChan114.Builder> {
  public static final ProtoAdapter<RetRoomChan114> ADAPTER = new ProtoAdapter_RetRoomChan114();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults for the two int fields; build never substitutes them, so a null Total or Rank
   * still fails the required check.
   */
  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_RANK = 0;

  public final RoomChannelInfo114 chanInfo;

  public final Integer Total;

  public final List<AttentionData> List1;

  public final List<AttentionData> List2;

  public final Integer Rank;

  public RetRoomChan114(RoomChannelInfo114 chanInfo, Integer Total, List<AttentionData> List1,
      List<AttentionData> List2, Integer Rank) {
    // Messages built directly through this constructor carry no unknown fields.
    this(chanInfo, Total, List1, List2, Rank, ByteString.EMPTY);
  }

  public RetRoomChan114(RoomChannelInfo114 chanInfo, Integer Total, List<AttentionData> List1,
      List<AttentionData> List2, Integer Rank, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chanInfo = chanInfo;
    this.Total = Total;
    // Lists are stored as unmodifiable copies, so later edits to the caller's or a builder's list
    // do not reach this message.
    this.List1 = Internal.immutableCopyOf("List1", List1);
    this.List2 = Internal.immutableCopyOf("List2", List2);
    this.Rank = Rank;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chanInfo = chanInfo;
    builder.Total = Total;
    // The builder gets mutable copies so it can be edited without touching this instance, and
    // unknown fields are carried over so a rebuilt message re-encodes them.
    builder.List1 = Internal.copyOf("List1", List1);
    builder.List2 = Internal.copyOf("List2", List2);
    builder.Rank = Rank;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with a two-character separator, and the final replace swaps the leading ",
    // " for the class name: chanInfo X, Total 3, empty lists and Rank 1 print as
    // RetRoomChan114{c=X, T=3, R=1}.
    builder.append(", c=");
    builder.append(chanInfo);
    builder.append(", T=");
    builder.append(Total);
    // Empty lists are left out; both lists use the label L, so the two can be told apart only by
    // order, with the first list printed first.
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
    return builder.replace(0, 2, "RetRoomChan114{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomChan114, Builder> {
    public RoomChannelInfo114 chanInfo;

    public Integer Total;

    public List<AttentionData> List1;

    public List<AttentionData> List2;

    public Integer Rank;

    /**
     * Both constructors start the lists empty and mutable, which lets decode append elements to
     * them directly.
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

    public Builder List1(List<AttentionData> List1) {
      // Rejects null elements up front; the list itself is kept by reference until build copies
      // it.
      Internal.checkElementsNotNull(List1);
      this.List1 = List1;
      return this;
    }

    public Builder List2(List<AttentionData> List2) {
      Internal.checkElementsNotNull(List2);
      this.List2 = List2;
      return this;
    }

    public Builder Rank(Integer Rank) {
      this.Rank = Rank;
      return this;
    }

    @Override
    public RetRoomChan114 build() {
      // Only the three singular fields are required, so empty lists pass. The thrown exception
      // names each missing field by its short label.
      if (chanInfo == null
          || Total == null
          || Rank == null) {
        throw Internal.missingRequiredFields(chanInfo, "c",
            Total, "T",
            Rank, "R");
      }
      return new RetRoomChan114(chanInfo, Total, List1, List2, Rank, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomChan114 extends ProtoAdapter<RetRoomChan114> {
    ProtoAdapter_RetRoomChan114() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomChan114.class);
    }

    @Override
    public int encodedSize(RetRoomChan114 value) {
      // Each repeated element is sized with its own tag, and int32 fields use varints: Total 3
      // under tag 2 costs one tag byte plus one value byte, so 2 bytes, while a negative int32
      // takes ten value bytes.
      return RoomChannelInfo114.ADAPTER.encodedSizeWithTag(1, value.chanInfo)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + AttentionData.ADAPTER.asRepeated().encodedSizeWithTag(3, value.List1)
          + AttentionData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.List2)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Rank) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomChan114 value) throws IOException {
      RoomChannelInfo114.ADAPTER.encodeWithTag(writer, 1, value.chanInfo);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      AttentionData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.List1);
      AttentionData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.List2);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Rank);
      // Unknown fields kept from decoding are appended verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomChan114 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; beginMessage and endMessage must
      // bracket the loop with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A repeated singular tag overwrites the earlier value, so the last one on the wire
            // wins.
            builder.chanInfo(RoomChannelInfo114.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.Total(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            // Each occurrence of tag 3 or 4 appends one element, which keeps wire order.
            builder.List1.add(AttentionData.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.List2.add(AttentionData.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            builder.Rank(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so a
            // later encode writes them back.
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
    public RetRoomChan114 redact(RetRoomChan114 value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message and every list element and drops unknown
      // fields, but keeps Total and Rank unchanged.
      builder.chanInfo = RoomChannelInfo114.ADAPTER.redact(builder.chanInfo);
      Internal.redactElements(builder.List1, AttentionData.ADAPTER);
      Internal.redactElements(builder.List2, AttentionData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
