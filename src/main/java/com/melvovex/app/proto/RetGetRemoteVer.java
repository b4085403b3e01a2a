/*
 * Response message holding a single required VersionInfo, with a Wire adapter that nests it under
 * tag 1. Decoding reads tag 1 through VersionInfo.ADAPTER, keeps any other tags as unknown fields,
 * and then calls build(), which throws if no version was read. Encoding writes the nested version
 * and then the stored unknown bytes.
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

public final class RetGetRemoteVer extends Message<RetGetRemoteVer, RetGetRemoteVer.Builder> {
  public static final ProtoAdapter<RetGetRemoteVer> ADAPTER = new ProtoAdapter_RetGetRemoteVer();

  private static final long serialVersionUID = 0L;

  public final VersionInfo Ver;

  public RetGetRemoteVer(VersionInfo Ver) {
    this(Ver, ByteString.EMPTY);
  }

  public RetGetRemoteVer(VersionInfo Ver, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // There is no null check here; the required-field check happens only in Builder.build().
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
    // The version is printed without an emptiness check, so the output looks like
    // "RetGetRemoteVer{V=...}".
    builder.append(", V=").append(Ver);
    return builder.replace(0, 2, "RetGetRemoteVer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetRemoteVer, Builder> {
    public VersionInfo Ver;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder Ver(VersionInfo Ver) {
      this.Ver = Ver;
      return this;
    }

    @Override
    public RetGetRemoteVer build() {
      // Both callers and decode go through this check, so bytes with no tag-1 record fail to
      // decode instead of producing a null version.
      if (Ver == null) {
        throw Internal.missingRequiredFields(Ver, "V");
      }
      return new RetGetRemoteVer(Ver, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetRemoteVer extends ProtoAdapter<RetGetRemoteVer> {
    ProtoAdapter_RetGetRemoteVer() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetRemoteVer.class);
    }

    @Override
    public int encodedSize(RetGetRemoteVer value) {
      // Must match encode exactly, because the nested version's length prefix comes from
      // VersionInfo.ADAPTER's own size.
      return VersionInfo.ADAPTER.encodedSizeWithTag(1, value.Ver)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetRemoteVer value) throws IOException {
      VersionInfo.ADAPTER.encodeWithTag(writer, 1, value.Ver);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetRemoteVer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 record replaces the earlier version instead of merging with it.
          case 1: builder.Ver(VersionInfo.ADAPTER.decode(reader)); break;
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
    public RetGetRemoteVer redact(RetGetRemoteVer value) {
      Builder builder = value.newBuilder();
      // Redaction of the nested version is delegated to its own adapter, and then this message's
      // unknown fields are dropped.
      builder.Ver = VersionInfo.ADAPTER.redact(builder.Ver);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
