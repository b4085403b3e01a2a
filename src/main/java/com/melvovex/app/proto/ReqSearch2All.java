/*
 * Represents a search request carrying a user id, a session id and a keyword as an immutable Wire
 * protobuf message in which all three fields are required. The Builder's build() refuses to create
 * a message while any of them is null. decode ends in that same build(), so input lacking field 1,
 * 2 or 3 fails rather than yielding nulls. Relying on that, encodedSize and encode write all three
 * fields without null checks, and toString prints them unconditionally.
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

public final class ReqSearch2All extends Message<ReqSearch2All, ReqSearch2All.Builder> {
  public static final ProtoAdapter<ReqSearch2All> ADAPTER = new ProtoAdapter_ReqSearch2All();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_KEYWORD = "";

  public final Long UserId;

  public final String SessionId;

  /**
   * 关键字
   */
  public final String KeyWord;

  /**
   * The public constructors skip the null checks that build() performs, so a null field passed
   * here is not rejected at construction.
   */
  public ReqSearch2All(Long UserId, String SessionId, String KeyWord) {
    this(UserId, SessionId, KeyWord, ByteString.EMPTY);
  }

  public ReqSearch2All(Long UserId, String SessionId, String KeyWord, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
    this.KeyWord = KeyWord;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.KeyWord = KeyWord;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    builder.append(", K=").append(KeyWord);
    return builder.replace(0, 2, "ReqSearch2All{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSearch2All, Builder> {
    public Long UserId;

    public String SessionId;

    /**
     * 关键字
     */
    public String KeyWord;

    public Builder() {
    }

    /**
     * The flag is ignored and no defaults are set, so the Builder(true) used by decode starts with
     * every field null.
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

    /**
     * Each value is handed to Internal.missingRequiredFields with its label (U, S, K); for
     * example, a builder with only UserId set produces an exception naming S and K as missing.
     */
    @Override
    public ReqSearch2All build() {
      if (UserId == null
          || SessionId == null
          || KeyWord == null) {
        throw Internal.missingRequiredFields(UserId, "U",
            SessionId, "S",
            KeyWord, "K");
      }
      return new ReqSearch2All(UserId, SessionId, KeyWord, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSearch2All extends ProtoAdapter<ReqSearch2All> {
    ProtoAdapter_ReqSearch2All() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSearch2All.class);
    }

    @Override
    public int encodedSize(ReqSearch2All value) {
      // Every field is counted with no null test, which holds for messages that came through
      // build(); the sum must match exactly what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.KeyWord)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSearch2All value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.KeyWord);
      // Unknown field bytes follow the three known fields verbatim.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSearch2All decode(ProtoReader reader) throws IOException {
      // Builder(true) sets nothing here, so each field stays null until its tag appears in the
      // input, and the final build() enforces that all three arrived.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.KeyWord(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqSearch2All redact(ReqSearch2All value) {
      // Keeps all three required fields and drops only the unknown ones, so build() cannot fail
      // for a message that was itself built.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
