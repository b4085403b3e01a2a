/*
 * Wraps one required UserGameInfo at tag 1 of a protobuf message handled by the Wire library.
 * Decoding reads tag 1 as a nested message into a Builder, whose build() throws when GameInfo is
 * absent. Unknown tags are kept and written back after tag 1 on encode.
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

public final class RetGameInfoGet extends Message<RetGameInfoGet, RetGameInfoGet.Builder> {
  public static final ProtoAdapter<RetGameInfoGet> ADAPTER = new ProtoAdapter_RetGameInfoGet();

  private static final long serialVersionUID = 0L;

  /**
   * 当前游戏信息
   */
  public final UserGameInfo GameInfo;

  public RetGameInfoGet(UserGameInfo GameInfo) {
    this(GameInfo, ByteString.EMPTY);
  }

  public RetGameInfoGet(UserGameInfo GameInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GameInfo = GameInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GameInfo = GameInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // GameInfo is printed through its own toString(), and is printed even when null.
    builder.append(", G=").append(GameInfo);
    return builder.replace(0, 2, "RetGameInfoGet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameInfoGet, Builder> {
    public UserGameInfo GameInfo;

    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 当前游戏信息
     */
    public Builder GameInfo(UserGameInfo GameInfo) {
      this.GameInfo = GameInfo;
      return this;
    }

    @Override
    public RetGameInfoGet build() {
      // GameInfo is required, so a payload with no tag 1 makes decode() fail here.
      if (GameInfo == null) {
        throw Internal.missingRequiredFields(GameInfo, "G");
      }
      return new RetGameInfoGet(GameInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameInfoGet extends ProtoAdapter<RetGameInfoGet> {
    ProtoAdapter_RetGameInfoGet() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameInfoGet.class);
    }

    @Override
    public int encodedSize(RetGameInfoGet value) {
      // The nested message costs a key, a length prefix and its own encoded size. This sum must
      // agree with the bytes encode() writes.
      return UserGameInfo.ADAPTER.encodedSizeWithTag(1, value.GameInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameInfoGet value) throws IOException {
      UserGameInfo.ADAPTER.encodeWithTag(writer, 1, value.GameInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameInfoGet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later value replaces the earlier one in the
          // builder.
          case 1: builder.GameInfo(UserGameInfo.ADAPTER.decode(reader)); break;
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
    public RetGameInfoGet redact(RetGameInfoGet value) {
      Builder builder = value.newBuilder();
      // The nested info is replaced by its redacted form before unknown fields are dropped.
      builder.GameInfo = UserGameInfo.ADAPTER.redact(builder.GameInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
