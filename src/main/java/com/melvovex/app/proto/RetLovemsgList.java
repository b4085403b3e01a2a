/*
 * Wire protobuf message holding a repeated list of LoveMsgInfo entries, each with a nested
 * UserBase, an int32 time, a LoveMsgState and a 64-bit lmid, all four required. The outer adapter
 * writes each list element as its own field 1 record using LoveMsgInfo.ADAPTER. On read it appends
 * one element per field 1 record straight into the builder's list. The outer message has no
 * required fields, so an empty list is valid, but every entry passes through LoveMsgInfo's
 * builder, which throws when any of its fields is missing. Unknown fields at both levels are kept
 * on decode and dropped on redact.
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

public final class RetLovemsgList extends Message<RetLovemsgList, RetLovemsgList.Builder> {
  public static final ProtoAdapter<RetLovemsgList> ADAPTER = new ProtoAdapter_RetLovemsgList();

  private static final long serialVersionUID = 0L;

  public final List<LoveMsgInfo> list;

  public RetLovemsgList(List<LoveMsgInfo> list) {
    this(list, ByteString.EMPTY);
  }

  public RetLovemsgList(List<LoveMsgInfo> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message holds an unmodifiable copy, so later changes to the caller's list do not reach
    // it.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so edits made there leave this message's list untouched.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, and replace clamps to the empty buffer, giving RetLovemsgList{}.
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetLovemsgList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLovemsgList, Builder> {
    public List<LoveMsgInfo> list;

    public Builder(boolean decoding) {
      // The list is created eagerly because decode calls builder.list.add directly, with no null
      // check; both constructors reach this line.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<LoveMsgInfo> list) {
      // The elements are checked, but the list object itself is stored without copying until build
      // makes the message's own copy.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetLovemsgList build() {
      return new RetLovemsgList(list, super.buildUnknownFields());
    }
  }

  /**
   * 爱意表达交互消息内容
   */
  public static final class LoveMsgInfo extends Message<LoveMsgInfo, LoveMsgInfo.Builder> {
    public static final ProtoAdapter<LoveMsgInfo> ADAPTER = new ProtoAdapter_LoveMsgInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    /**
     * Declared default for state; build does not substitute it, so a null state still fails.
     */
    public static final LoveMsgState DEFAULT_STATE = LoveMsgState.LMS_Recv;

    public static final Long DEFAULT_LMID = 0L;

    /**
     * 攻击来的用户
     */
    public final UserBase atack;

    /**
     * 消息产生的时间
     */
    public final Integer time;

    /**
     * 消息处理状态
     */
    public final LoveMsgState state;

    /**
     * 消息id
     */
    public final Long lmid;

    /**
     * Fields are stored without null checks; only Builder.build enforces that all four are
     * present.
     */
    public LoveMsgInfo(UserBase atack, Integer time, LoveMsgState state, Long lmid) {
      this(atack, time, state, lmid, ByteString.EMPTY);
    }

    public LoveMsgInfo(UserBase atack, Integer time, LoveMsgState state, Long lmid,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.atack = atack;
      this.time = time;
      this.state = state;
      this.lmid = lmid;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.atack = atack;
      builder.time = time;
      builder.state = state;
      builder.lmid = lmid;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", a=").append(atack);
      builder.append(", t=").append(time);
      builder.append(", s=").append(state);
      builder.append(", l=").append(lmid);
      return builder.replace(0, 2, "LoveMsgInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LoveMsgInfo, Builder> {
      public UserBase atack;

      public Integer time;

      public LoveMsgState state;

      public Long lmid;

      public Builder(boolean decoding) {
      }

      public Builder() {
        this(false);
      }

      /**
       * 攻击来的用户
       */
      public Builder atack(UserBase atack) {
        this.atack = atack;
        return this;
      }

      /**
       * 消息产生的时间
       */
      public Builder time(Integer time) {
        this.time = time;
        return this;
      }

      /**
       * 消息处理状态
       */
      public Builder state(LoveMsgState state) {
        this.state = state;
        return this;
      }

      /**
       * 消息id
       */
      public Builder lmid(Long lmid) {
        this.lmid = lmid;
        return this;
      }

      @Override
      public LoveMsgInfo build() {
        // Each of the four fields is required. A decoded entry missing any of them throws here,
        // which also aborts decoding of the enclosing list, because the outer decode does not
        // catch the exception.
        if (atack == null
            || time == null
            || state == null
            || lmid == null) {
          throw Internal.missingRequiredFields(atack, "a",
              time, "t",
              state, "s",
              lmid, "l");
        }
        return new LoveMsgInfo(atack, time, state, lmid, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_LoveMsgInfo extends ProtoAdapter<LoveMsgInfo> {
      ProtoAdapter_LoveMsgInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, LoveMsgInfo.class);
      }

      @Override
      public int encodedSize(LoveMsgInfo value) {
        // Each field's tagged size is summed. For example, time 100 takes 1 key byte + 1 varint
        // byte = 2, and lmid 300 takes 1 + 2 = 3. The UserBase part adds a key, a length prefix
        // and its own encoded body.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.atack)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.time)
            + LoveMsgState.ADAPTER.encodedSizeWithTag(3, value.state)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.lmid)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LoveMsgInfo value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.atack);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.time);
        LoveMsgState.ADAPTER.encodeWithTag(writer, 3, value.state);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.lmid);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LoveMsgInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.atack(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.time(ProtoAdapter.INT32.decode(reader)); break;
            // A state number that LoveMsgState does not define is kept as a raw varint unknown
            // field instead of failing. State then stays unset, so unless a recognised value
            // follows, build rejects the entry.
            case 3: {
              try {
                builder.state(LoveMsgState.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.lmid(ProtoAdapter.INT64.decode(reader)); break;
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
      public LoveMsgInfo redact(LoveMsgInfo value) {
        Builder builder = value.newBuilder();
        // The nested user is redacted through its own adapter before the unknown fields are
        // cleared; the other three fields pass through unchanged.
        builder.atack = UserBase.ADAPTER.redact(builder.atack);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetLovemsgList extends ProtoAdapter<RetLovemsgList> {
    ProtoAdapter_RetLovemsgList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLovemsgList.class);
    }

    @Override
    public int encodedSize(RetLovemsgList value) {
      // The repeated size is the sum of each element's tagged size, so each entry pays its own key
      // and length prefix; an empty list contributes 0.
      return LoveMsgInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLovemsgList value) throws IOException {
      LoveMsgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLovemsgList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field 1 record is one entry, so entries build up in wire order and duplicates are
          // kept.
          case 1: builder.list.add(LoveMsgInfo.ADAPTER.decode(reader)); break;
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
    public RetLovemsgList redact(RetLovemsgList value) {
      Builder builder = value.newBuilder();
      // Every entry is redacted in place with LoveMsgInfo's adapter, which in turn redacts its
      // UserBase.
      Internal.redactElements(builder.list, LoveMsgInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
