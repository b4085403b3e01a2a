/*
 * Carries a required channel descriptor and total, an optional int flag, a repeated int list and
 * an optional app-info message as protobuf fields 1 to 5. Messages come from the Builder, either
 * built directly or filled by the adapter's decode loop, and build() enforces the two required
 * fields on both paths. encodedSize and encode must stay in step: each handles the same tags in
 * the same order, skips the null optional fields, and then appends the retained unknown fields.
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

public final class RetRoomChannel115 extends Message<RetRoomChannel115, RetRoomChannel115.Builder> {
  public static final ProtoAdapter<RetRoomChannel115> ADAPTER = new ProtoAdapter_RetRoomChannel115();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_HASACTIVEID = 0;

  public final RoomChannelInfo114 channel;

  public final Integer Total;

  public final Integer hasActiveid;

  public final List<Integer> ids;

  public final RoomGameAppInfo AppInfo;

  public RetRoomChannel115(RoomChannelInfo114 channel, Integer Total, Integer hasActiveid,
      List<Integer> ids, RoomGameAppInfo AppInfo) {
    this(channel, Total, hasActiveid, ids, AppInfo, ByteString.EMPTY);
  }

  public RetRoomChannel115(RoomChannelInfo114 channel, Integer Total, Integer hasActiveid,
      List<Integer> ids, RoomGameAppInfo AppInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel = channel;
    this.Total = Total;
    this.hasActiveid = hasActiveid;
    // The immutable copy means later edits to the list a caller or Builder passed in cannot reach
    // this message.
    this.ids = Internal.immutableCopyOf("ids", ids);
    this.AppInfo = AppInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel = channel;
    builder.Total = Total;
    builder.hasActiveid = hasActiveid;
    // The Builder gets a mutable copy, so appending to builder.ids never alters this message's own
    // list.
    builder.ids = Internal.copyOf("ids", ids);
    builder.AppInfo = AppInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", c=").append(channel);
    builder.append(", T=").append(Total);
    // c and T are always printed because build() requires them; the others appear only when set,
    // e.g. "RetRoomChannel115{c=X, T=3, i=[1, 2]}".
    if (hasActiveid != null) builder.append(", h=").append(hasActiveid);
    if (!ids.isEmpty()) builder.append(", i=").append(ids);
    if (AppInfo != null) builder.append(", A=").append(AppInfo);
    return builder.replace(0, 2, "RetRoomChannel115{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomChannel115, Builder> {
    public RoomChannelInfo114 channel;

    public Integer Total;

    public Integer hasActiveid;

    public List<Integer> ids;

    public RoomGameAppInfo AppInfo;

    public Builder(boolean useDefaults) {
      // ids starts as an empty mutable list so the decode loop can append to it directly.
      ids = Internal.newMutableList();
      // decoding starts from the proto default for the optional field
      if (useDefaults) {
        // As a result, a decoded message always has a non-null hasActiveid, 0 when tag 3 was
        // absent, so toString shows h=0 and re-encoding writes field 3.
        hasActiveid = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder channel(RoomChannelInfo114 channel) {
      this.channel = channel;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    public Builder hasActiveid(Integer hasActiveid) {
      this.hasActiveid = hasActiveid;
      return this;
    }

    public Builder ids(List<Integer> ids) {
      // A null list or a null element is rejected here; the list is held by reference until
      // build() copies it.
      Internal.checkElementsNotNull(ids);
      this.ids = ids;
      return this;
    }

    public Builder AppInfo(RoomGameAppInfo AppInfo) {
      this.AppInfo = AppInfo;
      return this;
    }

    @Override
    public RetRoomChannel115 build() {
      // Each missing field is named in the exception by its short label, "c" or "T", so one
      // failure can report both.
      if (channel == null
          || Total == null) {
        throw Internal.missingRequiredFields(channel, "c",
            Total, "T");
      }
      return new RetRoomChannel115(channel, Total, hasActiveid, ids, AppInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomChannel115 extends ProtoAdapter<RetRoomChannel115> {
    ProtoAdapter_RetRoomChannel115() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomChannel115.class);
    }

    @Override
    public int encodedSize(RetRoomChannel115 value) {
      // Worked sizes: Total 5 costs 2 bytes (one key byte, one varint byte), while Total -1 costs
      // 11 because a negative int32 becomes a 10-byte varint; ids [1, 300] costs 5, since each
      // element carries its own key and 300 needs two varint bytes.
      return RoomChannelInfo114.ADAPTER.encodedSizeWithTag(1, value.channel)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + (value.hasActiveid != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.hasActiveid) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.ids)
          + (value.AppInfo != null ? RoomGameAppInfo.ADAPTER.encodedSizeWithTag(5, value.AppInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomChannel115 value) throws IOException {
      RoomChannelInfo114.ADAPTER.encodeWithTag(writer, 1, value.channel);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      if (value.hasActiveid != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.hasActiveid);
      // Each element is written with its own tag 4, and an empty list writes nothing at all.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.ids);
      if (value.AppInfo != null) RoomGameAppInfo.ADAPTER.encodeWithTag(writer, 5, value.AppInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomChannel115 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel(RoomChannelInfo114.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.hasActiveid(ProtoAdapter.INT32.decode(reader)); break;
          // Every occurrence of tag 4 appends one value, so the elements keep the order they had
          // on the wire.
          case 4: builder.ids.add(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.AppInfo(RoomGameAppInfo.ADAPTER.decode(reader)); break;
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
    public RetRoomChannel115 redact(RetRoomChannel115 value) {
      Builder builder = value.newBuilder();
      builder.channel = RoomChannelInfo114.ADAPTER.redact(builder.channel);
      // AppInfo is optional and is redacted only when present; channel is required and is passed
      // to its adapter unconditionally.
      if (builder.AppInfo != null) builder.AppInfo = RoomGameAppInfo.ADAPTER.redact(builder.AppInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
