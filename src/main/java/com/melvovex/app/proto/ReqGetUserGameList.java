/*
 * Represents an immutable request with a session string and two numbers, AttId and BearId, encoded
 * through the Wire runtime as protobuf fields 1 (string), 2 and 3 (both uint64). The Builder holds
 * values until build(), which throws if any of the three is null. The private adapter reads wire
 * bytes into a Builder and returns build(), so decoded messages must carry every tag. Tags outside
 * 1 to 3 are kept as unknown fields and re-emitted after the known ones.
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

public final class ReqGetUserGameList extends Message<ReqGetUserGameList, ReqGetUserGameList.Builder> {
  /**
   * Single codec given to the Message base; all encoding and decoding of this type runs through
   * it.
   */
  public static final ProtoAdapter<ReqGetUserGameList> ADAPTER = new ProtoAdapter_ReqGetUserGameList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ATTID = 0L;

  public static final Long DEFAULT_BEARID = 0L;

  /**
   * --SessionId AccessSessionID
   */
  public final String SessionId;

  public final Long AttId;

  public final Long BearId;

  public ReqGetUserGameList(String SessionId, Long AttId, Long BearId) {
    this(SessionId, AttId, BearId, ByteString.EMPTY);
  }

  /**
   * Unknown fields are the raw bytes of unrecognised tags; the three-argument form passes an empty
   * set.
   */
  public ReqGetUserGameList(String SessionId, Long AttId, Long BearId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.AttId = AttId;
    this.BearId = BearId;
  }

  @Override
  public Builder newBuilder() {
    // All three values and the unknown bytes are copied, so rebuilding an unchanged builder yields
    // an equal message.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.AttId = AttId;
    builder.BearId = BearId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", A=").append(AttId);
    builder.append(", B=").append(BearId);
    // Each part is appended with a leading ", " and the first two characters then become the
    // prefix; "x", 1 and 2 print as ReqGetUserGameList{S=x, A=1, B=2}.
    return builder.replace(0, 2, "ReqGetUserGameList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetUserGameList, Builder> {
    public String SessionId;

    public Long AttId;

    public Long BearId;

    /**
     * The flag has no effect; decode passes true and the no-argument form passes false.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * --SessionId AccessSessionID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder AttId(Long AttId) {
      this.AttId = AttId;
      return this;
    }

    public Builder BearId(Long BearId) {
      this.BearId = BearId;
      return this;
    }

    @Override
    public ReqGetUserGameList build() {
      // All three are required: any null throws, listing the labels S, A and B, so input lacking
      // tag 1, 2 or 3 cannot be decoded.
      if (SessionId == null
          || AttId == null
          || BearId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            AttId, "A",
            BearId, "B");
      }
      return new ReqGetUserGameList(SessionId, AttId, BearId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetUserGameList extends ProtoAdapter<ReqGetUserGameList> {
    ProtoAdapter_ReqGetUserGameList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserGameList.class);
    }

    @Override
    public int encodedSize(ReqGetUserGameList value) {
      // Must agree exactly with what encode writes: three tagged fields in order plus the stored
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.AttId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.BearId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetUserGameList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.AttId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.BearId);
      // Unknown bytes are appended unchanged after the three known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetUserGameList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag gives -1; a repeated tag replaces the earlier value through the
      // setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.AttId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.BearId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // A tag other than 1 to 3 is read raw by its wire type and kept so encode writes it
            // back.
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
    public ReqGetUserGameList redact(ReqGetUserGameList value) {
      // Redaction drops only the unknown fields; SessionId, AttId and BearId pass through
      // unchanged, and build() still needs all three.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
