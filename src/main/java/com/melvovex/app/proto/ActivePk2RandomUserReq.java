/*
 * Wire protobuf request with a session string, a user id, int32 RedBlue and Action values, a
 * repeated list of unsigned ids in field 4 and an optional RetryCount in field 6. Builder.build()
 * requires the four scalars; the list may be empty and RetryCount may be null. The Builder's flag
 * separates hand-built messages from decoded ones. Decoding starts RetryCount at 0, so the two
 * kinds differ when field 6 is absent, and encode, encodedSize and toString each test RetryCount
 * for null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ActivePk2RandomUserReq extends Message<ActivePk2RandomUserReq, ActivePk2RandomUserReq.Builder> {
  public static final ProtoAdapter<ActivePk2RandomUserReq> ADAPTER = new ProtoAdapter_ActivePk2RandomUserReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_REDBLUE = 0;

  public static final Integer DEFAULT_ACTION = 0;

  /**
   * Used only by a decoding Builder. A hand-built message without RetryCount keeps it null.
   */
  public static final Integer DEFAULT_RETRYCOUNT = 0;

  public final String SessionId;

  public final Long UserId;

  public final Integer RedBlue;

  public final List<Long> ExceptUserIds;

  public final Integer Action;

  /**
   * Optional field 6: null means absent, and such a value is neither encoded nor printed.
   */
  public final Integer RetryCount;

  public ActivePk2RandomUserReq(String SessionId, Long UserId, Integer RedBlue,
      List<Long> ExceptUserIds, Integer Action, Integer RetryCount) {
    this(SessionId, UserId, RedBlue, ExceptUserIds, Action, RetryCount, ByteString.EMPTY);
  }

  public ActivePk2RandomUserReq(String SessionId, Long UserId, Integer RedBlue,
      List<Long> ExceptUserIds, Integer Action, Integer RetryCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.RedBlue = RedBlue;
    // Stored as an immutable copy, so a builder that later changes its list leaves this message
    // untouched.
    this.ExceptUserIds = Internal.immutableCopyOf("ExceptUserIds", ExceptUserIds);
    this.Action = Action;
    this.RetryCount = RetryCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.RedBlue = RedBlue;
    builder.ExceptUserIds = Internal.copyOf("ExceptUserIds", ExceptUserIds);
    builder.Action = Action;
    builder.RetryCount = RetryCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(RedBlue);
    // The list appears only when non-empty, and RetryCount only when non-null. The other four
    // fields print even when null. For example, ids [5, 9] with a null RetryCount give
    // "ActivePk2RandomUserReq{S=s, U=1, R=0, E=[5, 9], A=2}".
    if (!ExceptUserIds.isEmpty()) builder.append(", E=").append(ExceptUserIds);
    builder.append(", A=").append(Action);
    if (RetryCount != null) builder.append(", R=").append(RetryCount);
    return builder.replace(0, 2, "ActivePk2RandomUserReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivePk2RandomUserReq, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer RedBlue;

    public List<Long> ExceptUserIds;

    public Integer Action;

    public Integer RetryCount;

    // Only builders used for decoding start with the RetryCount default.
    public Builder(boolean decoding) {
      ExceptUserIds = Internal.newMutableList();
      // As a result, decoding bytes without tag 6 yields RetryCount 0. Re-encoding that message
      // writes tag 6 with value 0, which is two bytes longer than the input.
      if (decoding) {
        RetryCount = DEFAULT_RETRYCOUNT;
      }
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

    public Builder RedBlue(Integer RedBlue) {
      this.RedBlue = RedBlue;
      return this;
    }

    public Builder ExceptUserIds(List<Long> ExceptUserIds) {
      // Rejects a list that contains null and then keeps the caller's list itself. build() makes
      // the immutable copy, so edits to that list before build() still take effect.
      Internal.checkElementsNotNull(ExceptUserIds);
      this.ExceptUserIds = ExceptUserIds;
      return this;
    }

    public Builder Action(Integer Action) {
      this.Action = Action;
      return this;
    }

    public Builder RetryCount(Integer RetryCount) {
      this.RetryCount = RetryCount;
      return this;
    }

    @Override
    public ActivePk2RandomUserReq build() {
      // RetryCount is left out of this check because it is optional, and ExceptUserIds may be
      // empty.
      if (SessionId == null
          || UserId == null
          || RedBlue == null
          || Action == null) {
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", RedBlue, "R", Action, "A");
      }
      return new ActivePk2RandomUserReq(SessionId, UserId, RedBlue, ExceptUserIds, Action, RetryCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActivePk2RandomUserReq extends ProtoAdapter<ActivePk2RandomUserReq> {
    ProtoAdapter_ActivePk2RandomUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivePk2RandomUserReq.class);
    }

    @Override
    public int encodedSize(ActivePk2RandomUserReq value) {
      // Must match encode(). Field 4 is counted per element, each with its own tag byte, so ids
      // [5, 300] add 2 + 3 = 5 bytes. RetryCount adds 0 when null, matching the skipped write.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.RedBlue) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.ExceptUserIds) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Action) + (value.RetryCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.RetryCount) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivePk2RandomUserReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.RedBlue);
      // Each id is written as a separate tag-4 varint rather than one packed block, which is the
      // form decode() reads back one record at a time.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.ExceptUserIds);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Action);
      if (value.RetryCount != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.RetryCount);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivePk2RandomUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RedBlue(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-4 record carries one id, appended in arrival order to the list the decoding
          // Builder created.
          case 4: builder.ExceptUserIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.Action(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.RetryCount(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() enforces the four required fields. RetryCount is 0 at this point unless a tag-6
      // record supplied another value.
      return builder.build();
    }

    @Override
    public ActivePk2RandomUserReq redact(ActivePk2RandomUserReq value) {
      // No field is marked for redaction, so only unknown fields are dropped and the id list is
      // carried over as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
