/*
 * Wraps one required UserGameInfo as protobuf field 1 and encodes and decodes it through that
 * type's Wire adapter. Decoding collects the field into a Builder, and build() checks that it is
 * present, so bytes without field 1 fail to decode instead of giving a message with a null game.
 * newBuilder() copies the field and any unknown fields back out for editing. Other tags survive a
 * round trip as unknown fields.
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

public final class RetGameInfoSet extends Message<RetGameInfoSet, RetGameInfoSet.Builder> {
  public static final ProtoAdapter<RetGameInfoSet> ADAPTER = new ProtoAdapter_RetGameInfoSet();

  private static final long serialVersionUID = 0L;

  public final UserGameInfo GameInfo;

  public RetGameInfoSet(UserGameInfo GameInfo) {
    this(GameInfo, ByteString.EMPTY);
  }

  public RetGameInfoSet(UserGameInfo GameInfo, ByteString unknownFields) {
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
    // The field is required, so it is printed without a null check. The leading ", " is then
    // replaced by the class name, giving "RetGameInfoSet{G=...}".
    builder.append(", G=").append(GameInfo);
    return builder.replace(0, 2, "RetGameInfoSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameInfoSet, Builder> {
    public UserGameInfo GameInfo;

    /**
     * A message-typed field has no default, so both constructors leave GameInfo null until it is
     * set.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder GameInfo(UserGameInfo GameInfo) {
      this.GameInfo = GameInfo;
      return this;
    }

    @Override
    public RetGameInfoSet build() {
      // This enforces the required field. Internal.missingRequiredFields builds an exception
      // naming "G", and it is thrown here. decode reaches this too when field 1 never appears in
      // the bytes.
      if (GameInfo == null) {
        throw Internal.missingRequiredFields(GameInfo, "G");
      }
      return new RetGameInfoSet(GameInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameInfoSet extends ProtoAdapter<RetGameInfoSet> {
    ProtoAdapter_RetGameInfoSet() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameInfoSet.class);
    }

    @Override
    public int encodedSize(RetGameInfoSet value) {
      // A single-value adapter is used because the field holds exactly one message. The total,
      // including the unknown-field bytes, must equal what encode writes.
      return UserGameInfo.ADAPTER.encodedSizeWithTag(1, value.GameInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameInfoSet value) throws IOException {
      UserGameInfo.ADAPTER.encodeWithTag(writer, 1, value.GameInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameInfoSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 calls the setter again, so the last occurrence on the wire wins.
          case 1: builder.GameInfo(UserGameInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag's raw value is decoded according to its wire type and kept, so
            // re-encoding reproduces it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The reader is closed out before build(), so a missing field 1 is reported only after the
      // whole message has been read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGameInfoSet redact(RetGameInfoSet value) {
      Builder builder = value.newBuilder();
      // The nested game info is redacted by its own adapter. build() still runs its null check
      // afterwards, so the redacted value must stay non-null.
      builder.GameInfo = UserGameInfo.ADAPTER.redact(builder.GameInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
