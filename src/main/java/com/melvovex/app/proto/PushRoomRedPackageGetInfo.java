/*
 * Pairs a required room id with a required nested LinkText message and converts the pair to and
 * from protobuf bytes. The room id is a varint under tag 1. The nested message is sized, written,
 * read and redacted through LinkText.ADAPTER under tag 2. Decoding finishes through
 * Builder.build(), so input lacking either tag fails with the missing-fields exception.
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

public final class PushRoomRedPackageGetInfo extends Message<PushRoomRedPackageGetInfo, PushRoomRedPackageGetInfo.Builder> {
  public static final ProtoAdapter<PushRoomRedPackageGetInfo> ADAPTER = new ProtoAdapter_PushRoomRedPackageGetInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * 房间id
   */
  public final Long RoomId;

  /**
   * 抢到 运营连接内容
   */
  public final LinkText List;

  public PushRoomRedPackageGetInfo(Long RoomId, LinkText List) {
    this(RoomId, List, ByteString.EMPTY);
  }

  public PushRoomRedPackageGetInfo(Long RoomId, LinkText List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    // The LinkText is stored by reference; nothing here copies it.
    this.List = List;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.List = List;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    // List is always appended, printing null if unset. RoomId 4 gives a string beginning
    // PushRoomRedPackageGetInfo{R=4, L=.
    builder.append(", L=").append(List);
    return builder.replace(0, 2, "PushRoomRedPackageGetInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomRedPackageGetInfo, Builder> {
    public Long RoomId;

    public LinkText List;

    // The flag is not used; the adapter's decode path passes true.
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 房间id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 抢到 运营连接内容
     */
    public Builder List(LinkText List) {
      this.List = List;
      return this;
    }

    @Override
    public PushRoomRedPackageGetInfo build() {
      // Both fields must be set; an unset LinkText is an error here, not an absent field.
      if (RoomId == null
          || List == null) {
        throw Internal.missingRequiredFields(RoomId, "R",
            List, "L");
      }
      return new PushRoomRedPackageGetInfo(RoomId, List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomRedPackageGetInfo extends ProtoAdapter<PushRoomRedPackageGetInfo> {
    ProtoAdapter_PushRoomRedPackageGetInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomRedPackageGetInfo.class);
    }

    @Override
    public int encodedSize(PushRoomRedPackageGetInfo value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + LinkText.ADAPTER.encodedSizeWithTag(2, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomRedPackageGetInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      LinkText.ADAPTER.encodeWithTag(writer, 2, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomRedPackageGetInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          // A repeated tag 2 replaces the earlier LinkText entirely rather than merging the two.
          case 2: builder.List(LinkText.ADAPTER.decode(reader)); break;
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
    public PushRoomRedPackageGetInfo redact(PushRoomRedPackageGetInfo value) {
      Builder builder = value.newBuilder();
      // The nested LinkText is redacted with its own adapter before unknown fields are dropped, so
      // redaction reaches into the nested message too.
      builder.List = LinkText.ADAPTER.redact(builder.List);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
