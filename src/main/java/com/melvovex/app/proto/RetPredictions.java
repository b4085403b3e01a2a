/*
 * Defines a Wire protobuf message holding three repeated lists: flat topics under tag 1, per-day
 * history groups under tag 2 and room entries under tag 3. It also nests HistoryPrediction, which
 * pairs a Day string (tag 1) with its own repeated topics (tag 2). Messages are immutable and are
 * changed only through a Builder, which newBuilder seeds and build finishes. Each private adapter
 * decodes by filling a decoding Builder one tag at a time. It encodes by writing the known fields
 * in tag order, then any unknown fields kept from decoding. encodedSize must count exactly what
 * encode writes, because Wire uses it as the length when this message is nested.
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

public final class RetPredictions extends Message<RetPredictions, RetPredictions.Builder> {
  /**
   * A single shared adapter, which the constructors pass to Message, so encoding and decoding of
   * every instance go through it.
   */
  public static final ProtoAdapter<RetPredictions> ADAPTER = new ProtoAdapter_RetPredictions();

  private static final long serialVersionUID = 0L;

  public final List<PredictTopic> Predictions;

  public final List<HistoryPrediction> HistoryPredictions;

  public final List<RoomPrediction> RoomPredictions;

  public RetPredictions(List<PredictTopic> Predictions,
      List<HistoryPrediction> HistoryPredictions, List<RoomPrediction> RoomPredictions) {
    this(Predictions, HistoryPredictions, RoomPredictions, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build and by decoding. unknownFields holds the bytes of tags this
   * class does not handle, so encoding the message again writes them back.
   */
  public RetPredictions(List<PredictTopic> Predictions,
      List<HistoryPrediction> HistoryPredictions, List<RoomPrediction> RoomPredictions,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Predictions = Internal.immutableCopyOf("Predictions", Predictions);
    this.HistoryPredictions = Internal.immutableCopyOf("HistoryPredictions", HistoryPredictions);
    this.RoomPredictions = Internal.immutableCopyOf("RoomPredictions", RoomPredictions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Seeds the builder with this message's lists and unknown fields, so calling build on an
    // untouched builder gives an equal message.
    builder.Predictions = Internal.copyOf("Predictions", Predictions);
    builder.HistoryPredictions = Internal.copyOf("HistoryPredictions", HistoryPredictions);
    builder.RoomPredictions = Internal.copyOf("RoomPredictions", RoomPredictions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Predictions.isEmpty()) builder.append(", P=").append(Predictions);
    if (!HistoryPredictions.isEmpty()) builder.append(", H=").append(HistoryPredictions);
    if (!RoomPredictions.isEmpty()) builder.append(", R=").append(RoomPredictions);
    // Each present field adds a leading ", " and the first two characters are swapped for the
    // class name. For example, Predictions=[a] gives ", P=[a]" and then RetPredictions{P=[a]}.
    // With all lists empty, the builder is empty and the result is RetPredictions{}.
    return builder.replace(0, 2, "RetPredictions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPredictions, Builder> {
    public List<PredictTopic> Predictions;

    public List<HistoryPrediction> HistoryPredictions;

    public List<RoomPrediction> RoomPredictions;

    /**
     * The decoding flag changes nothing here. Every builder starts with three empty mutable lists
     * so the decoder can add elements directly.
     */
    public Builder(boolean decoding) {
      Predictions = Internal.newMutableList();
      HistoryPredictions = Internal.newMutableList();
      RoomPredictions = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Predictions(List<PredictTopic> Predictions) {
      // Null elements are rejected first, then the caller's list itself is kept, so changes the
      // caller makes to that list before build show up in the result.
      Internal.checkElementsNotNull(Predictions);
      this.Predictions = Predictions;
      return this;
    }

    public Builder HistoryPredictions(List<HistoryPrediction> HistoryPredictions) {
      Internal.checkElementsNotNull(HistoryPredictions);
      this.HistoryPredictions = HistoryPredictions;
      return this;
    }

    public Builder RoomPredictions(List<RoomPrediction> RoomPredictions) {
      Internal.checkElementsNotNull(RoomPredictions);
      this.RoomPredictions = RoomPredictions;
      return this;
    }

    @Override
    public RetPredictions build() {
      // buildUnknownFields gathers the unknown fields collected by addUnknownField(s) into the
      // ByteString handed to the message.
      return new RetPredictions(Predictions, HistoryPredictions, RoomPredictions, super.buildUnknownFields());
    }
  }

  public static final class HistoryPrediction extends Message<HistoryPrediction, HistoryPrediction.Builder> {
    public static final ProtoAdapter<HistoryPrediction> ADAPTER = new ProtoAdapter_HistoryPrediction();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DAY = "";

    public final String Day;

    public final List<PredictTopic> Predictions;

    public HistoryPrediction(String Day, List<PredictTopic> Predictions) {
      this(Day, Predictions, ByteString.EMPTY);
    }

    public HistoryPrediction(String Day, List<PredictTopic> Predictions, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Day is stored as given and may be null. encodedSize, encode and toString all skip a null
      // Day.
      this.Day = Day;
      this.Predictions = Internal.immutableCopyOf("Predictions", Predictions);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Day = Day;
      builder.Predictions = Internal.copyOf("Predictions", Predictions);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (Day != null) builder.append(", D=").append(Day);
      if (!Predictions.isEmpty()) builder.append(", P=").append(Predictions);
      return builder.replace(0, 2, "HistoryPrediction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<HistoryPrediction, Builder> {
      public String Day;

      public List<PredictTopic> Predictions;

      // A builder used for decoding starts Day from its default.
      public Builder(boolean decoding) {
        Predictions = Internal.newMutableList();
        if (decoding) {
          // Only decoding sets this empty default. A decoded message whose bytes lack tag 1
          // therefore has an empty Day, while a hand-built one without Day keeps null and writes
          // no tag 1.
          Day = "";
        }
      }

      public Builder() {
        this(false);
      }

      public Builder Day(String Day) {
        this.Day = Day;
        return this;
      }

      public Builder Predictions(List<PredictTopic> Predictions) {
        Internal.checkElementsNotNull(Predictions);
        this.Predictions = Predictions;
        return this;
      }

      @Override
      public HistoryPrediction build() {
        return new HistoryPrediction(Day, Predictions, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_HistoryPrediction extends ProtoAdapter<HistoryPrediction> {
      ProtoAdapter_HistoryPrediction() {
        super(FieldEncoding.LENGTH_DELIMITED, HistoryPrediction.class);
      }

      @Override
      public int encodedSize(HistoryPrediction value) {
        // Mirrors encode: Day counts only when non-null, the repeated field adds one tagged entry
        // per element, and unknown bytes are counted as they are.
        return (value.Day != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Day) : 0)
            + PredictTopic.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Predictions)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, HistoryPrediction value) throws IOException {
        if (value.Day != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Day);
        PredictTopic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Predictions);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public HistoryPrediction decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of the span opened by beginMessage, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 overwrites Day, so the last one wins, while each tag 2 appends one
            // topic.
            case 1: builder.Day(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Predictions.add(PredictTopic.ADAPTER.decode(reader)); break;
            default: {
              // Unknown tags are read with the raw adapter for their wire type and kept on the
              // builder, so encode writes them back after the known fields.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // endMessage needs the token from beginMessage so the reader returns to the enclosing
        // message's position.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public HistoryPrediction redact(HistoryPrediction value) {
        Builder builder = value.newBuilder();
        // Each nested topic is redacted through its own adapter and unknown fields are dropped,
        // while Day stays unchanged.
        Internal.redactElements(builder.Predictions, PredictTopic.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetPredictions extends ProtoAdapter<RetPredictions> {
    ProtoAdapter_RetPredictions() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPredictions.class);
    }

    @Override
    public int encodedSize(RetPredictions value) {
      // Three repeated fields under tags 1, 2 and 3, each adding one tagged entry per element,
      // plus the unknown bytes. An empty list adds nothing.
      return PredictTopic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Predictions)
          + HistoryPrediction.ADAPTER.asRepeated().encodedSizeWithTag(2, value.HistoryPredictions)
          + RoomPrediction.ADAPTER.asRepeated().encodedSizeWithTag(3, value.RoomPredictions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPredictions value) throws IOException {
      // Write order is the tag 1, 2 and 3 lists followed by unknown bytes, and it must match the
      // fields encodedSize counted.
      PredictTopic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Predictions);
      HistoryPrediction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.HistoryPredictions);
      RoomPrediction.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.RoomPredictions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPredictions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence appends one element, so elements of a field keep their relative order
          // even when interleaved with other tags.
          case 1: builder.Predictions.add(PredictTopic.ADAPTER.decode(reader)); break;
          case 2: builder.HistoryPredictions.add(HistoryPrediction.ADAPTER.decode(reader)); break;
          case 3: builder.RoomPredictions.add(RoomPrediction.ADAPTER.decode(reader)); break;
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
    public RetPredictions redact(RetPredictions value) {
      Builder builder = value.newBuilder();
      // Every element of all three lists is redacted through its own adapter before unknown fields
      // are cleared.
      Internal.redactElements(builder.Predictions, PredictTopic.ADAPTER);
      Internal.redactElements(builder.HistoryPredictions, HistoryPrediction.ADAPTER);
      Internal.redactElements(builder.RoomPredictions, RoomPrediction.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
