/*
 * Immutable protobuf message describing a quote: an optional QuoteType at tag 1 and two repeated
 * ImChatQuoteInfo lists, users at tag 2 and channels at tag 3. The adapter's decode appends each
 * repeated occurrence to the Builder's lists and then calls build. Unlike the element type, build
 * checks nothing, so every field may be absent. redact runs ImChatQuoteInfo's adapter on each
 * element and drops unknown fields at both levels.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 自定义消息
 */
public final class ImChatQuoteInfoMessageCustom extends Message<ImChatQuoteInfoMessageCustom, ImChatQuoteInfoMessageCustom.Builder> {
  public static final ProtoAdapter<ImChatQuoteInfoMessageCustom> ADAPTER = new ProtoAdapter_ImChatQuoteInfoMessageCustom();

  private static final long serialVersionUID = 0L;

  public static final QuoteType DEFAULT_TYPE = QuoteType.All;

  /**
   * 类型
   */
  public final QuoteType Type;

  /**
   * 用户列表
   */
  public final List<ImChatQuoteInfo> UserList;

  /**
   * 频道列表
   */
  public final List<ImChatQuoteInfo> ChannelList;

  public ImChatQuoteInfoMessageCustom(QuoteType Type, List<ImChatQuoteInfo> UserList,
      List<ImChatQuoteInfo> ChannelList) {
    this(Type, UserList, ChannelList, ByteString.EMPTY);
  }

  public ImChatQuoteInfoMessageCustom(QuoteType Type, List<ImChatQuoteInfo> UserList,
      List<ImChatQuoteInfo> ChannelList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Type = Type;
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.ChannelList = Internal.immutableCopyOf("ChannelList", ChannelList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Type = Type;
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.ChannelList = Internal.copyOf("ChannelList", ChannelList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Type != null) builder.append(", T=").append(Type);
    // A null Type and empty lists are left out. With nothing set the buffer is empty, and replace
    // still works because StringBuilder clamps the end index, giving
    // ImChatQuoteInfoMessageCustom{}.
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    if (!ChannelList.isEmpty()) builder.append(", C=").append(ChannelList);
    return builder.replace(0, 2, "ImChatQuoteInfoMessageCustom{").append('}').toString();
  }

  public enum QuoteType implements WireEnum {
    /**
     * Wire numbers start at 1; these are the only numbers fromValue maps back to constants.
     */
    All(1),

    User(2),

    Channel(3);

    /**
     * On decode, this adapter throws EnumConstantNotFoundException for a number with no constant,
     * which the message decode below catches.
     */
    public static final ProtoAdapter<QuoteType> ADAPTER = ProtoAdapter.newEnumAdapter(QuoteType.class);

    public static final int All_VALUE = 1;

    public static final int User_VALUE = 2;

    public static final int Channel_VALUE = 3;

    private final int value;

    QuoteType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static QuoteType fromValue(int value) {
      // Any other number, such as 0 or 4, returns null.
      switch (value) {
        case All_VALUE: return All;
        case User_VALUE: return User;
        case Channel_VALUE: return Channel;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<ImChatQuoteInfoMessageCustom, Builder> {
    public QuoteType Type;

    public List<ImChatQuoteInfo> UserList;

    public List<ImChatQuoteInfo> ChannelList;

    public Builder() {
      this(false);
    }

    /**
     * Both lists start mutable so decode can append to them directly. Only the Empty form, used by
     * decode, presets Type to All. A decoded message without tag 1 therefore reads as All, while a
     * hand-built one stays null and leaves tag 1 out when encoded.
     */
    public Builder(boolean Empty) {
      this.UserList = Internal.newMutableList();
      this.ChannelList = Internal.newMutableList();
      if (Empty) {
        this.Type = QuoteType.All;
      }
    }

    public Builder Type(QuoteType Type) {
      this.Type = Type;
      return this;
    }

    public Builder UserList(List<ImChatQuoteInfo> UserList) {
      // Rejects lists with null elements. The list itself is stored as passed, so later changes by
      // the caller show up in this Builder.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    public Builder ChannelList(List<ImChatQuoteInfo> ChannelList) {
      Internal.checkElementsNotNull(ChannelList);
      this.ChannelList = ChannelList;
      return this;
    }

    @Override
    public ImChatQuoteInfoMessageCustom build() {
      // No field is required, so this never fails because of a missing field.
      return new ImChatQuoteInfoMessageCustom(Type, UserList, ChannelList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ImChatQuoteInfoMessageCustom extends ProtoAdapter<ImChatQuoteInfoMessageCustom> {
    ProtoAdapter_ImChatQuoteInfoMessageCustom() {
      super(FieldEncoding.LENGTH_DELIMITED, ImChatQuoteInfoMessageCustom.class);
    }

    @Override
    public int encodedSize(ImChatQuoteInfoMessageCustom value) {
      // A null Type adds nothing. Each list element adds its own tag key, length prefix and
      // encoded size, and an empty list adds 0.
      return (value.Type != null ? QuoteType.ADAPTER.encodedSizeWithTag(1, value.Type) : 0)
          + ImChatQuoteInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.UserList)
          + ImChatQuoteInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ChannelList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ImChatQuoteInfoMessageCustom value) throws IOException {
      if (value.Type != null) QuoteType.ADAPTER.encodeWithTag(writer, 1, value.Type);
      ImChatQuoteInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.UserList);
      ImChatQuoteInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ChannelList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ImChatQuoteInfoMessageCustom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.Type(QuoteType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown number leaves Type at the All preset and keeps the raw value as an
              // unknown varint field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-2 or tag-3 occurrence decodes one element and appends it, keeping the order
          // from the wire.
          case 2: builder.UserList.add(ImChatQuoteInfo.ADAPTER.decode(reader)); break;
          case 3: builder.ChannelList.add(ImChatQuoteInfo.ADAPTER.decode(reader)); break;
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
    public ImChatQuoteInfoMessageCustom redact(ImChatQuoteInfoMessageCustom value) {
      Builder builder = value.newBuilder();
      // Redacts each element in place in the Builder's lists before rebuilding.
      Internal.redactElements(builder.UserList, ImChatQuoteInfo.ADAPTER);
      Internal.redactElements(builder.ChannelList, ImChatQuoteInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
