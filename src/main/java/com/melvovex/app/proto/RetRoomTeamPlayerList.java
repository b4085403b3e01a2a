/*
 * Holds a reply with a repeated list of RTPlayerBase entries and a required signed 32-bit Total,
 * and converts it to and from protobuf wire format with the Wire library. The nested adapter
 * decodes into a Builder, appending one entry per tag 1 record, and then calls build, which fails
 * if no tag 2 arrived. The two fields are independent, and nothing here checks that Total matches
 * the list size. Unknown tags are kept and written back last.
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

public final class RetRoomTeamPlayerList extends Message<RetRoomTeamPlayerList, RetRoomTeamPlayerList.Builder> {
  public static final ProtoAdapter<RetRoomTeamPlayerList> ADAPTER = new ProtoAdapter_RetRoomTeamPlayerList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public final List<RTPlayerBase> RTPlayerList;

  public final Integer Total;

  public RetRoomTeamPlayerList(List<RTPlayerBase> RTPlayerList, Integer Total) {
    this(RTPlayerList, Total, ByteString.EMPTY);
  }

  public RetRoomTeamPlayerList(List<RTPlayerBase> RTPlayerList, Integer Total,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // This immutable copy keeps later changes to the caller's or a builder's list from reaching
    // the message.
    this.RTPlayerList = Internal.immutableCopyOf("RTPlayerList", RTPlayerList);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A separate mutable copy lets redact replace entries without altering this message.
    builder.RTPlayerList = Internal.copyOf("RTPlayerList", RTPlayerList);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The list part is skipped when the list is empty, but Total is always appended, so the
    // replace below still finds a leading ", ". For example, an empty list with Total 0 prints
    // RetRoomTeamPlayerList{T=0}.
    if (!RTPlayerList.isEmpty()) {
      builder.append(", R=");
      builder.append(RTPlayerList);
    }
    builder.append(", T=");
    builder.append(Total);
    return builder.replace(0, 2, "RetRoomTeamPlayerList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomTeamPlayerList, Builder> {
    public List<RTPlayerBase> RTPlayerList;

    public Integer Total;

    public Builder(boolean z) {
      // The flag is not read; the empty mutable list lets decode append entries directly.
      RTPlayerList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder RTPlayerList(List<RTPlayerBase> RTPlayerList) {
      // Null elements are rejected, but the list is stored by reference; the message constructor
      // makes the copy.
      Internal.checkElementsNotNull(RTPlayerList);
      this.RTPlayerList = RTPlayerList;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetRoomTeamPlayerList build() {
      // Only Total is required, so an absent or empty list still builds.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetRoomTeamPlayerList(RTPlayerList, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomTeamPlayerList extends ProtoAdapter<RetRoomTeamPlayerList> {
    ProtoAdapter_RetRoomTeamPlayerList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomTeamPlayerList.class);
    }

    @Override
    public int encodedSize(RetRoomTeamPlayerList value) {
      // INT32 writes a negative Total as a ten-byte varint, and this sum must match what encode
      // writes.
      return RTPlayerBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.RTPlayerList)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomTeamPlayerList value) throws IOException {
      RTPlayerBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.RTPlayerList);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomTeamPlayerList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record is one entry, added in the order it arrives.
          case 1: builder.RTPlayerList.add(RTPlayerBase.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown field is read raw by its wire type and kept, so it survives a decode and
            // encode round trip.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRoomTeamPlayerList redact(RetRoomTeamPlayerList value) {
      Builder builder = value.newBuilder();
      // Each entry in the builder's copy is replaced by its redacted form, while Total is left
      // unchanged.
      Internal.redactElements(builder.RTPlayerList, RTPlayerBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
