/*
 * Wraps one required RoomThemeInfo as field 1 and converts it to and from protobuf wire format
 * with the Wire library. Decoding fills a Builder and then calls build, so a payload without tag 1
 * fails. Other tags are kept as unknown fields and written after tag 1 on encode. To produce a
 * modified copy, use newBuilder and then build.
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

public final class RetRoomThemeInfo extends Message<RetRoomThemeInfo, RetRoomThemeInfo.Builder> {
  public static final ProtoAdapter<RetRoomThemeInfo> ADAPTER = new ProtoAdapter_RetRoomThemeInfo();

  private static final long serialVersionUID = 0L;

  public final RoomThemeInfo info;

  public RetRoomThemeInfo(RoomThemeInfo info) {
    this(info, ByteString.EMPTY);
  }

  public RetRoomThemeInfo(RoomThemeInfo info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced below by the class name, so the output reads
    // RetRoomThemeInfo{i=...}, with the nested message's own toString in place of the dots.
    builder.append(", i=");
    builder.append(info);
    return builder.replace(0, 2, "RetRoomThemeInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomThemeInfo, Builder> {
    public RoomThemeInfo info;

    /**
     * The flag is not read; this message has no list to set up.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder info(RoomThemeInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public RetRoomThemeInfo build() {
      // Building without info throws the library's missing-fields exception, naming it i.
      if (info == null) {
        throw Internal.missingRequiredFields(info, "i");
      }
      return new RetRoomThemeInfo(info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomThemeInfo extends ProtoAdapter<RetRoomThemeInfo> {
    ProtoAdapter_RetRoomThemeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomThemeInfo.class);
    }

    @Override
    public int encodedSize(RetRoomThemeInfo value) {
      // The nested message is written as a length-delimited field, so its size, including the tag
      // and length prefix, comes from RoomThemeInfo's adapter.
      return RoomThemeInfo.ADAPTER.encodedSizeWithTag(1, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomThemeInfo value) throws IOException {
      RoomThemeInfo.ADAPTER.encodeWithTag(writer, 1, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomThemeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier info rather than merging with it.
          case 1: builder.info(RoomThemeInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are stored with their wire type so encode can write them back
            // unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRoomThemeInfo redact(RetRoomThemeInfo value) {
      Builder builder = value.newBuilder();
      // The nested info is redacted by its own adapter before the unknown fields are dropped.
      builder.info = RoomThemeInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
