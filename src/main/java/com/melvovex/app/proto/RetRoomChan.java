/*
 * Carries a channel's room listing: a RoomChannelInfo, three int32 counters (Total, RoomTotal,
 * Rank) and a repeated list of RListNode entries, each pairing a RoomInfo with an unsigned Time.
 * RetRoomChan and the nested RListNode follow the same Wire pattern. A Builder gathers fields,
 * build checks the required ones, and a private adapter computes size, encodes, decodes and
 * redacts. Decoding feeds every field into the Builder and finishes with build, so a missing
 * required field makes decoding throw instead of yielding a partial message. RetRoomChan's adapter
 * hands each RoomList element to RListNode.ADAPTER.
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

public final class RetRoomChan extends Message<RetRoomChan, RetRoomChan.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetRoomChan> ADAPTER = new ProtoAdapter_RetRoomChan();

  /**
   * Zero defaults for the three counters. build does not fill them in, so an unset counter still
   * makes build throw.
   */
  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_ROOMTOTAL = 0;

  public static final Integer DEFAULT_RANK = 0;

  public final RoomChannelInfo chanInfo;

  public final Integer Total;

  public final Integer RoomTotal;

  public final Integer Rank;

  /**
   * The only field allowed to be empty. The other four must be set before build.
   */
  public final List<RListNode> RoomList;

  public RetRoomChan(RoomChannelInfo chanInfo, Integer Total, Integer RoomTotal, Integer Rank,
      List<RListNode> RoomList) {
    this(chanInfo, Total, RoomTotal, Rank, RoomList, ByteString.EMPTY);
  }

  public RetRoomChan(RoomChannelInfo chanInfo, Integer Total, Integer RoomTotal, Integer Rank,
      List<RListNode> RoomList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chanInfo = chanInfo;
    this.Total = Total;
    this.RoomTotal = RoomTotal;
    this.Rank = Rank;
    // Only RoomList goes through immutableCopyOf, which throws on a null list or a null element.
    // chanInfo and the Integer fields are stored as given.
    this.RoomList = Internal.immutableCopyOf("RoomList", RoomList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chanInfo = chanInfo;
    builder.Total = Total;
    builder.RoomTotal = RoomTotal;
    builder.Rank = Rank;
    builder.RoomList = Internal.copyOf("RoomList", RoomList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", c=").append(chanInfo);
    builder.append(", T=").append(Total);
    builder.append(", R=").append(RoomTotal);
    builder.append(", R=").append(Rank);
    // The labels are single letters, so RoomTotal, Rank and RoomList all print as R= and only
    // their position tells them apart. RoomList is left out when it is empty.
    if (!RoomList.isEmpty()) builder.append(", R=").append(RoomList);
    return builder.replace(0, 2, "RetRoomChan{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomChan, Builder> {
    public RoomChannelInfo chanInfo;

    public Integer Total;

    public Integer RoomTotal;

    public Integer Rank;

    public List<RListNode> RoomList;

    public Builder(boolean z) {
      RoomList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder chanInfo(RoomChannelInfo chanInfo) {
      this.chanInfo = chanInfo;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    public Builder RoomTotal(Integer RoomTotal) {
      this.RoomTotal = RoomTotal;
      return this;
    }

    public Builder Rank(Integer Rank) {
      this.Rank = Rank;
      return this;
    }

    public Builder RoomList(List<RListNode> RoomList) {
      Internal.checkElementsNotNull(RoomList);
      this.RoomList = RoomList;
      return this;
    }

    @Override
    public RetRoomChan build() {
      // chanInfo, Total, RoomTotal and Rank are all required. missingRequiredFields builds an
      // exception naming the labels of the null ones, and build throws it. An empty RoomList
      // passes.
      if (chanInfo == null
          || Total == null
          || RoomTotal == null
          || Rank == null) {
        throw Internal.missingRequiredFields(chanInfo, "c",
            Total, "T",
            RoomTotal, "R",
            Rank, "R");
      }
      return new RetRoomChan(chanInfo, Total, RoomTotal, Rank, RoomList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomChan extends ProtoAdapter<RetRoomChan> {
    ProtoAdapter_RetRoomChan() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomChan.class);
    }

    @Override
    public int encodedSize(RetRoomChan value) {
      // Example: Total = 300 takes 3 bytes, the tag byte 0x10 plus varint AC 02. A negative int32
      // such as Rank = -1 takes 11 bytes, because int32 is sign-extended to a 10-byte varint. This
      // sum must match what encode writes.
      return RoomChannelInfo.ADAPTER.encodedSizeWithTag(1, value.chanInfo)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.RoomTotal)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Rank)
          + RListNode.ADAPTER.asRepeated().encodedSizeWithTag(5, value.RoomList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomChan value) throws IOException {
      // Fields go out in tag order 1 to 5, followed by any unknown fields kept from an earlier
      // decode.
      RoomChannelInfo.ADAPTER.encodeWithTag(writer, 1, value.chanInfo);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.RoomTotal);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Rank);
      RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.RoomList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomChan decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag from 1 to 4 appears twice, the setter overwrites and the last value wins. Tag
          // 5 instead appends one entry per record.
          case 1: builder.chanInfo(RoomChannelInfo.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.RoomTotal(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Rank(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.RoomList.add(RListNode.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs the required-field check here, so input lacking tag 1, 2, 3 or 4 throws rather
      // than returning a message.
      return builder.build();
    }

    @Override
    public RetRoomChan redact(RetRoomChan value) {
      Builder builder = value.newBuilder();
      // chanInfo is redacted through its own adapter, and each RListNode through
      // RListNode.ADAPTER. build then checks the required fields again on the redacted result.
      builder.chanInfo = RoomChannelInfo.ADAPTER.redact(builder.chanInfo);
      Internal.redactElements(builder.RoomList, RListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One RoomList entry, holding a required RoomInfo at tag 1 and a required Time at tag 2. It is
   * written as a length-delimited message nested inside RetRoomChan's field 5.
   */
  public static final class RListNode extends Message<RListNode, RListNode.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RListNode> ADAPTER = new ProtoAdapter_RListNode();

    public static final Integer DEFAULT_TIME = 0;

    public final RoomInfo Room;

    /**
     * Time is written as uint32. A negative Integer here therefore stands for a value of 2^31 or
     * more; for example, -1 goes on the wire as 4294967295 in 5 bytes.
     */
    public final Integer Time;

    public RListNode(RoomInfo Room, Integer Time) {
      this(Room, Time, ByteString.EMPTY);
    }

    public RListNode(RoomInfo Room, Integer Time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Room = Room;
      this.Time = Time;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Room = Room;
      builder.Time = Time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", R=").append(Room);
      builder.append(", T=").append(Time);
      return builder.replace(0, 2, "RListNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RListNode, Builder> {
      public RoomInfo Room;

      public Integer Time;

      /**
       * There is no list to prepare, so this constructor leaves both fields null until the setters
       * or decode fill them.
       */
      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder Room(RoomInfo Room) {
        this.Room = Room;
        return this;
      }

      public Builder Time(Integer Time) {
        this.Time = Time;
        return this;
      }

      @Override
      public RListNode build() {
        // Both fields are required. An entry missing either tag throws here, and the exception
        // passes up through RetRoomChan's decode of tag 5.
        if (Room == null
            || Time == null) {
          throw Internal.missingRequiredFields(Room, "R",
              Time, "T");
        }
        return new RListNode(Room, Time, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RListNode extends ProtoAdapter<RListNode> {
      ProtoAdapter_RListNode() {
        super(FieldEncoding.LENGTH_DELIMITED, RListNode.class);
      }

      @Override
      public int encodedSize(RListNode value) {
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RListNode value) throws IOException {
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
        // UINT32 matches the decode on tag 2. A small Time such as 60 costs 2 bytes: tag byte 0x10
        // and one varint byte.
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RListNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
            case 2: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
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
      public RListNode redact(RListNode value) {
        Builder builder = value.newBuilder();
        // Only Room is redacted, through RoomInfo's adapter. Time is kept as is, and build still
        // requires both fields.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
