package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class LikeItem extends Message<LikeItem, LikeItem.Builder> {
  public static final ProtoAdapter<LikeItem> ADAPTER = new ProtoAdapter_LikeItem();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) sets LikeTime to the literal 0L rather than reading this constant.
   */
  public static final Long DEFAULT_LIKETIME = 0L;

  public final Long LikeTime;

  public final UserBase User;

  public LikeItem(Long LikeTime, UserBase User) {
    this(LikeTime, User, ByteString.EMPTY);
  }

  public LikeItem(Long LikeTime, UserBase User, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.LikeTime = LikeTime;
    this.User = User;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LikeTime = LikeTime;
    builder.User = User;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (LikeTime != null) builder.append(", L=").append(LikeTime);
    if (User != null) builder.append(", U=").append(User);
    // When both fields are null nothing is appended, and replace on the empty buffer still inserts
    // the prefix, giving LikeItem{}.
    return builder.replace(0, 2, "LikeItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LikeItem, Builder> {
    public Long LikeTime;

    public UserBase User;

    // When requested, optional fields start at their proto defaults.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // User gets no default, so an absent tag 2 leaves it null even on a decoded message.
        LikeTime = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder LikeTime(Long LikeTime) {
      this.LikeTime = LikeTime;
      return this;
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    @Override
    public LikeItem build() {
      // Returns whatever has been set, nulls included, since neither field is required.
      return new LikeItem(LikeTime, User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LikeItem extends ProtoAdapter<LikeItem> {
    ProtoAdapter_LikeItem() {
      super(FieldEncoding.LENGTH_DELIMITED, LikeItem.class);
    }

    @Override
    public int encodedSize(LikeItem value) {
      // The nested size from UserBase.ADAPTER covers its own tag and length prefix, so the total
      // matches what encode writes.
      return (value.LikeTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.LikeTime) : 0)
          + (value.User != null ? UserBase.ADAPTER.encodedSizeWithTag(2, value.User) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LikeItem value) throws IOException {
      if (value.LikeTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.LikeTime);
      if (value.User != null) UserBase.ADAPTER.encodeWithTag(writer, 2, value.User);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LikeItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.LikeTime(ProtoAdapter.INT64.decode(reader)); break;
          // A repeated tag 2 replaces the earlier User instead of merging into it.
          case 2: builder.User(UserBase.ADAPTER.decode(reader)); break;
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
    public LikeItem redact(LikeItem value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested User so its own redaction rules apply, and is skipped
      // when User is null.
      if (builder.User != null) builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
