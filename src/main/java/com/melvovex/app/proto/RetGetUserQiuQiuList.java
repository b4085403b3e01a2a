/*
 * Defines a response message that holds a repeated list of nested entries, each pairing an
 * optional UserBase with an optional QiuqiuInfo, plus the Wire adapters that size, encode, decode
 * and redact both levels. Decoding goes through each type's Builder. Each tag 1 of the outer
 * message appends one decoded entry, and the entry adapter reads tags 1 and 2 into its own
 * builder. Any other tag is kept as an unknown field and written back after the known fields, so
 * encode and encodedSize must count the same bytes.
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

public final class RetGetUserQiuQiuList extends Message<RetGetUserQiuQiuList, RetGetUserQiuQiuList.Builder> {
  /**
   * A single adapter instance is passed to every constructor through super; it hands each list
   * element to UserQiuQiuInfo.ADAPTER.
   */
  public static final ProtoAdapter<RetGetUserQiuQiuList> ADAPTER = new ProtoAdapter_RetGetUserQiuQiuList();

  private static final long serialVersionUID = 0L;

  public final List<UserQiuQiuInfo> UserQiuQiuInfos;

  public RetGetUserQiuQiuList(List<UserQiuQiuInfo> UserQiuQiuInfos) {
    this(UserQiuQiuInfos, ByteString.EMPTY);
  }

  public RetGetUserQiuQiuList(List<UserQiuQiuInfo> UserQiuQiuInfos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserQiuQiuInfos = Internal.immutableCopyOf("UserQiuQiuInfos", UserQiuQiuInfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserQiuQiuInfos = Internal.copyOf("UserQiuQiuInfos", UserQiuQiuInfos);
    // Unknown fields are carried over, so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The list is printed only when it has elements.
    if (!UserQiuQiuInfos.isEmpty()) builder.append(", U=").append(UserQiuQiuInfos);
    // replace(0, 2, ...) swaps the leading ", " for the class name. With one entry x, ", U=[x]"
    // becomes "RetGetUserQiuQiuList{U=[x]}". With an empty list, the empty builder becomes
    // "RetGetUserQiuQiuList{}".
    return builder.replace(0, 2, "RetGetUserQiuQiuList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserQiuQiuList, Builder> {
    public List<UserQiuQiuInfo> UserQiuQiuInfos;

    /**
     * The boolean is ignored; both constructors start with an empty mutable list so decode can
     * append to it directly.
     */
    public Builder(boolean unused) {
      UserQiuQiuInfos = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder UserQiuQiuInfos(List<UserQiuQiuInfo> UserQiuQiuInfos) {
      // Rejects a list containing null elements, then keeps the caller's list object itself, so
      // changes made to that list before build show up in the result.
      Internal.checkElementsNotNull(UserQiuQiuInfos);
      this.UserQiuQiuInfos = UserQiuQiuInfos;
      return this;
    }

    @Override
    public RetGetUserQiuQiuList build() {
      // There is no required-field check, so an empty list builds a message with no entries.
      return new RetGetUserQiuQiuList(UserQiuQiuInfos, super.buildUnknownFields());
    }
  }

  /**
   * A nested entry type whose two fields are optional and may be null; encode, encodedSize,
   * toString and redact each test for null before use.
   */
  public static final class UserQiuQiuInfo extends Message<UserQiuQiuInfo, UserQiuQiuInfo.Builder> {
    public static final ProtoAdapter<UserQiuQiuInfo> ADAPTER = new ProtoAdapter_UserQiuQiuInfo();

    private static final long serialVersionUID = 0L;

    public final UserBase User;

    public final QiuqiuInfo QiuQiuInfo;

    public UserQiuQiuInfo(UserBase User, QiuqiuInfo QiuQiuInfo) {
      this(User, QiuQiuInfo, ByteString.EMPTY);
    }

    public UserQiuQiuInfo(UserBase User, QiuqiuInfo QiuQiuInfo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.User = User;
      this.QiuQiuInfo = QiuQiuInfo;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.User = User;
      builder.QiuQiuInfo = QiuQiuInfo;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (User != null) builder.append(", U=").append(User);
      if (QiuQiuInfo != null) builder.append(", Q=").append(QiuQiuInfo);
      return builder.replace(0, 2, "UserQiuQiuInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserQiuQiuInfo, Builder> {
      public UserBase User;

      public QiuqiuInfo QiuQiuInfo;

      public Builder(boolean unused) {
      }

      public Builder() {
        this(false);
      }

      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      public Builder QiuQiuInfo(QiuqiuInfo QiuQiuInfo) {
        this.QiuQiuInfo = QiuQiuInfo;
        return this;
      }

      @Override
      public UserQiuQiuInfo build() {
        return new UserQiuQiuInfo(User, QiuQiuInfo, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_UserQiuQiuInfo extends ProtoAdapter<UserQiuQiuInfo> {
      ProtoAdapter_UserQiuQiuInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, UserQiuQiuInfo.class);
      }

      @Override
      public int encodedSize(UserQiuQiuInfo value) {
        // Each field adds its tagged size only when set, matching the null checks in encode;
        // unknown bytes are counted as they are written verbatim.
        return (value.User != null ? UserBase.ADAPTER.encodedSizeWithTag(1, value.User) : 0)
            + (value.QiuQiuInfo != null ? QiuqiuInfo.ADAPTER.encodedSizeWithTag(2, value.QiuQiuInfo) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, UserQiuQiuInfo value) throws IOException {
        if (value.User != null) UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
        if (value.QiuQiuInfo != null) QiuqiuInfo.ADAPTER.encodeWithTag(writer, 2, value.QiuQiuInfo);
        // Unknown fields are appended after the known fields in their stored encoded form.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public UserQiuQiuInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Loops until nextTag returns -1 at the end of the region opened by beginMessage. A
        // repeated tag 1 or 2 overwrites the earlier value through the setter.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.QiuQiuInfo(QiuqiuInfo.ADAPTER.decode(reader)); break;
            // Any other tag is read with the raw adapter for its wire encoding and stored, so it
            // survives a decode followed by a re-encode.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // The token from beginMessage must be handed back before building the result.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public UserQiuQiuInfo redact(UserQiuQiuInfo value) {
        Builder builder = value.newBuilder();
        // Nested messages are redacted through their own adapters; null fields stay null.
        if (builder.User != null) builder.User = UserBase.ADAPTER.redact(builder.User);
        if (builder.QiuQiuInfo != null) builder.QiuQiuInfo = QiuqiuInfo.ADAPTER.redact(builder.QiuQiuInfo);
        // Unknown fields are dropped from the redacted copy.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetGetUserQiuQiuList extends ProtoAdapter<RetGetUserQiuQiuList> {
    ProtoAdapter_RetGetUserQiuQiuList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserQiuQiuList.class);
    }

    @Override
    public int encodedSize(RetGetUserQiuQiuList value) {
      // The repeated adapter sums one tagged entry per element, so three entries cost three
      // tag-and-length prefixes plus their three bodies.
      return UserQiuQiuInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserQiuQiuInfos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserQiuQiuList value) throws IOException {
      UserQiuQiuInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserQiuQiuInfos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserQiuQiuList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element, so entries keep their wire order; this
          // depends on the Builder list being mutable.
          case 1: builder.UserQiuQiuInfos.add(UserQiuQiuInfo.ADAPTER.decode(reader)); break;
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
    public RetGetUserQiuQiuList redact(RetGetUserQiuQiuList value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form inside the builder list before the rebuild.
      Internal.redactElements(builder.UserQiuQiuInfos, UserQiuQiuInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
