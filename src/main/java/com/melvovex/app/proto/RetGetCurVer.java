/*
 * Defines the protobuf response that wraps one required VersionInfo message under tag 1, built
 * with the Wire runtime. Decoding runs through a Builder and ends in build(), so input without tag
 * 1 fails. Encoding delegates the nested message to VersionInfo.ADAPTER and appends preserved
 * unknown bytes.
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

public final class RetGetCurVer extends Message<RetGetCurVer, RetGetCurVer.Builder> {
  public static final ProtoAdapter<RetGetCurVer> ADAPTER = new ProtoAdapter_RetGetCurVer();

  private static final long serialVersionUID = 0L;

  public final VersionInfo Ver;

  public RetGetCurVer(VersionInfo Ver) {
    this(Ver, ByteString.EMPTY);
  }

  public RetGetCurVer(VersionInfo Ver, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Ver = Ver;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Ver = Ver;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", V=").append(Ver);
    return builder.replace(0, 2, "RetGetCurVer{").append('}').toString();
  }

  private static final class ProtoAdapter_RetGetCurVer extends ProtoAdapter<RetGetCurVer> {
    ProtoAdapter_RetGetCurVer() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetCurVer.class);
    }

    @Override
    public int encodedSize(RetGetCurVer value) {
      // The nested VersionInfo adds its own tag and length prefix here. It must match encode, or
      // the length written for this message would be wrong.
      return VersionInfo.ADAPTER.encodedSizeWithTag(1, value.Ver) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetCurVer value) throws IOException {
      VersionInfo.ADAPTER.encodeWithTag(writer, 1, value.Ver);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetCurVer decode(ProtoReader reader) throws IOException {
      // The flag has no effect here, because this Builder has no optional defaults to preset.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Ver(VersionInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are kept as unknown fields, so they survive a decode/encode round
            // trip.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGetCurVer redact(RetGetCurVer value) {
      Builder builder = value.newBuilder();
      // The nested version info is passed through its own adapter's redact, so what is removed
      // from it depends on VersionInfo, not on this class.
      builder.Ver = VersionInfo.ADAPTER.redact(builder.Ver);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RetGetCurVer, Builder> {
    public VersionInfo Ver;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Ver(VersionInfo Ver) {
      this.Ver = Ver;
      return this;
    }

    @Override
    public RetGetCurVer build() {
      // Ver is required. Both hand-built and decoded messages without it throw here rather than
      // producing a response with a null version.
      if (Ver == null) {
        throw Internal.missingRequiredFields(Ver, "V");
      }
      return new RetGetCurVer(Ver, super.buildUnknownFields());
    }
  }
}
