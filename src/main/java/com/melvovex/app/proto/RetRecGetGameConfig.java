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

/**
 * Response holding a repeated GameConfig list (tag 1) and an optional int64 NoticeVer (tag 2).
 */
public final class RetRecGetGameConfig extends Message<RetRecGetGameConfig, RetRecGetGameConfig.Builder> {
  public static final ProtoAdapter<RetRecGetGameConfig> ADAPTER = new ProtoAdapter_RetRecGetGameConfig();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_NOTICEVER = 0L;

  public final List<GameConfig> List;

  public final Long NoticeVer;

  public RetRecGetGameConfig(List<GameConfig> List, Long NoticeVer) {
    this(List, NoticeVer, ByteString.EMPTY);
  }

  public RetRecGetGameConfig(List<GameConfig> List, Long NoticeVer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps an immutable copy, so later edits to the caller's list do not show
    // through.
    this.List = Internal.immutableCopyOf("List", List);
    this.NoticeVer = NoticeVer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made through it never reach this message.
    builder.List = Internal.copyOf("List", List);
    builder.NoticeVer = NoticeVer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!List.isEmpty()) builder.append(", L=").append(List);
    if (NoticeVer != null) builder.append(", N=").append(NoticeVer);
    // Every part starts with ", " and replace swaps those first two chars for the header. With
    // NoticeVer 3 and an empty list this gives "RetRecGetGameConfig{N=3}"; with nothing set it
    // gives "RetRecGetGameConfig{}".
    return builder.replace(0, 2, "RetRecGetGameConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRecGetGameConfig, Builder> {
    public List<GameConfig> List;

    public Long NoticeVer;

    public Builder() {
      List = Internal.newMutableList();
    }

    /**
     * Decode passes true, so a payload without tag 2 yields NoticeVer 0, not null. The no-arg
     * builder leaves it null, and encode then omits the field.
     */
    public Builder(boolean force) {
      List = Internal.newMutableList();
      if (force) {
        NoticeVer = DEFAULT_NOTICEVER;
      }
    }

    /**
     * Sets List.
     */
    public Builder List(List<GameConfig> List) {
      // Null elements are rejected here; the list is stored by reference until build copies it.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    /**
     * Sets NoticeVer.
     */
    public Builder NoticeVer(Long NoticeVer) {
      this.NoticeVer = NoticeVer;
      return this;
    }

    @Override
    public RetRecGetGameConfig build() {
      return new RetRecGetGameConfig(List, NoticeVer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRecGetGameConfig extends ProtoAdapter<RetRecGetGameConfig> {
    ProtoAdapter_RetRecGetGameConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRecGetGameConfig.class);
    }

    @Override
    public int encodedSize(RetRecGetGameConfig value) {
      // Must agree with encode byte for byte. A null NoticeVer or an empty list adds 0 bytes.
      return GameConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + (value.NoticeVer != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.NoticeVer) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRecGetGameConfig value) throws IOException {
      GameConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      if (value.NoticeVer != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.NoticeVer);
      // Tags decode did not recognise are written back, so a decode/encode round trip keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRecGetGameConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one element, appended in wire order; the setter's null check is
          // not needed here.
          case 1: builder.List.add(GameConfig.ADAPTER.decode(reader)); break;
          case 2: builder.NoticeVer(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage; without it the reader stays scoped to this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRecGetGameConfig redact(RetRecGetGameConfig value) {
      Builder builder = value.newBuilder();
      // Each GameConfig is redacted by its own adapter and unknown fields are dropped; NoticeVer
      // is kept.
      Internal.redactElements(builder.List, GameConfig.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
