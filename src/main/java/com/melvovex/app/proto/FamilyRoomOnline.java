/*
 * Holds one family's id together with a list of UserInfo entries, and turns that pair to and from
 * protobuf bytes using Wire. Callers fill a Builder and call build(), or decode bytes through
 * ADAPTER. In both cases the message ends up with an unmodifiable copy of the list. Field 1 is an
 * optional uint64 and field 2 is a repeated UserInfo. Tags the adapter does not recognise are kept
 * as unknown fields and written back after the known ones when the message is encoded again.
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

public final class FamilyRoomOnline extends Message<FamilyRoomOnline, FamilyRoomOnline.Builder> {
  /**
   * One shared adapter instance; every constructor hands it to the base Message, and ADAPTER is
   * what encodes, decodes and redacts these messages.
   */
  public static final ProtoAdapter<FamilyRoomOnline> ADAPTER = new ProtoAdapter_FamilyRoomOnline();

  private static final long serialVersionUID = 0L;

  /**
   * The same zero that Builder(true) pre-fills, so a decoded message with no field 1 reports
   * FamilyId as 0 rather than null.
   */
  public static final Long DEFAULT_FAMILYID = 0L;

  /**
   * 家族id
   */
  public final Long FamilyId;

  /**
   * 在线成员
   */
  public final List<UserInfo> OnlineRooms;

  public FamilyRoomOnline(Long FamilyId, List<UserInfo> OnlineRooms) {
    this(FamilyId, OnlineRooms, ByteString.EMPTY);
  }

  public FamilyRoomOnline(Long FamilyId, List<UserInfo> OnlineRooms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    // Copies into an unmodifiable list, so later changes to the builder's list never reach this
    // message; a null list is rejected here.
    this.OnlineRooms = Internal.immutableCopyOf("OnlineRooms", OnlineRooms);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    // A fresh mutable copy, so edits made through the returned builder leave this message
    // untouched.
    builder.OnlineRooms = Internal.copyOf("OnlineRooms", OnlineRooms);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (FamilyId != null) builder.append(", F=").append(FamilyId);
    if (!OnlineRooms.isEmpty()) builder.append(", O=").append(OnlineRooms);
    // Each part begins with ", ", and the first two characters are swapped for the class prefix.
    // Example: FamilyId 7 with no rooms gives ", F=7", which becomes "FamilyRoomOnline{F=7}".
    return builder.replace(0, 2, "FamilyRoomOnline{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyRoomOnline, Builder> {
    public Long FamilyId;

    public List<UserInfo> OnlineRooms;

    /**
     * When withDefaults is set, optional fields start at their default values (used by decoding).
     */
    public Builder(boolean withDefaults) {
      // The list is never null in a builder, because decode appends to it directly instead of
      // going through the setter.
      OnlineRooms = Internal.newMutableList();
      if (withDefaults) {
        FamilyId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 家族id
     */
    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    /**
     * 在线成员
     */
    public Builder OnlineRooms(List<UserInfo> OnlineRooms) {
      // Null elements are refused, but the list is kept by reference, so the caller's changes
      // still show until build() copies it.
      Internal.checkElementsNotNull(OnlineRooms);
      this.OnlineRooms = OnlineRooms;
      return this;
    }

    @Override
    public FamilyRoomOnline build() {
      return new FamilyRoomOnline(FamilyId, OnlineRooms, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyRoomOnline extends ProtoAdapter<FamilyRoomOnline> {
    ProtoAdapter_FamilyRoomOnline() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyRoomOnline.class);
    }

    @Override
    public int encodedSize(FamilyRoomOnline value) {
      // Field 1 adds bytes only when present, while the repeated adapter sizes each element with
      // its own tag. An empty list contributes zero.
      return (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId) : 0)
          + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.OnlineRooms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyRoomOnline value) throws IOException {
      if (value.FamilyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.OnlineRooms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyRoomOnline decode(ProtoReader reader) throws IOException {
      // Starts with FamilyId at 0, so an absent field 1 decodes as 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          // Each occurrence of tag 2 appends one entry; if tag 1 repeats, its last value wins.
          case 2: builder.OnlineRooms.add(UserInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unknown field by its wire type alone, so its bytes are kept without
            // knowing its schema.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FamilyRoomOnline redact(FamilyRoomOnline value) {
      Builder builder = value.newBuilder();
      // Redacts each UserInfo with its own adapter and drops unknown fields. FamilyId passes
      // through unchanged.
      Internal.redactElements(builder.OnlineRooms, UserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
