/*
 * Builds an immutable request carrying one required unsigned 64-bit user id, with a Builder to
 * assemble it and a nested adapter that turns it into protobuf bytes and back. Decoding reads tags
 * into a Builder and ends in build, so decoded messages and hand-made ones go through the same
 * null check. Tags other than 1 are kept as unknown fields and written back out after field 1 on
 * encode.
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

public final class ReqUserLogout extends Message<ReqUserLogout, ReqUserLogout.Builder> {
  public static final ProtoAdapter<ReqUserLogout> ADAPTER = new ProtoAdapter_ReqUserLogout();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public final Long UserId;

  /**
   * Convenience form with no unknown fields.
   */
  public ReqUserLogout(Long UserId) {
    this(UserId, ByteString.EMPTY);
  }

  public ReqUserLogout(Long UserId, ByteString unknownFields) {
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
      // Each field adds a leading ", " so the replace below can swap the first two characters for
      // the class prefix; UserId 7 yields "ReqUserLogout{U=7}".
      builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqUserLogout{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserLogout, Builder> {
    public Long UserId;

    /**
     * The flag is ignored here, so a decoding Builder starts with UserId null, and input lacking
     * tag 1 fails in build.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqUserLogout build() {
      // Required field: build throws the exception returned by Internal.missingRequiredFields,
      // naming "U", when UserId was never set.
      if (UserId == null) {
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new ReqUserLogout(UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserLogout extends ProtoAdapter<ReqUserLogout> {
    ProtoAdapter_ReqUserLogout() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserLogout.class);
    }

    @Override
    public int encodedSize(ReqUserLogout value) {
      // Must match encode below field for field; for UserId 300, the key byte for tag 1 plus a
      // two-byte varint gives 3.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserLogout value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserLogout decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins.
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
    public ReqUserLogout redact(ReqUserLogout value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
