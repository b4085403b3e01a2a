/*
 * Carries a list of AttentionData entries and a MaxCount as a Wire protobuf message, under tags 1
 * and 2. Neither field is checked in build(), and a null MaxCount is left out of both encodedSize
 * and encode. Decoding fills a Builder(true), which starts MaxCount at 0, while Builder() leaves
 * it null. Because of this, a decoded message always has a MaxCount and re-encodes it. Unknown
 * tags are kept through decoding and written back on encode.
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

public final class RetSecretAttentionList extends Message<RetSecretAttentionList, RetSecretAttentionList.Builder> {
  public static final ProtoAdapter<RetSecretAttentionList> ADAPTER = new ProtoAdapter_RetSecretAttentionList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MAXCOUNT = 0L;

  public final List<AttentionData> UserList;

  public final Long MaxCount;

  public RetSecretAttentionList(List<AttentionData> UserList, Long MaxCount) {
    this(UserList, MaxCount, ByteString.EMPTY);
  }

  public RetSecretAttentionList(List<AttentionData> UserList, Long MaxCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an unmodifiable copy, so edits to the passed list afterwards do not
    // reach this message.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.MaxCount = MaxCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Hands the builder a changeable copy, keeping this message's list untouched.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.MaxCount = MaxCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    // MaxCount is printed only when set. With an empty list and null MaxCount the buffer is empty;
    // StringBuilder.replace clamps the end index to the length, so the result is
    // "RetSecretAttentionList{}".
    if (MaxCount != null) builder.append(", M=").append(MaxCount);
    return builder.replace(0, 2, "RetSecretAttentionList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSecretAttentionList, Builder> {
    public List<AttentionData> UserList;

    public Long MaxCount;

    /**
     * Decode below passes true. A decoded message without tag 2 therefore gets MaxCount 0, while
     * one built through Builder() keeps null.
     */
    public Builder(boolean z) {
      UserList = Internal.newMutableList();
      // Builders used for decoding start with the field's default value.
      if (z) {
        MaxCount = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder UserList(List<AttentionData> UserList) {
      // Rejects null elements only. The list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    public Builder MaxCount(Long MaxCount) {
      this.MaxCount = MaxCount;
      return this;
    }

    @Override
    public RetSecretAttentionList build() {
      // There is no required-field check, so missing values do not make build() fail.
      return new RetSecretAttentionList(UserList, MaxCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSecretAttentionList extends ProtoAdapter<RetSecretAttentionList> {
    ProtoAdapter_RetSecretAttentionList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSecretAttentionList.class);
    }

    @Override
    public int encodedSize(RetSecretAttentionList value) {
      // This null check matches the one in encode, so the counted size equals the bytes written. A
      // null MaxCount adds nothing.
      return AttentionData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + (value.MaxCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MaxCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSecretAttentionList value) throws IOException {
      AttentionData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      // Worked case: bytes carrying only tag 1 decode to MaxCount 0, so re-encoding writes tag 2
      // with value 0 instead of leaving it out.
      if (value.MaxCount != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MaxCount);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSecretAttentionList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one entry to the list the decoding builder started empty.
          case 1: builder.UserList.add(AttentionData.ADAPTER.decode(reader)); break;
          // A repeated tag 2 overwrites the value read earlier, and with it the starting 0.
          case 2: builder.MaxCount(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetSecretAttentionList redact(RetSecretAttentionList value) {
      Builder builder = value.newBuilder();
      // Entries are redacted one by one and unknown fields are cleared. MaxCount is kept as it is.
      Internal.redactElements(builder.UserList, AttentionData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
