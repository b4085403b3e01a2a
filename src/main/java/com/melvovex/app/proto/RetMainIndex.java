/*
 * Wraps the home page reply as a Wire protobuf message made of two nested messages: a
 * RetHotRoomBanner in field 1 and a RetRoomChanList in field 2. The Builder holds both until
 * build(), which throws if either is null. As a result, every builder-made or decoded instance
 * carries both parts. The private adapter delegates sizing, writing, reading and redaction of each
 * part to that part's own ADAPTER. Fields it does not recognise are kept as unknown fields and
 * written after the known ones.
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

/**
 * 首页返回
 */
public final class RetMainIndex extends Message<RetMainIndex, RetMainIndex.Builder> {
  public static final ProtoAdapter<RetMainIndex> ADAPTER = new ProtoAdapter_RetMainIndex();

  private static final long serialVersionUID = 0L;

  /**
   * banner 房间
   */
  public final RetHotRoomBanner HotRoomBanner;

  /**
   * 房间分类列表
   */
  public final RetRoomChanList RoomChanList;

  public RetMainIndex(RetHotRoomBanner HotRoomBanner, RetRoomChanList RoomChanList) {
    this(HotRoomBanner, RoomChanList, ByteString.EMPTY);
  }

  public RetMainIndex(RetHotRoomBanner HotRoomBanner, RetRoomChanList RoomChanList,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No null check happens here; only build() enforces that both parts are present.
    this.HotRoomBanner = HotRoomBanner;
    this.RoomChanList = RoomChanList;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.HotRoomBanner = HotRoomBanner;
    builder.RoomChanList = RoomChanList;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", H=").append(HotRoomBanner);
    builder.append(", R=").append(RoomChanList);
    // The leading ", " is replaced by the class prefix, giving "RetMainIndex{H=..., R=...}".
    return builder.replace(0, 2, "RetMainIndex{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMainIndex, Builder> {
    public RetHotRoomBanner HotRoomBanner;

    public RetRoomChanList RoomChanList;

    public Builder(boolean fromDecoder) {
    }

    public Builder() {
      this(false);
    }

    /**
     * banner 房间
     */
    public Builder HotRoomBanner(RetHotRoomBanner HotRoomBanner) {
      this.HotRoomBanner = HotRoomBanner;
      return this;
    }

    /**
     * 房间分类列表
     */
    public Builder RoomChanList(RetRoomChanList RoomChanList) {
      this.RoomChanList = RoomChanList;
      return this;
    }

    @Override
    public RetMainIndex build() {
      if (HotRoomBanner == null
          || RoomChanList == null) {
        throw Internal.missingRequiredFields(HotRoomBanner, "H", RoomChanList, "R");
      }
      return new RetMainIndex(HotRoomBanner, RoomChanList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMainIndex extends ProtoAdapter<RetMainIndex> {
    ProtoAdapter_RetMainIndex() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMainIndex.class);
    }

    @Override
    public int encodedSize(RetMainIndex value) {
      // Each nested part costs its key, a length varint and its own encodedSize, so a change
      // inside a part changes this total.
      return RetHotRoomBanner.ADAPTER.encodedSizeWithTag(1, value.HotRoomBanner)
          + RetRoomChanList.ADAPTER.encodedSizeWithTag(2, value.RoomChanList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMainIndex value) throws IOException {
      RetHotRoomBanner.ADAPTER.encodeWithTag(writer, 1, value.HotRoomBanner);
      RetRoomChanList.ADAPTER.encodeWithTag(writer, 2, value.RoomChanList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMainIndex decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier banner rather than merging with it, and the same
          // holds for tag 2.
          case 1: builder.HotRoomBanner(RetHotRoomBanner.ADAPTER.decode(reader)); break;
          case 2: builder.RoomChanList(RetRoomChanList.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if either tag was absent from the input, because build() requires both parts.
      return builder.build();
    }

    @Override
    public RetMainIndex redact(RetMainIndex value) {
      Builder builder = value.newBuilder();
      // What gets hidden is decided by each nested type's adapter; at this level only the unknown
      // fields are dropped.
      builder.HotRoomBanner = RetHotRoomBanner.ADAPTER.redact(builder.HotRoomBanner);
      builder.RoomChanList = RetRoomChanList.ADAPTER.redact(builder.RoomChanList);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
