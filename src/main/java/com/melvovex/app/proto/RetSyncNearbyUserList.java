/*
 * Defines a reply message holding a list of NearbyUser entries plus two 64-bit values, TotalCount
 * and Time. The message is immutable. newBuilder copies its fields into a mutable Builder, and
 * build creates a new message from the builder's state. The adapter writes the list as repeated
 * field 1, then TotalCount and Time as fields 2 and 3 when they are not null. It reads them back
 * in whatever order they arrive, and keeps unknown tags so they are re-emitted on encode.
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

public final class RetSyncNearbyUserList extends Message<RetSyncNearbyUserList, RetSyncNearbyUserList.Builder> {
  public static final ProtoAdapter<RetSyncNearbyUserList> ADAPTER = new ProtoAdapter_RetSyncNearbyUserList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOTALCOUNT = 0L;

  public static final Long DEFAULT_TIME = 0L;

  public final List<NearbyUser> UserList;

  public final Long TotalCount;

  public final Long Time;

  public RetSyncNearbyUserList(List<NearbyUser> UserList, Long TotalCount, Long Time) {
    this(UserList, TotalCount, Time, ByteString.EMPTY);
  }

  public RetSyncNearbyUserList(List<NearbyUser> UserList, Long TotalCount, Long Time,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so the Builder's list can keep changing without affecting this
    // message. toString and the adapter use this field without a null check.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.TotalCount = TotalCount;
    this.Time = Time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Takes a mutable copy for the builder; redact later edits that copy in place.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.TotalCount = TotalCount;
    builder.Time = Time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    if (TotalCount != null) builder.append(", T=").append(TotalCount);
    if (Time != null) builder.append(", T=").append(Time);
    return builder.replace(0, 2, "RetSyncNearbyUserList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSyncNearbyUserList, Builder> {
    public List<NearbyUser> UserList;

    public Long TotalCount;

    public Long Time;

    // Decoding starts from the proto defaults so absent fields read as zero.
    public Builder(boolean withDefaults) {
      // The list starts empty regardless of withDefaults, so decode can append each user straight
      // into it.
      UserList = Internal.newMutableList();
      if (withDefaults) {
        TotalCount = 0L;
        Time = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder UserList(List<NearbyUser> UserList) {
      // Only the elements are checked; the list is kept by reference until build copies it.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    public Builder TotalCount(Long TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    public Builder Time(Long Time) {
      this.Time = Time;
      return this;
    }

    @Override
    public RetSyncNearbyUserList build() {
      return new RetSyncNearbyUserList(UserList, TotalCount, Time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSyncNearbyUserList extends ProtoAdapter<RetSyncNearbyUserList> {
    ProtoAdapter_RetSyncNearbyUserList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSyncNearbyUserList.class);
    }

    @Override
    public int encodedSize(RetSyncNearbyUserList value) {
      // Each term matches one write in encode. For example, TotalCount -1 costs 11 bytes: one key
      // byte plus a ten-byte varint, because INT64 writes negatives as full 64-bit values. An
      // empty UserList adds 0.
      return NearbyUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + (value.TotalCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.TotalCount) : 0)
          + (value.Time != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.Time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSyncNearbyUserList value) throws IOException {
      // Writes one tag-1 record per user, in list order, and nothing for an empty list.
      NearbyUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      if (value.TotalCount != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.TotalCount);
      }
      if (value.Time != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Time);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSyncNearbyUserList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one user, so the list keeps wire order. Repeated tags 2 or 3
          // overwrite earlier values, so the last one wins.
          case 1: builder.UserList.add(NearbyUser.ADAPTER.decode(reader)); break;
          case 2: builder.TotalCount(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire type so encode writes them back.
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
    public RetSyncNearbyUserList redact(RetSyncNearbyUserList value) {
      Builder builder = value.newBuilder();
      // Each user is redacted by NearbyUser's adapter within the builder's copy; the scalar counts
      // are left as they are, and the unknown fields are dropped.
      Internal.redactElements(builder.UserList, NearbyUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
