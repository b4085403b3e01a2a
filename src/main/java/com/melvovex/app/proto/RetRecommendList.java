/*
 * Wire protobuf message holding a repeated RecommendUser list (tag 1) and an optional 32-bit All
 * count (tag 2), with its builder and binary codec. The message is immutable: newBuilder() gives a
 * mutable copy of the list, and build() copies it back. The nested adapter reads fields into a
 * Builder(true), so a missing All decodes as 0. It keeps unrecognised tags as unknown fields,
 * which encode writes after the known ones and redact drops.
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

public final class RetRecommendList extends Message<RetRecommendList, RetRecommendList.Builder> {
  public static final ProtoAdapter<RetRecommendList> ADAPTER = new ProtoAdapter_RetRecommendList();

  private static final long serialVersionUID = 0L;

  /**
   * Applied only by Builder(true), which is the constructor decode uses.
   */
  public static final Integer DEFAULT_ALL = 0;

  public final List<RecommendUser> UserList;

  public final Integer All;

  public RetRecommendList(List<RecommendUser> UserList, Integer All) {
    this(UserList, All, ByteString.EMPTY);
  }

  public RetRecommendList(List<RecommendUser> UserList, Integer All, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Throws on a null UserList and otherwise stores an unmodifiable copy.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.All = All;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.All = All;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    if (All != null) builder.append(", A=").append(All);
    // Drops the leading ", " of the first part. With two users and All 3, the result reads
    // RetRecommendList{U=[...], A=3}; with nothing set it is RetRecommendList{}.
    return builder.replace(0, 2, "RetRecommendList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRecommendList, Builder> {
    public List<RecommendUser> UserList;

    public Integer All;

    public Builder() {
      UserList = Internal.newMutableList();
    }

    public Builder(boolean force) {
      UserList = Internal.newMutableList();
      if (force) {
        All = DEFAULT_ALL;
      }
    }

    /**
     * Sets UserList.
     */
    public Builder UserList(List<RecommendUser> UserList) {
      // Rejects null elements but keeps the caller's list itself until build() copies it.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    /**
     * Sets All.
     */
    public Builder All(Integer All) {
      this.All = All;
      return this;
    }

    @Override
    public RetRecommendList build() {
      return new RetRecommendList(UserList, All, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRecommendList extends ProtoAdapter<RetRecommendList> {
    ProtoAdapter_RetRecommendList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRecommendList.class);
    }

    @Override
    public int encodedSize(RetRecommendList value) {
      // Each user is a separate tag-1 record. All adds its tag and varint only when it is
      // non-null, under the same condition encode uses, so the size and the bytes agree.
      return RecommendUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + (value.All != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.All) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRecommendList value) throws IOException {
      RecommendUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      if (value.All != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.All);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRecommendList decode(ProtoReader reader) throws IOException {
      // Example: an input containing only users decodes with All set to 0. Re-encoding then writes
      // tag 2 with value 0, adding two bytes the input did not have.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends directly to the builder's list, one element per tag-1 record, in stream order.
          case 1: builder.UserList.add(RecommendUser.ADAPTER.decode(reader)); break;
          case 2: builder.All(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Verifies the reader ended exactly at this message's boundary, using the token from
      // beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRecommendList redact(RetRecommendList value) {
      Builder builder = value.newBuilder();
      // Redacts each user in the builder's copied list and clears the unknown fields; All is kept
      // as it is.
      Internal.redactElements(builder.UserList, RecommendUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
