/*
 * Wire protobuf message holding one required unsigned 64-bit user ID at tag 1, plus any
 * unrecognized fields kept for re-encoding. Instances are immutable. newBuilder copies one into a
 * mutable Builder, whose build rejects a missing ID. The private adapter decodes into that
 * Builder, and it writes the ID followed by the saved unknown bytes.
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

public final class ReqUserBanned extends Message<ReqUserBanned, ReqUserBanned.Builder> {
  public static final ProtoAdapter<ReqUserBanned> ADAPTER = new ProtoAdapter_ReqUserBanned();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public final Long userID;

  public ReqUserBanned(Long userID) {
    this(userID, ByteString.EMPTY);
  }

  public ReqUserBanned(Long userID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userID = userID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userID = userID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With userID 5 this yields ", u=5", and the replace below swaps the leading ", " for the
    // class name, giving ReqUserBanned{u=5}.
    builder.append(", u=").append(userID);
    return builder.replace(0, 2, "ReqUserBanned{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserBanned, Builder> {
    public Long userID;

    public Builder(boolean fromAdapter) {
    }

    public Builder() {
      this(false);
    }

    public Builder userID(Long userID) {
      this.userID = userID;
      return this;
    }

    @Override
    public ReqUserBanned build() {
      // A decoded message that lacks tag 1 also fails here, because the adapter's decode ends by
      // calling build.
      if (userID == null) {
        throw Internal.missingRequiredFields(userID, "u");
      }
      return new ReqUserBanned(userID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserBanned extends ProtoAdapter<ReqUserBanned> {
    ProtoAdapter_ReqUserBanned() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserBanned.class);
    }

    @Override
    public int encodedSize(ReqUserBanned value) {
      // Example: userID 300 costs one tag byte plus a two-byte varint, so 3 bytes before the
      // unknown fields; this must match what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserBanned value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserBanned decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 reads the varint as unsigned bits into a Long, and a repeated tag 1 overwrites
          // the earlier value.
          case 1: builder.userID(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are copied as raw values by wire type, so they survive a
            // decode-then-encode round trip.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserBanned redact(ReqUserBanned value) {
      Builder builder = value.newBuilder();
      // The ID is not marked as redacted, so only the unknown fields are stripped, and build
      // rechecks that the ID is present.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
