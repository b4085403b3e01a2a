/*
 * Holds a response made of a list of UserBase entries under tag 1 and a required count Total under
 * tag 2, and converts it to and from protobuf bytes through the Wire library. The nested Builder
 * collects values, and its build() rejects a missing Total. The adapter writes fields in tag order
 * and decodes by filling a Builder, so decoding passes through that same required-field check.
 * Tags the adapter does not know are kept in unknownFields during decode and written back after
 * the known fields, so a round trip keeps them.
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

@SuppressWarnings("unused")
public final class RetRoomGetBearList extends Message<RetRoomGetBearList, RetRoomGetBearList.Builder> {
  /**
   * Shared codec for this message: the constructors pass it to Message, and encode, decode and
   * redact all go through it.
   */
  public static final ProtoAdapter<RetRoomGetBearList> ADAPTER = new ProtoAdapter_RetRoomGetBearList();

  private static final long serialVersionUID = 0L;

  /**
   * Default for Total; build() does not fill it in, so Total still has to be set explicitly.
   */
  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * 列表
   */
  public final List<UserBase> list;

  public final Integer Total;

  public RetRoomGetBearList(List<UserBase> list, Integer Total) {
    this(list, Total, ByteString.EMPTY);
  }

  public RetRoomGetBearList(List<UserBase> list, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the caller's list or to a builder's list do
    // not reach this message.
    this.list = Internal.immutableCopyOf("list", list);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so edits made through it leave this message's list
    // unchanged.
    builder.list = Internal.copyOf("list", list);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", l=").append(list);
    builder.append(", T=").append(Total);
    // Each field is appended with a leading ", ", and those first two characters are then swapped
    // for the header; with an empty list and Total 5, the text ", T=5" becomes
    // RetRoomGetBearList{T=5}.
    return builder.replace(0, 2, "RetRoomGetBearList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomGetBearList, Builder> {
    public List<UserBase> list;

    public Integer Total;

    public Builder(boolean z) {
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 列表
     */
    public Builder list(List<UserBase> list) {
      // Rejects null elements here; the list object itself is kept, so caller edits made before
      // build() still show up.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetRoomGetBearList build() {
      if (Total == null) {
        // Thrown when no Total was set, including when a decoded payload lacked tag 2.
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetRoomGetBearList(list, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomGetBearList extends ProtoAdapter<RetRoomGetBearList> {
    ProtoAdapter_RetRoomGetBearList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomGetBearList.class);
    }

    @Override
    public int encodedSize(RetRoomGetBearList value) {
      return UserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomGetBearList value) throws IOException {
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomGetBearList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one UserBase, so wire order is kept; if tag 2 repeats, the
          // last value wins.
          case 1: builder.list.add(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetRoomGetBearList redact(RetRoomGetBearList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.list, UserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
