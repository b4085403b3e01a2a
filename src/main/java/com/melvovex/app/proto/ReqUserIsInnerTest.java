/*
 * Holds an unsigned 64-bit UserId and a session string as an immutable Wire protobuf message.
 * Values are set through Builder or a constructor, and build() throws unless both are present. The
 * nested adapter encodes UserId as tag 1 and SessionId as tag 2, followed by any retained unknown
 * bytes. Decoding goes through a Builder as well, so a payload missing either tag is rejected.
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

public final class ReqUserIsInnerTest extends Message<ReqUserIsInnerTest, ReqUserIsInnerTest.Builder> {
  public static final ProtoAdapter<ReqUserIsInnerTest> ADAPTER = new ProtoAdapter_ReqUserIsInnerTest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long UserId;

  public final String SessionId;

  public ReqUserIsInnerTest(Long UserId, String SessionId) {
    // Supplies empty unknown fields, so encoding writes just tags 1 and 2.
    this(UserId, SessionId, ByteString.EMPTY);
  }

  public ReqUserIsInnerTest(Long UserId, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    // Copies unknown fields so they are re-encoded after a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    // For example, UserId 9 with SessionId "q" gives ReqUserIsInnerTest{U=9, S=q}. The first two
    // characters, ", ", give way to the prefix.
    return builder.replace(0, 2, "ReqUserIsInnerTest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserIsInnerTest, Builder> {
    public Long UserId;

    public String SessionId;

    public Builder(boolean flag) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqUserIsInnerTest build() {
      // Both values are mandatory; the exception names whichever labels, U or S, are null.
      if (UserId == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(UserId, "U",
            SessionId, "S");
      }
      return new ReqUserIsInnerTest(UserId, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserIsInnerTest extends ProtoAdapter<ReqUserIsInnerTest> {
    ProtoAdapter_ReqUserIsInnerTest() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserIsInnerTest.class);
    }

    @Override
    public int encodedSize(ReqUserIsInnerTest value) {
      // Must match encode byte for byte; changing a tag or type there means changing it here.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserIsInnerTest value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserIsInnerTest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1, accepting tags in any order; a duplicated tag keeps its
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 becomes a Java Long, so values above Long.MAX_VALUE decode as negative.
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are decoded with their own encoding and kept as unknown
            // fields.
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
    public ReqUserIsInnerTest redact(ReqUserIsInnerTest value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; UserId and SessionId stay unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
