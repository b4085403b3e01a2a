/*
 * Represents a paged search request, with a user id, session id, keyword, offset and count, as an
 * immutable Wire protobuf message in which all five fields are required. build() throws while any
 * field is null, and decode ends in that same build(), so bytes lacking any of fields 1 to 5 fail
 * to decode instead of giving nulls or zeros. The adapter's encodedSize and encode therefore write
 * all five fields without null tests, in field-number order, followed by any unknown field bytes
 * kept from decoding. None of the DEFAULT_ constants is applied anywhere in this class's code.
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

public final class ReqSearch2Family extends Message<ReqSearch2Family, ReqSearch2Family.Builder> {
  public static final ProtoAdapter<ReqSearch2Family> ADAPTER = new ProtoAdapter_ReqSearch2Family();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_KEYWORD = "";

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long UserId;

  public final String SessionId;

  /**
   * 关键字
   */
  public final String KeyWord;

  public final Integer Offset;

  public final Integer Count;

  public ReqSearch2Family(Long UserId, String SessionId, String KeyWord, Integer Offset,
      Integer Count) {
    this(UserId, SessionId, KeyWord, Offset, Count, ByteString.EMPTY);
  }

  /**
   * Stores the arguments without checking them; only build() rejects nulls, so a message made here
   * directly may still hold a null field.
   */
  public ReqSearch2Family(Long UserId, String SessionId, String KeyWord, Integer Offset,
      Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
    this.KeyWord = KeyWord;
    this.Offset = Offset;
    this.Count = Count;
  }

  /**
   * Copies all fields and the unknown bytes, so calling Offset(...) and then build() gives a copy
   * that differs only in Offset.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.KeyWord = KeyWord;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Prints all five fields even when they are null, for example "Offset=null" appears as O=null;
   * the leading ", " is replaced by the class name.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    builder.append(", K=").append(KeyWord);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqSearch2Family{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSearch2Family, Builder> {
    public Long UserId;

    public String SessionId;

    /**
     * 关键字
     */
    public String KeyWord;

    public Integer Offset;

    public Integer Count;

    public Builder() {
    }

    /**
     * The flag is ignored, so decode's Builder(true) starts with every field null rather than at
     * DEFAULT_OFFSET or DEFAULT_COUNT.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 关键字
     */
    public Builder KeyWord(String KeyWord) {
      this.KeyWord = KeyWord;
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

    /**
     * Example: setting UserId, SessionId and KeyWord but not Offset or Count makes
     * Internal.missingRequiredFields report O and C.
     */
    @Override
    public ReqSearch2Family build() {
      if (UserId == null
          || SessionId == null
          || KeyWord == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(UserId, "U",
            SessionId, "S",
            KeyWord, "K",
            Offset, "O",
            Count, "C");
      }
      return new ReqSearch2Family(UserId, SessionId, KeyWord, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSearch2Family extends ProtoAdapter<ReqSearch2Family> {
    ProtoAdapter_ReqSearch2Family() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSearch2Family.class);
    }

    @Override
    public int encodedSize(ReqSearch2Family value) {
      // Offset and Count are INT32, so a negative value is sign-extended to a 10-byte varint:
      // Count -1 costs 1 tag byte plus 10, giving 11, while Count 20 costs 2.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.KeyWord)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSearch2Family value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.KeyWord);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
      // The unknown field bytes are written after the five known fields exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSearch2Family decode(ProtoReader reader) throws IOException {
      // Every field starts null, so input that omits Offset or Count is rejected at the final
      // build() even though defaults for them are declared.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.KeyWord(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqSearch2Family redact(ReqSearch2Family value) {
      // Drops only the unknown fields and keeps all five required ones, so build() cannot fail for
      // a message that was itself built.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
