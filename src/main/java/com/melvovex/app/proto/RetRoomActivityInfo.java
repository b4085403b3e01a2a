/*
 * Carries a required RoomActivityInfo under tag 1, an optional RoomActivityState under tag 2, and
 * an int64 ServerTime under tag 3. Build enforces the required field: a Builder without
 * ActivityBase throws. That applies both to hand-built messages and to decoded bytes that lack tag
 * 1, since decode ends by calling build. ServerTime takes its default only on the decoding path,
 * so decoded and hand-built messages can differ in whether it is null. Unknown tags are preserved
 * and re-emitted after the known fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RetRoomActivityInfo extends Message<RetRoomActivityInfo, RetRoomActivityInfo.Builder> {
  public static final ProtoAdapter<RetRoomActivityInfo> ADAPTER = new ProtoAdapter_RetRoomActivityInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding seeds ServerTime with this value. It therefore reads as 0, never null, when tag 3 is
   * absent from the input.
   */
  public static final Long DEFAULT_SERVERTIME = 0L;

  public final RoomActivityInfo ActivityBase;

  public final RoomActivityState ActivityState;

  public final Long ServerTime;

  public RetRoomActivityInfo(RoomActivityInfo ActivityBase, RoomActivityState ActivityState,
      Long ServerTime) {
    this(ActivityBase, ActivityState, ServerTime, ByteString.EMPTY);
  }

  public RetRoomActivityInfo(RoomActivityInfo ActivityBase, RoomActivityState ActivityState,
      Long ServerTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ActivityBase = ActivityBase;
    this.ActivityState = ActivityState;
    this.ServerTime = ServerTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ActivityBase = ActivityBase;
    builder.ActivityState = ActivityState;
    builder.ServerTime = ServerTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // ActivityBase is printed without a null check because build guarantees it. ActivityState is
    // also labelled "A=", so the two are told apart only by their position.
    builder.append(", A=").append(ActivityBase);
    if (ActivityState != null) builder.append(", A=").append(ActivityState);
    if (ServerTime != null) builder.append(", S=").append(ServerTime);
    return builder.replace(0, 2, "RetRoomActivityInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomActivityInfo, Builder> {
    public RoomActivityInfo ActivityBase;

    public RoomActivityState ActivityState;

    public Long ServerTime;

    // Builders used for decoding start from the field defaults.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // Only the decode path sets this default. A builder from the no-argument constructor
        // leaves ServerTime null, and encode then omits tag 3.
        ServerTime = DEFAULT_SERVERTIME;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder ActivityBase(RoomActivityInfo ActivityBase) {
      this.ActivityBase = ActivityBase;
      return this;
    }

    public Builder ActivityState(RoomActivityState ActivityState) {
      this.ActivityState = ActivityState;
      return this;
    }

    public Builder ServerTime(Long ServerTime) {
      this.ServerTime = ServerTime;
      return this;
    }

    @Override
    public RetRoomActivityInfo build() {
      if (ActivityBase == null) {
        // Throws instead of building a message without its required part. For example, input
        // containing only tags 2 and 3 fails here at the end of decode.
        throw Internal.missingRequiredFields(ActivityBase, "A");
      }
      return new RetRoomActivityInfo(ActivityBase, ActivityState, ServerTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomActivityInfo extends ProtoAdapter<RetRoomActivityInfo> {
    ProtoAdapter_RetRoomActivityInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomActivityInfo.class);
    }

    @Override
    public int encodedSize(RetRoomActivityInfo value) {
      // Tag 1 is sized without a null check because a built message always has ActivityBase. The
      // optional tags are counted only when present, matching encode.
      return RoomActivityInfo.ADAPTER.encodedSizeWithTag(1, value.ActivityBase)
          + (value.ActivityState != null ? RoomActivityState.ADAPTER.encodedSizeWithTag(2, value.ActivityState) : 0)
          + (value.ServerTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.ServerTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomActivityInfo value) throws IOException {
      RoomActivityInfo.ADAPTER.encodeWithTag(writer, 1, value.ActivityBase);
      if (value.ActivityState != null) RoomActivityState.ADAPTER.encodeWithTag(writer, 2, value.ActivityState);
      // A decoded message that lacked tag 3 now holds 0 here, so re-encoding writes tag 3 with
      // value 0 where the input had none.
      if (value.ServerTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ServerTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomActivityInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.ActivityBase(RoomActivityInfo.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.ActivityState(RoomActivityState.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            // INT64 reads a varint into a Long. If tag 3 repeats, the last value read overwrites
            // the earlier ones.
            builder.ServerTime(ProtoAdapter.INT64.decode(reader));
            break;
          }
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
    public RetRoomActivityInfo redact(RetRoomActivityInfo value) {
      Builder builder = value.newBuilder();
      // The required nested message is redacted unconditionally. The optional state is redacted
      // only when present, and ServerTime is kept as is.
      builder.ActivityBase = RoomActivityInfo.ADAPTER.redact(builder.ActivityBase);
      if (builder.ActivityState != null) builder.ActivityState = RoomActivityState.ADAPTER.redact(builder.ActivityState);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
