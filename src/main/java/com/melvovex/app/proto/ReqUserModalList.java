/*
 * Bundles a required string and two required unsigned 64-bit ids into an immutable request, with a
 * Builder for assembly and an adapter for protobuf encoding. Decode collects tags 1 to 3 into a
 * Builder and hands it to build, which throws if any of the three is missing. Tags it does not
 * know are stored and written back after tag 3.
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

public final class ReqUserModalList extends Message<ReqUserModalList, ReqUserModalList.Builder> {
  public static final ProtoAdapter<ReqUserModalList> ADAPTER = new ProtoAdapter_ReqUserModalList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_BEARID = 0L;

  public final String SessionId;

  public final Long UserId;

  public final Long BearId;

  public ReqUserModalList(String SessionId, Long UserId, Long BearId) {
    this(SessionId, UserId, BearId, ByteString.EMPTY);
  }

  /**
   * No null check happens here; the three values are checked for null only when built through
   * Builder.build.
   */
  public ReqUserModalList(String SessionId, Long UserId, Long BearId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.BearId = BearId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.BearId = BearId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
      builder.append(", S=").append(SessionId);
      builder.append(", U=").append(UserId);
      builder.append(", B=").append(BearId);
    // With SessionId "ab", UserId 1 and BearId 2 the result is "ReqUserModalList{S=ab, U=1, B=2}".
    return builder.replace(0, 2, "ReqUserModalList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserModalList, Builder> {
    public String SessionId;

    public Long UserId;

    public Long BearId;

    /**
     * The flag has no effect, so decoding starts with all three fields null. Any absent tag then
     * surfaces as a build failure rather than as a zero or empty default.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder BearId(Long BearId) {
      this.BearId = BearId;
      return this;
    }

    @Override
    public ReqUserModalList build() {
      if (SessionId == null
          || UserId == null
          || BearId == null) {
        // Lists the labels of only the fields still null; for example, just "B" if BearId was
        // never set.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            BearId, "B");
      }
      return new ReqUserModalList(SessionId, UserId, BearId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserModalList extends ProtoAdapter<ReqUserModalList> {
    ProtoAdapter_ReqUserModalList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserModalList.class);
    }

    @Override
    public int encodedSize(ReqUserModalList value) {
      // The string is length-delimited: for SessionId "abcd", the key byte, a one-byte length and
      // four UTF-8 bytes make 6. Each id adds its own key byte plus its varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.BearId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserModalList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.BearId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserModalList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // STRING decodes the length-prefixed bytes as UTF-8; a repeated tag 1 replaces the
          // earlier session value.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.BearId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqUserModalList redact(ReqUserModalList value) {
      // Unknown fields are removed, while SessionId and both ids are carried over unchanged and
      // still appear in toString.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
