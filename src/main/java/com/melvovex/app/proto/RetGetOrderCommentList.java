/*
 * Returns a page of order comments as a Wire protobuf message: a repeated list of OCAttackNode
 * messages (tag 1), a repeated list of TagCounter entries (tag 2) and a required total (tag 3).
 * TagCounter is its own nested message pairing a tag id with a count, both required. Its adapter
 * is called by the outer adapter for every element in size, encode, decode and redact. Both levels
 * follow the same pattern: a Builder gathers values, build checks the required fields, the
 * constructor takes immutable list copies, and unknown tags are carried through decode and encode
 * but cleared by redact.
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

public final class RetGetOrderCommentList extends Message<RetGetOrderCommentList, RetGetOrderCommentList.Builder> {
  public static final ProtoAdapter<RetGetOrderCommentList> ADAPTER = new ProtoAdapter_RetGetOrderCommentList();

  private static final long serialVersionUID = 0L;

  /**
   * total is the only field with a default constant in the outer class; the two lists start empty
   * in the Builder instead.
   */
  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * repeated OCAttackNode list = 1;
   */
  public final List<OCAttackNode> list;

  /**
   * Repeated field 2 holds one TagCounter per entry and is copied immutably in the constructor,
   * like list.
   */
  public final List<TagCounter> Tags;

  /**
   * int32 total = 3;
   */
  public final Integer total;

  public RetGetOrderCommentList(List<OCAttackNode> list, List<TagCounter> Tags, Integer total) {
    this(list, Tags, total, ByteString.EMPTY);
  }

  public RetGetOrderCommentList(List<OCAttackNode> list, List<TagCounter> Tags, Integer total,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are copied into immutable lists, so the message cannot be changed through the
    // lists passed in.
    this.list = Internal.immutableCopyOf("list", list);
    this.Tags = Internal.immutableCopyOf("Tags", Tags);
    this.total = total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.list = Internal.copyOf("list", list);
    builder.Tags = Internal.copyOf("Tags", Tags);
    builder.total = total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are skipped in the text. When both are empty and total is 0, the output is just
    // RetGetOrderCommentList{t=0}, because replace turns the leading ", " of ", t=0" into the
    // prefix.
    if (!list.isEmpty()) {
      builder.append(", l=");
      builder.append(list);
    }
    if (!Tags.isEmpty()) {
      builder.append(", T=");
      builder.append(Tags);
    }
    builder.append(", t=");
    builder.append(total);
    return builder.replace(0, 2, "RetGetOrderCommentList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetOrderCommentList, Builder> {
    public List<OCAttackNode> list;

    public List<TagCounter> Tags;

    public Integer total;

    public Builder(boolean decoding) {
      // Lists start empty in both constructors, so decode can append to them directly and a
      // message built with nothing added has empty lists, not null ones.
      list = Internal.newMutableList();
      Tags = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * repeated OCAttackNode list = 1;
     */
    public Builder list(List<OCAttackNode> list) {
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    public Builder Tags(List<TagCounter> Tags) {
      Internal.checkElementsNotNull(Tags);
      this.Tags = Tags;
      return this;
    }

    /**
     * int32 total = 3;
     */
    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    @Override
    public RetGetOrderCommentList build() {
      // total is the only required field. Input with no tag 3 makes decode throw here, while
      // absent list entries just leave empty lists.
      if (total == null) {
        throw Internal.missingRequiredFields(total, "t");
      }
      return new RetGetOrderCommentList(list, Tags, total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetOrderCommentList extends ProtoAdapter<RetGetOrderCommentList> {
    ProtoAdapter_RetGetOrderCommentList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetOrderCommentList.class);
    }

    @Override
    public int encodedSize(RetGetOrderCommentList value) {
      // Each element is sized as its own length-delimited entry: a tag byte, a length varint, then
      // the element's encodedSize. A TagCounter with tagID 3 and count 7 is 4 bytes inside, so it
      // adds 1 + 1 + 4 = 6 bytes here.
      return OCAttackNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + TagCounter.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Tags)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetOrderCommentList value) throws IOException {
      OCAttackNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      TagCounter.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Tags);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetOrderCommentList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag-1 entry is decoded as one whole message by the element adapter and
            // appended, which keeps wire order.
            builder.list.add(OCAttackNode.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.Tags.add(TagCounter.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.total(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGetOrderCommentList redact(RetGetOrderCommentList value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each list element with its adapter's redacted version, so nested
      // messages lose their unknown fields too. Working on the Builder's copy from newBuilder
      // leaves the original message untouched.
      Internal.redactElements(builder.list, OCAttackNode.ADAPTER);
      Internal.redactElements(builder.Tags, TagCounter.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message with tagID at field 1 and count at field 2, both required int32 values.
   * RetGetOrderCommentList uses its adapter for every tag-2 element.
   */
  public static final class TagCounter extends Message<TagCounter, TagCounter.Builder> {
    public static final ProtoAdapter<TagCounter> ADAPTER = new ProtoAdapter_TagCounter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TAGID = 0;

    /**
     * This equals DEFAULT_TAGID, so both defaults are the same Integer 0.
     */
    public static final Integer DEFAULT_COUNT = DEFAULT_TAGID;

    /**
     * int32 tagID = 1;
     */
    public final Integer tagID;

    /**
     * int32 count = 2;
     */
    public final Integer count;

    public TagCounter(Integer tagID, Integer count) {
      this(tagID, count, ByteString.EMPTY);
    }

    public TagCounter(Integer tagID, Integer count, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.tagID = tagID;
      this.count = count;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.tagID = tagID;
      builder.count = count;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", t=");
      builder.append(tagID);
      builder.append(", c=");
      builder.append(count);
      return builder.replace(0, 2, "TagCounter{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TagCounter, Builder> {
      public Integer tagID;

      public Integer count;

      public Builder(boolean decoding) {
      }

      public Builder() {
        this(false);
      }

      /**
       * int32 tagID = 1;
       */
      public Builder tagID(Integer tagID) {
        this.tagID = tagID;
        return this;
      }

      /**
       * int32 count = 2;
       */
      public Builder count(Integer count) {
        this.count = count;
        return this;
      }

      @Override
      public TagCounter build() {
        // A TagCounter missing either value fails here. Since the outer decode calls this adapter
        // for each element, one incomplete element makes the whole outer decode throw.
        if (tagID == null
            || count == null) {
          throw Internal.missingRequiredFields(tagID, "t",
              count, "c");
        }
        return new TagCounter(tagID, count, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TagCounter extends ProtoAdapter<TagCounter> {
      ProtoAdapter_TagCounter() {
        super(FieldEncoding.LENGTH_DELIMITED, TagCounter.class);
      }

      @Override
      public int encodedSize(TagCounter value) {
        // Int32 values are varints. A non-negative value below 128 takes one byte plus a one-byte
        // tag, while a negative value takes 10 bytes because int32 is sign-extended to 64 bits.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.tagID)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.count)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TagCounter value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.tagID);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TagCounter decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // A repeated field number overwrites the earlier value, and unknown numbers are kept raw
        // for re-encoding.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              builder.tagID(ProtoAdapter.INT32.decode(reader));
              break;
            }
            case 2: {
              builder.count(ProtoAdapter.INT32.decode(reader));
              break;
            }
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public TagCounter redact(TagCounter value) {
        // Only unknown fields are cleared; tagID and count are kept as they are.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
