/*
 * Wire protobuf message carrying one required user id, with a builder that refuses to build
 * without it and an adapter that writes it as field 1 in unsigned varint form. Decoding runs
 * through the builder, so a payload lacking field 1 fails in build() instead of yielding a null
 * id, and unrecognised fields are kept as unknown fields and written back after field 1.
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

public final class ReqStarSignFile extends Message<ReqStarSignFile, ReqStarSignFile.Builder> {
  public static final ProtoAdapter<ReqStarSignFile> ADAPTER = new ProtoAdapter_ReqStarSignFile();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 用戶id
   */
  public final Long UserId;

  public ReqStarSignFile(Long UserId) {
    this(UserId, ByteString.EMPTY);
  }

  public ReqStarSignFile(Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    // Each entry is appended with a leading ", " and replace(0, 2, ...) swaps those two characters
    // for the class prefix, so UserId 42 gives ", U=42" and then "ReqStarSignFile{U=42}".
    return builder.replace(0, 2, "ReqStarSignFile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqStarSignFile, Builder> {
    public Long UserId;

    /**
     * The flag is ignored here, so decode's Builder(true) starts with a null UserId just like
     * Builder() does.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用戶id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqStarSignFile build() {
      // Checked on every build, including the ones at the end of decode and redact, so any message
      // made through the builder has a UserId.
      if (UserId == null) {
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new ReqStarSignFile(UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStarSignFile extends ProtoAdapter<ReqStarSignFile> {
    ProtoAdapter_ReqStarSignFile() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStarSignFile.class);
    }

    @Override
    public int encodedSize(ReqStarSignFile value) {
      // Must equal what encode writes, byte for byte: one tag byte plus the varint length, e.g.
      // UserId 300 takes 1 + 2 = 3 bytes, then the raw unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStarSignFile value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStarSignFile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqStarSignFile redact(ReqStarSignFile value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the user id is kept, and build() still applies the
      // required check.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
