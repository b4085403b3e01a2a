/*
 * Holds two optional int32 counters as an immutable protobuf message, with a Builder to assemble
 * it and a private adapter that sizes, writes, reads and redacts it. Values go into a Builder,
 * build() snapshots them together with any unknown fields, and ADAPTER turns instances into tag-1
 * and tag-2 varints and back. A null counter is left off the wire entirely, but decoding starts
 * from zeroed counters, so a null counter comes back as 0 after a round trip.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CornFlow extends Message<CornFlow, CornFlow.Builder> {
  /**
   * Shared adapter handed to every instance through super(); all encoding and decoding of this
   * type goes through it.
   */
  public static final ProtoAdapter<CornFlow> ADAPTER = new ProtoAdapter_CornFlow();

  private static final long serialVersionUID = 0L;

  /**
   * Matches the zero that Builder(true) assigns during decoding; the plain constructor and
   * Builder() leave the counters null instead.
   */
  public static final Integer DEFAULT_ROOMCOINFLOW = 0;

  public static final Integer DEFAULT_RECVCOINFLOW = 0;

  /**
   * 房间内的统计
   */
  public final Integer RoomCoinFlow;

  /**
   * 收到的统计数
   */
  public final Integer RecvCoinFlow;

  public CornFlow(Integer RoomCoinFlow, Integer RecvCoinFlow) {
    this(RoomCoinFlow, RecvCoinFlow, ByteString.EMPTY);
  }

  /**
   * Used by build() and decode to carry fields the adapter did not recognise, so encode can write
   * them back unchanged.
   */
  public CornFlow(Integer RoomCoinFlow, Integer RecvCoinFlow, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomCoinFlow = RoomCoinFlow;
    this.RecvCoinFlow = RecvCoinFlow;
  }

  @Override
  public Builder newBuilder() {
    // Copies both counters and the unknown-field bytes, so building at once yields an equal
    // message, and later builder changes never touch this instance.
    Builder builder = new Builder();
    builder.RoomCoinFlow = RoomCoinFlow;
    builder.RecvCoinFlow = RecvCoinFlow;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null counters are omitted; each present one adds a leading ", " that replace(0, 2, ...)
    // swaps for the class prefix. With both null the buffer is empty, replace clamps its end to 0
    // and the result is CornFlow{}.
    if (RoomCoinFlow != null) builder.append(", R=").append(RoomCoinFlow);
    if (RecvCoinFlow != null) builder.append(", R=").append(RecvCoinFlow);
    return builder.replace(0, 2, "CornFlow{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CornFlow, Builder> {
    public Integer RoomCoinFlow;

    public Integer RecvCoinFlow;

    public Builder() {
    }

    /**
     * init=true is the decoding path: seeding both counters with 0 means a field absent from the
     * input reads as 0 rather than null.
     */
    public Builder(boolean init) {
      if (init) {
        RoomCoinFlow = 0;
        RecvCoinFlow = 0;
      }
    }

    /**
     * 房间内的统计
     */
    public Builder RoomCoinFlow(Integer RoomCoinFlow) {
      this.RoomCoinFlow = RoomCoinFlow;
      return this;
    }

    /**
     * 收到的统计数
     */
    public Builder RecvCoinFlow(Integer RecvCoinFlow) {
      this.RecvCoinFlow = RecvCoinFlow;
      return this;
    }

    @Override
    public CornFlow build() {
      return new CornFlow(RoomCoinFlow, RecvCoinFlow, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CornFlow extends ProtoAdapter<CornFlow> {
    ProtoAdapter_CornFlow() {
      super(FieldEncoding.LENGTH_DELIMITED, CornFlow.class);
    }

    @Override
    public int encodedSize(CornFlow value) {
      // Counts only non-null fields, matching encode. Example: RoomCoinFlow=5 costs one key byte
      // plus one varint byte (2), RecvCoinFlow=300 costs one key byte plus two varint bytes (3),
      // so 5 in total plus the unknown-field length.
      return (value.RoomCoinFlow != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.RoomCoinFlow) : 0)
          + (value.RecvCoinFlow != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.RecvCoinFlow) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CornFlow value) throws IOException {
      if (value.RoomCoinFlow != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.RoomCoinFlow);
      if (value.RecvCoinFlow != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.RecvCoinFlow);
      // Unknown fields go last as raw bytes that already carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CornFlow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until this message's bounds end; a repeated tag 1 or 2 overwrites the earlier
      // value, and any other tag is kept with its wire encoding so it survives re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomCoinFlow(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.RecvCoinFlow(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage to close the nested bounds before
      // building.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CornFlow redact(CornFlow value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; both counters are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
