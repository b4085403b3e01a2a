/*
 * Holds two optional strings, GameID under tag 1 and AppName under tag 2, as an immutable Wire
 * protobuf message with a Builder and a nested adapter. Null means absent: encode and encodedSize
 * skip a null field, and toString leaves it out. Decoding starts from a Builder with both fields
 * set to the empty string, so a decoded message never holds null and an absent tag reads back as
 * "". Unrecognised tags are kept as unknown fields for re-encoding, and redact removes them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetPayOrderConfig extends Message<RetGetPayOrderConfig, RetGetPayOrderConfig.Builder> {
  public static final ProtoAdapter<RetGetPayOrderConfig> ADAPTER = new ProtoAdapter_RetGetPayOrderConfig();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAMEID = "";

  public static final String DEFAULT_APPNAME = "";

  public final String GameID;

  public final String AppName;

  public RetGetPayOrderConfig(String gameId, String appName) {
    this(gameId, appName, ByteString.EMPTY);
  }

  public RetGetPayOrderConfig(String gameId, String appName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GameID = gameId;
    this.AppName = appName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GameID = GameID;
    builder.AppName = AppName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With both fields null the StringBuilder stays empty and replace clips to its length, giving
    // RetGetPayOrderConfig{}, while an empty string still prints as G=.
    if (GameID != null) builder.append(", G=").append(GameID);
    if (AppName != null) builder.append(", A=").append(AppName);
    return builder.replace(0, 2, "RetGetPayOrderConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetPayOrderConfig, Builder> {
    public String GameID;

    public String AppName;

    // Decoding starts from the defaults of the optional fields.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // Re-encoding a decoded message therefore writes both tags, each taking at least 2 bytes
        // (tag plus zero length), even if the input had neither.
        GameID = "";
        AppName = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder GameID(String gameId) {
      this.GameID = gameId;
      return this;
    }

    public Builder AppName(String appName) {
      this.AppName = appName;
      return this;
    }

    @Override
    public RetGetPayOrderConfig build() {
      // Nothing is required, so build() never throws; a plain new Builder() leaves both fields
      // null, and encode then omits them.
      return new RetGetPayOrderConfig(GameID, AppName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetPayOrderConfig extends ProtoAdapter<RetGetPayOrderConfig> {
    ProtoAdapter_RetGetPayOrderConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetPayOrderConfig.class);
    }

    @Override
    public int encodedSize(RetGetPayOrderConfig value) {
      int size = 0;
      // Mirrors encode's null checks: an empty GameID still counts 2 bytes, a tag byte and a zero
      // length.
      size += value.GameID != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.GameID) : 0;
      size += value.AppName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.AppName) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetGetPayOrderConfig value) throws IOException {
      if (value.GameID != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.GameID);
      }
      if (value.AppName != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.AppName);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetPayOrderConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.GameID(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.AppName(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetGetPayOrderConfig redact(RetGetPayOrderConfig value) {
      // Only unknown fields are cleared; GameID and AppName are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
