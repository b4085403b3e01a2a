/*
 * Defines an immutable protobuf request message that holds a list of 64-bit IDs, each written as
 * its own unsigned varint under tag 1. The Builder keeps a mutable list, and the decoder appends
 * to it once per tag-1 entry. build then freezes the list into an immutable copy on the message.
 * Unknown tags pass through as raw bytes.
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

public final class ReqEssenceRoomReport extends Message<ReqEssenceRoomReport, ReqEssenceRoomReport.Builder> {
  public static final ProtoAdapter<ReqEssenceRoomReport> ADAPTER = new ProtoAdapter_ReqEssenceRoomReport();

  private static final long serialVersionUID = 0L;

  /**
   * 房间ID
   */
  public final List<Long> RoomIds;

  public ReqEssenceRoomReport(List<Long> RoomIds) {
    this(RoomIds, ByteString.EMPTY);
  }

  public ReqEssenceRoomReport(List<Long> RoomIds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message stores an immutable copy, so later changes to the caller's list do not reach it.
    this.RoomIds = Internal.immutableCopyOf("RoomIds", RoomIds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made through it leave this message's list
    // untouched.
    builder.RoomIds = Internal.copyOf("RoomIds", RoomIds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as ReqEssenceRoomReport{}, while [5, 7] prints as
    // ReqEssenceRoomReport{R=[5, 7]}.
    if (!RoomIds.isEmpty()) builder.append(", R=").append(RoomIds);
    return builder.replace(0, 2, "ReqEssenceRoomReport{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqEssenceRoomReport, Builder> {
    public List<Long> RoomIds;

    /**
     * Used by the decoder; the list starts empty either way.
     */
    public Builder(boolean withDefaults) {
      // The flag is ignored; both constructors start from an empty mutable list.
      RoomIds = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 房间ID
     */
    public Builder RoomIds(List<Long> RoomIds) {
      // Null elements are rejected first. The caller's list itself is then stored, not a copy, so
      // changes made to it before build are still picked up.
      Internal.checkElementsNotNull(RoomIds);
      this.RoomIds = RoomIds;
      return this;
    }

    @Override
    public ReqEssenceRoomReport build() {
      return new ReqEssenceRoomReport(RoomIds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqEssenceRoomReport extends ProtoAdapter<ReqEssenceRoomReport> {
    ProtoAdapter_ReqEssenceRoomReport() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqEssenceRoomReport.class);
    }

    @Override
    public int encodedSize(ReqEssenceRoomReport value) {
      // Each ID costs one tag byte plus its varint, so [5, 300] takes 2 + 3 = 5 bytes. A negative
      // Long written as uint64 takes a 10-byte varint.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.RoomIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqEssenceRoomReport value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.RoomIds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqEssenceRoomReport decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one element, so the list keeps the wire order.
          case 1: builder.RoomIds.add(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqEssenceRoomReport redact(ReqEssenceRoomReport value) {
      // Only the unknown fields are cleared; every ID is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
