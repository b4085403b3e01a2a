/*
 * Represents a protobuf message with one required bool (tag 1) and handles its wire form through
 * the nested adapter. build throws when the flag is null, and decode builds through it, so input
 * lacking tag 1 fails rather than defaulting to false. Unknown tags read during decode are kept
 * and written back after the flag.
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

public final class RetUserinfoByPhone extends Message<RetUserinfoByPhone, RetUserinfoByPhone.Builder> {
  public static final ProtoAdapter<RetUserinfoByPhone> ADAPTER = new ProtoAdapter_RetUserinfoByPhone();
  public static final Boolean DEFAULT_ISVERIFYED = false;
  private static final long serialVersionUID = 0L;
  public final Boolean IsVerifyed;

  public RetUserinfoByPhone(Boolean IsVerifyed) {
    this(IsVerifyed, ByteString.EMPTY);
  }

  public RetUserinfoByPhone(Boolean IsVerifyed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsVerifyed = IsVerifyed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IsVerifyed = IsVerifyed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The flag is printed with no presence check. For example, true gives ", I=true", which
    // becomes "RetUserinfoByPhone{I=true}".
    builder.append(", I=").append(IsVerifyed);
    return builder.replace(0, 2, "RetUserinfoByPhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserinfoByPhone, Builder> {
    public Boolean IsVerifyed;

    public Builder() {
    }

    /**
     * setDefaults is ignored, so IsVerifyed stays null until tag 1 is read or the setter runs.
     */
    public Builder(boolean setDefaults) {
      this();
    }

    public Builder IsVerifyed(Boolean IsVerifyed) {
      this.IsVerifyed = IsVerifyed;
      return this;
    }

    @Override
    public RetUserinfoByPhone build() {
      // A null flag stops the build, and a decode whose input lacks tag 1 stops the same way.
      if (IsVerifyed == null) {
        throw Internal.missingRequiredFields(IsVerifyed, "I");
      }
      return new RetUserinfoByPhone(IsVerifyed, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserinfoByPhone extends ProtoAdapter<RetUserinfoByPhone> {
    ProtoAdapter_RetUserinfoByPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserinfoByPhone.class);
    }

    @Override
    public int encodedSize(RetUserinfoByPhone value) {
      // A bool costs 1 tag byte plus 1 value byte, so a message without unknown fields is 2 bytes.
      // There is no null check, because build ensures the flag is set.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.IsVerifyed)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserinfoByPhone value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.IsVerifyed);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserinfoByPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 appears more than once, the later value overwrites the earlier one.
            builder.IsVerifyed(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Fields other than tag 1 are read raw by their wire encoding and kept as unknown
            // data.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetUserinfoByPhone redact(RetUserinfoByPhone value) {
      // Redaction keeps the flag and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
