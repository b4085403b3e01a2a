/*
 * Carries three repeated fields and serializes them with the Wire runtime: a list of nested
 * AAListCfgNode entries, a list of ints for default award pools, and a list of strings describing
 * them. The constructor freezes each list as an immutable copy, newBuilder hands out mutable
 * copies, and Builder setters swap in the caller's list after checking its elements. Decoding
 * appends one element per occurrence of tags 1 to 3. Each nested entry is built through its own
 * adapter, which rejects an entry without its required time field.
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

public final class RetAAChoseList extends Message<RetAAChoseList, RetAAChoseList.Builder> {
  public static final ProtoAdapter<RetAAChoseList> ADAPTER = new ProtoAdapter_RetAAChoseList();

  private static final long serialVersionUID = 0L;

  /**
   * Empty when nothing was sent for tag 1; toString skips empty lists.
   */
  public final List<AAListCfgNode> list;

  /**
   * 默认奖池列表
   */
  public final List<Integer> defaultAwards;

  /**
   * 默认奖池描述
   */
  public final List<String> awardsDesc;

  public RetAAChoseList(List<AAListCfgNode> list, List<Integer> defaultAwards,
      List<String> awardsDesc) {
    this(list, defaultAwards, awardsDesc, ByteString.EMPTY);
  }

  public RetAAChoseList(List<AAListCfgNode> list, List<Integer> defaultAwards,
      List<String> awardsDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf takes a snapshot, so later changes to a Builder's list do not reach this
    // message.
    this.list = Internal.immutableCopyOf("list", list);
    this.defaultAwards = Internal.immutableCopyOf("defaultAwards", defaultAwards);
    this.awardsDesc = Internal.immutableCopyOf("awardsDesc", awardsDesc);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies, so editing the builder's lists leaves this message unchanged.
    builder.list = Internal.copyOf("list", list);
    builder.defaultAwards = Internal.copyOf("defaultAwards", defaultAwards);
    builder.awardsDesc = Internal.copyOf("awardsDesc", awardsDesc);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", l=").append(list);
    if (!defaultAwards.isEmpty()) builder.append(", d=").append(defaultAwards);
    if (!awardsDesc.isEmpty()) builder.append(", a=").append(awardsDesc);
    return builder.replace(0, 2, "RetAAChoseList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAAChoseList, Builder> {
    public List<AAListCfgNode> list;

    public List<Integer> defaultAwards;

    public List<String> awardsDesc;

    /**
     * All three lists start empty whatever withDefaults is, so decode can append to them directly.
     */
    public Builder(boolean withDefaults) {
      list = Internal.newMutableList();
      defaultAwards = Internal.newMutableList();
      awardsDesc = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<AAListCfgNode> list) {
      // The list is kept by reference until build, so edits the caller makes to it before build
      // are included.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    /**
     * 默认奖池列表
     */
    public Builder defaultAwards(List<Integer> defaultAwards) {
      Internal.checkElementsNotNull(defaultAwards);
      this.defaultAwards = defaultAwards;
      return this;
    }

    /**
     * 默认奖池描述
     */
    public Builder awardsDesc(List<String> awardsDesc) {
      Internal.checkElementsNotNull(awardsDesc);
      this.awardsDesc = awardsDesc;
      return this;
    }

    @Override
    public RetAAChoseList build() {
      return new RetAAChoseList(list, defaultAwards, awardsDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAAChoseList extends ProtoAdapter<RetAAChoseList> {
    ProtoAdapter_RetAAChoseList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAAChoseList.class);
    }

    @Override
    public int encodedSize(RetAAChoseList value) {
      // asRepeated writes each element with its own tag, so defaultAwards of 1 and 2 cost 2 bytes
      // each, 4 in total; an empty list contributes 0.
      return AAListCfgNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.defaultAwards)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.awardsDesc)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAAChoseList value) throws IOException {
      AAListCfgNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.defaultAwards);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.awardsDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAAChoseList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence is a whole nested message decoded by AAListCfgNode's adapter and
          // appended, so element order follows the input.
          case 1: builder.list.add(AAListCfgNode.ADAPTER.decode(reader)); break;
          case 2: builder.defaultAwards.add(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.awardsDesc.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetAAChoseList redact(RetAAChoseList value) {
      Builder builder = value.newBuilder();
      // Nested entries are redacted one by one; the int and string lists are kept as they are.
      Internal.redactElements(builder.list, AAListCfgNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message with a single required int32 time field; both build and decode fail when it is
   * missing.
   */
  public static final class AAListCfgNode extends Message<AAListCfgNode, AAListCfgNode.Builder> {
    public static final ProtoAdapter<AAListCfgNode> ADAPTER = new ProtoAdapter_AAListCfgNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    public final Integer time;

    public AAListCfgNode(Integer time) {
      this(time, ByteString.EMPTY);
    }

    public AAListCfgNode(Integer time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.time = time;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.time = time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Printed without a null check; e.g. time=30 gives AAListCfgNode{t=30}.
      builder.append(", t=").append(time);
      return builder.replace(0, 2, "AAListCfgNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AAListCfgNode, Builder> {
      public Integer time;

      /**
       * withDefaults has no effect here, so time stays null until set, which is what lets build
       * detect a missing field.
       */
      public Builder(boolean withDefaults) {
      }

      public Builder() {
        this(false);
      }

      public Builder time(Integer time) {
        this.time = time;
        return this;
      }

      @Override
      public AAListCfgNode build() {
        // A decoded entry lacking tag 1 reaches here with null, and the exception returned by
        // missingRequiredFields is thrown.
        if (time == null) {
          throw Internal.missingRequiredFields(time, "t");
        }
        return new AAListCfgNode(time, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AAListCfgNode extends ProtoAdapter<AAListCfgNode> {
      ProtoAdapter_AAListCfgNode() {
        super(FieldEncoding.LENGTH_DELIMITED, AAListCfgNode.class);
      }

      @Override
      public int encodedSize(AAListCfgNode value) {
        // Always counted and written, with no null check; time=30 costs one tag byte plus one
        // varint byte.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.time)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AAListCfgNode value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AAListCfgNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.time(ProtoAdapter.INT32.decode(reader)); break;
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
      public AAListCfgNode redact(AAListCfgNode value) {
        Builder builder = value.newBuilder();
        // Only unknown fields need removing, since time is kept.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
