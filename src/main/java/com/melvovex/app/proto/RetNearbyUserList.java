/*
 * Wire protobuf message carrying a repeated NearbyUser list at field 1 and an optional int64 count
 * at field 2. Builders collect values and build() freezes the list through
 * Internal.immutableCopyOf. The nested adapter converts between bytes and messages, keeping
 * unknown tags as raw values so they are re-emitted after the known fields. Decoding starts from a
 * defaults-filled Builder, so a parsed message gets TotalCount 0 when field 2 is absent, while a
 * hand-built one leaves it null.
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

public final class RetNearbyUserList extends Message<RetNearbyUserList, RetNearbyUserList.Builder> {
  public static final ProtoAdapter<RetNearbyUserList> ADAPTER = new ProtoAdapter_RetNearbyUserList();

  public static final Long DEFAULT_TOTALCOUNT = 0L;

  private static final long serialVersionUID = 0L;

  public final List<NearbyUser> UserList;

  public final Long TotalCount;

  public RetNearbyUserList(List<NearbyUser> UserList, Long TotalCount) {
    this(UserList, TotalCount, ByteString.EMPTY);
  }

  public RetNearbyUserList(List<NearbyUser> UserList, Long TotalCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message holds its own unmodifiable copy, so later changes to the builder's list do not
    // reach it.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.TotalCount = TotalCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.TotalCount = TotalCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, the same way a null count is.
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    if (TotalCount != null) builder.append(", T=").append(TotalCount);
    return builder.replace(0, 2, "RetNearbyUserList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetNearbyUserList, Builder> {
    public List<NearbyUser> UserList;

    public Long TotalCount;

    // withDefaults pre-fills optional fields with their default values, as used when decoding
    public Builder(boolean withDefaults) {
      // The list starts empty and non-null in both constructors, so decode can add to it directly
      // and encode never receives a null list.
      UserList = Internal.newMutableList();
      if (withDefaults) {
        TotalCount = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder UserList(List<NearbyUser> UserList) {
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    public Builder TotalCount(Long TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    @Override
    public RetNearbyUserList build() {
      return new RetNearbyUserList(UserList, TotalCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetNearbyUserList extends ProtoAdapter<RetNearbyUserList> {
    ProtoAdapter_RetNearbyUserList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetNearbyUserList.class);
    }

    @Override
    public int encodedSize(RetNearbyUserList value) {
      // The repeated field costs one tag plus one length-prefixed body per element, and zero for
      // an empty list. Example: TotalCount 0 encodes as a tag byte plus a one-byte varint, 2
      // bytes, so a decoded message lacking field 2 grows by 2 bytes when re-encoded.
      return NearbyUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + (value.TotalCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.TotalCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetNearbyUserList value) throws IOException {
      NearbyUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      if (value.TotalCount != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.TotalCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetNearbyUserList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element, so list order follows wire order.
          case 1: builder.UserList.add(NearbyUser.ADAPTER.decode(reader)); break;
          case 2: builder.TotalCount(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetNearbyUserList redact(RetNearbyUserList value) {
      Builder builder = value.newBuilder();
      // Each nested NearbyUser is replaced by its redacted form; TotalCount is kept unchanged.
      Internal.redactElements(builder.UserList, NearbyUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
