/*
 * Holds an immutable request of one string and three Long fields, all required, and converts it to
 * and from protobuf bytes through the Wire runtime. Values come in through a constructor or
 * through Builder, whose build() rejects any null field. The nested adapter writes tags 1 to 4 and
 * then any kept unknown fields. On decoding it fills a Builder tag by tag and then calls build(),
 * so input that lacks any of the four tags fails instead of giving zeros. newBuilder() and
 * redact() both go back through Builder.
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

public final class ReqModalDetail extends Message<ReqModalDetail, ReqModalDetail.Builder> {
  /**
   * Shared adapter passed to every instance through super(ADAPTER, ...), so encoding any
   * ReqModalDetail goes through ProtoAdapter_ReqModalDetail below.
   */
  public static final ProtoAdapter<ReqModalDetail> ADAPTER = new ProtoAdapter_ReqModalDetail();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are declared for all four fields, but Builder never assigns them, so they do not fill
   * in absent tags during decode.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_BEARID = 0L;

  public static final Long DEFAULT_MODALID = 0L;

  /**
   * Tag 1, encoded as a protobuf string; build() requires it to be non-null, though the public
   * constructors accept null.
   */
  public final String SessionId;

  /**
   * U 用户ID
   */
  public final Long UserId;

  /**
   * Tag 3, uint64; like every field here it is required by build().
   */
  public final Long BearId;

  public final Long ModalId;

  public ReqModalDetail(String SessionId, Long UserId, Long BearId, Long ModalId) {
    this(SessionId, UserId, BearId, ModalId, ByteString.EMPTY);
  }

  public ReqModalDetail(String SessionId, Long UserId, Long BearId, Long ModalId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.BearId = BearId;
    this.ModalId = ModalId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.BearId = BearId;
    builder.ModalId = ModalId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field is appended even when null, which prints "null". Each piece starts with ", " and
    // the first two characters are then replaced by the class prefix, e.g. S=a, U=1, B=2, M=3
    // gives ReqModalDetail{S=a, U=1, B=2, M=3}.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", B=").append(BearId);
    builder.append(", M=").append(ModalId);
    return builder.replace(0, 2, "ReqModalDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqModalDetail, Builder> {
    public String SessionId;

    public Long UserId;

    public Long BearId;

    public Long ModalId;

    /**
     * The flag is accepted so decode can call Builder(true), but it sets nothing, so every field
     * starts null either way.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * U 用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder BearId(Long BearId) {
      this.BearId = BearId;
      return this;
    }

    public Builder ModalId(Long ModalId) {
      this.ModalId = ModalId;
      return this;
    }

    @Override
    public ReqModalDetail build() {
      // All four fields are required: if any is still null, the exception names the missing ones
      // by their short labels S, U, B and M.
      if (SessionId == null
          || UserId == null
          || BearId == null
          || ModalId == null) {
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", BearId, "B", ModalId, "M");
      }
      return new ReqModalDetail(SessionId, UserId, BearId, ModalId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqModalDetail extends ProtoAdapter<ReqModalDetail> {
    ProtoAdapter_ReqModalDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqModalDetail.class);
    }

    @Override
    public int encodedSize(ReqModalDetail value) {
      // Must match what encode writes: each field's tag plus value bytes, then the raw
      // unknown-field bytes counted as they are.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.BearId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.ModalId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqModalDetail value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // UINT64 writes the Long's bits as an unsigned varint, so a negative Long takes ten bytes on
      // the wire.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.BearId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.ModalId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqModalDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a repeated tag overwrites the
      // earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.BearId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.ModalId(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags other than 1 to 4 are read in their raw wire form and kept, so encode writes them
          // back after the known fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when any of the four tags was absent, because the builder started with nulls.
      return builder.build();
    }

    @Override
    public ReqModalDetail redact(ReqModalDetail value) {
      // Keeps every declared field and drops only unknown fields; build() applies the same
      // non-null check, so a value made through the constructor with a null field throws here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
