/*
 * Holds a request made of a uint64 user, a session string and two int32 values, Offset and Count,
 * and turns it into protobuf bytes and back. A Builder gathers the values and build() refuses to
 * produce a message while any of them is null. The nested adapter's decode runs the same build()
 * after reading tags 1 to 4. Tags it does not recognise are kept and written again after the known
 * ones.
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

public final class ReqGetBlindRecord extends Message<ReqGetBlindRecord, ReqGetBlindRecord.Builder> {
  /**
   * Passed to super by every constructor, so all encoding and decoding of instances goes through
   * it.
   */
  public static final ProtoAdapter<ReqGetBlindRecord> ADAPTER = new ProtoAdapter_ReqGetBlindRecord();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not fall back to these defaults; it throws when a field is null.
   */
  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long User;

  public final String SessionId;

  public final Integer Offset;

  public final Integer Count;

  public ReqGetBlindRecord(Long User, String SessionId, Integer Offset, Integer Count) {
    this(User, SessionId, Offset, Count, ByteString.EMPTY);
  }

  public ReqGetBlindRecord(Long User, String SessionId, Integer Offset, Integer Count,
      ByteString unknownFields) {
    // Stores the values unchecked; a message built here directly may hold nulls that
    // Builder.build() would have refused.
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields and the unknown fields, so building the result reproduces this
    // message.
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    // The leading ", " of the first piece is swapped for the prefix, so User 5, SessionId "s",
    // Offset 0 and Count 20 print as "ReqGetBlindRecord{U=5, S=s, O=0, C=20}".
    return builder.replace(0, 2, "ReqGetBlindRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetBlindRecord, Builder> {
    public Long User;

    public String SessionId;

    public Integer Offset;

    public Integer Count;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqGetBlindRecord build() {
      // Every field is required; the labels given to missingRequiredFields name which ones were
      // absent.
      if (User == null
          || SessionId == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(User, "U", SessionId, "S", Offset, "O", Count, "C");
      }
      return new ReqGetBlindRecord(User, SessionId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetBlindRecord extends ProtoAdapter<ReqGetBlindRecord> {
    ProtoAdapter_ReqGetBlindRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetBlindRecord.class);
    }

    @Override
    public int encodedSize(ReqGetBlindRecord value) {
      // Must match encode's tags and types. Offset -1 as INT32 costs 1 key byte + 10 varint bytes,
      // because a negative int32 is sign-extended to 64 bits, while Count 20 costs only 2.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetBlindRecord value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      // Raw unknown-field bytes are appended after the four known fields so unrecognised tags are
      // not lost on re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetBlindRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // beginMessage and endMessage must be paired with this token so the reader ends exactly at
      // the message boundary.
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are decoded by their wire encoding alone and kept as unknown fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 4 never appeared in the input.
      return builder.build();
    }

    @Override
    public ReqGetBlindRecord redact(ReqGetBlindRecord value) {
      // Keeps the four declared fields and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
