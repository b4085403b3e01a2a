/*
 * Holds a list of unsigned 64-bit user ids, a required byte payload and a required unsigned 32-bit
 * flag, and converts them to and from protobuf wire bytes through ADAPTER. Instances are
 * immutable. newBuilder copies the values into a mutable Builder, and build refuses a missing
 * payload or flag. The adapter's decode fills a Builder tag by tag and keeps unrecognised fields,
 * which encode writes back after the known ones.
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

public final class ReqS2CNoticeBatch extends Message<ReqS2CNoticeBatch, ReqS2CNoticeBatch.Builder> {
  public static final ProtoAdapter<ReqS2CNoticeBatch> ADAPTER = new ProtoAdapter_ReqS2CNoticeBatch();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  public static final Integer DEFAULT_FLAG = 0;

  /**
   * 用户id
   */
  public final List<Long> UserIds;

  public final ByteString Data;

  public final Integer Flag;

  public ReqS2CNoticeBatch(List<Long> UserIds, ByteString Data, Integer Flag) {
    this(UserIds, Data, Flag, ByteString.EMPTY);
  }

  public ReqS2CNoticeBatch(List<Long> UserIds, ByteString Data, Integer Flag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy is stored, so later edits to the caller's list do not reach the message.
    this.UserIds = Internal.immutableCopyOf("UserIds", UserIds);
    this.Data = Data;
    this.Flag = Flag;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserIds = Internal.copyOf("UserIds", UserIds);
    builder.Data = Data;
    builder.Flag = Flag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!UserIds.isEmpty()) builder.append(", U=").append(UserIds);
    builder.append(", D=").append(Data);
    builder.append(", F=").append(Flag);
    // D and F are always appended, so the buffer always starts with ", ". replace swaps those two
    // characters for the class name and opening brace. The U entry appears only when the list is
    // non-empty.
    return builder.replace(0, 2, "ReqS2CNoticeBatch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqS2CNoticeBatch, Builder> {
    public List<Long> UserIds;

    public ByteString Data;

    public Integer Flag;

    public Builder(boolean ignored) {
      // The list starts empty and mutable because decode appends each user id straight into it.
      // The boolean has no effect.
      UserIds = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户id
     */
    public Builder UserIds(List<Long> UserIds) {
      Internal.checkElementsNotNull(UserIds);
      this.UserIds = UserIds;
      return this;
    }

    public Builder Data(ByteString Data) {
      this.Data = Data;
      return this;
    }

    public Builder Flag(Integer Flag) {
      this.Flag = Flag;
      return this;
    }

    @Override
    public ReqS2CNoticeBatch build() {
      // UserIds may stay empty, but a null Data or Flag throws. The exception names whichever of
      // the labels D and F is missing.
      if (Data == null
          || Flag == null) {
        throw Internal.missingRequiredFields(Data, "D",
            Flag, "F");
      }
      return new ReqS2CNoticeBatch(UserIds, Data, Flag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqS2CNoticeBatch extends ProtoAdapter<ReqS2CNoticeBatch> {
    ProtoAdapter_ReqS2CNoticeBatch() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqS2CNoticeBatch.class);
    }

    @Override
    public int encodedSize(ReqS2CNoticeBatch value) {
      // Sums the same three fields that encode writes, plus the retained unknown bytes. Example:
      // ids [1, 200] cost 2 + 3 bytes (one tag byte each plus a one- or two-byte varint). A 3-byte
      // Data costs 5 (tag, length, bytes) and Flag 0 costs 2, for 12 in total.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.UserIds)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.Data)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Flag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqS2CNoticeBatch value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.UserIds);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.Data);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Flag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqS2CNoticeBatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry adds one id, so repeated entries accumulate in stream order. A
          // repeated tag 2 or 3 overwrites the earlier value.
          case 1: builder.UserIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Data(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.Flag(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A stream lacking tag 2 or 3 fails here with the same missing-field exception as a
      // hand-built message.
      return builder.build();
    }

    @Override
    public ReqS2CNoticeBatch redact(ReqS2CNoticeBatch value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
