/*
 * Defines two immutable Wire protobuf messages. RetSigndetail holds three required int32 counters
 * (tags 1 to 3), a repeated nested SignNode list (tag 4) and two optional strings (tags 5 and 6);
 * SignNode holds a required Date string and Status int32. Each Builder gathers values and its
 * build rejects missing required fields, and each adapter decodes tags into a Builder(true) and
 * finishes with build, so missing required data makes decoding fail. The outer adapter hands every
 * list element to SignNode.ADAPTER for size, encode, decode and redact, and both adapters keep
 * unrecognized tags as unknown bytes that encode writes last.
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

public final class RetSigndetail extends Message<RetSigndetail, RetSigndetail.Builder> {
  public static final ProtoAdapter<RetSigndetail> ADAPTER = new ProtoAdapter_RetSigndetail();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LEFTREPAIRNUM = 0;

  public static final Integer DEFAULT_LEAKNUM = 0;

  public static final Integer DEFAULT_SERIALNUM = 0;

  public static final String DEFAULT_QIUQIUBANNER = "";

  public static final String DEFAULT_QIUQIULINK = "";

  /**
   * 补签次数
   */
  public final Integer LeftRepairNum;

  public final Integer LeakNum;

  /**
   * 连签天数
   */
  public final Integer SerialNum;

  /**
   * Order follows the order of tag 4 entries in the decoded bytes, and encode writes them back in
   * that same order.
   */
  public final List<SignNode> List;

  public final String QiuqiuBanner;

  public final String QiuqiuLink;

  public RetSigndetail(Integer LeftRepairNum, Integer LeakNum, Integer SerialNum,
      List<SignNode> List, String QiuqiuBanner, String QiuqiuLink) {
    this(LeftRepairNum, LeakNum, SerialNum, List, QiuqiuBanner, QiuqiuLink, ByteString.EMPTY);
  }

  public RetSigndetail(Integer LeftRepairNum, Integer LeakNum, Integer SerialNum,
      List<SignNode> List, String QiuqiuBanner, String QiuqiuLink, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.LeftRepairNum = LeftRepairNum;
    this.LeakNum = LeakNum;
    this.SerialNum = SerialNum;
    // The stored copy is immutable, so the message cannot be changed through this field, and
    // changes to the caller's list after construction do not show here.
    this.List = Internal.immutableCopyOf("List", List);
    this.QiuqiuBanner = QiuqiuBanner;
    this.QiuqiuLink = QiuqiuLink;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LeftRepairNum = LeftRepairNum;
    builder.LeakNum = LeakNum;
    builder.SerialNum = SerialNum;
    // newBuilder hands out a mutable copy, so adding to builder.List never alters this message.
    builder.List = Internal.copyOf("List", List);
    builder.QiuqiuBanner = QiuqiuBanner;
    builder.QiuqiuLink = QiuqiuLink;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Counters always print, while an empty list and null strings are left out. The L= and Q=
    // labels repeat, so fields are told apart by position: LeftRepairNum 1, LeakNum 2, SerialNum
    // 3, an empty list and null strings give RetSigndetail{L=1, L=2, S=3}.
    builder.append(", L=").append(LeftRepairNum);
    builder.append(", L=").append(LeakNum);
    builder.append(", S=").append(SerialNum);
    if (!List.isEmpty()) builder.append(", L=").append(List);
    if (QiuqiuBanner != null) builder.append(", Q=").append(QiuqiuBanner);
    if (QiuqiuLink != null) builder.append(", Q=").append(QiuqiuLink);
    return builder.replace(0, 2, "RetSigndetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSigndetail, Builder> {
    public Integer LeftRepairNum;

    public Integer LeakNum;

    public Integer SerialNum;

    public List<SignNode> List;

    public String QiuqiuBanner;

    public String QiuqiuLink;

    public Builder(boolean applyDefaults) {
      // The list is created for every builder, with or without defaults, because decode appends to
      // it directly instead of going through the List setter.
      List = Internal.newMutableList();
      // Decoding starts from the optional fields' default values
      if (applyDefaults) {
        QiuqiuBanner = DEFAULT_QIUQIUBANNER;
        QiuqiuLink = DEFAULT_QIUQIULINK;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 补签次数
     */
    public Builder LeftRepairNum(Integer LeftRepairNum) {
      this.LeftRepairNum = LeftRepairNum;
      return this;
    }

    public Builder LeakNum(Integer LeakNum) {
      this.LeakNum = LeakNum;
      return this;
    }

    /**
     * 连签天数
     */
    public Builder SerialNum(Integer SerialNum) {
      this.SerialNum = SerialNum;
      return this;
    }

    public Builder List(List<SignNode> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder QiuqiuBanner(String QiuqiuBanner) {
      this.QiuqiuBanner = QiuqiuBanner;
      return this;
    }

    public Builder QiuqiuLink(String QiuqiuLink) {
      this.QiuqiuLink = QiuqiuLink;
      return this;
    }

    @Override
    public RetSigndetail build() {
      // The list and the two strings are not checked, so an empty list and null strings are valid.
      if (LeftRepairNum == null
          || LeakNum == null
          || SerialNum == null) {
        throw Internal.missingRequiredFields(LeftRepairNum, "L",
            LeakNum, "L",
            SerialNum, "S");
      }
      return new RetSigndetail(LeftRepairNum, LeakNum, SerialNum, List, QiuqiuBanner, QiuqiuLink, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSigndetail extends ProtoAdapter<RetSigndetail> {
    ProtoAdapter_RetSigndetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSigndetail.class);
    }

    @Override
    public int encodedSize(RetSigndetail value) {
      int size = 0;
      size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.LeftRepairNum);
      size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.LeakNum);
      size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.SerialNum);
      // Each element is written as its own tag 4 entry, so the size is the sum over elements and
      // an empty list adds 0. Example: a SignNode with an empty Date and Status 0 is 4 bytes
      // inside, so its entry costs 1 tag byte, 1 length byte and those 4, 6 bytes in total.
      size += SignNode.ADAPTER.asRepeated().encodedSizeWithTag(4, value.List);
      // The null tests for tags 5 and 6 must match encode's so the reported size equals the bytes
      // written.
      if (value.QiuqiuBanner != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.QiuqiuBanner);
      if (value.QiuqiuLink != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.QiuqiuLink);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetSigndetail value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.LeftRepairNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.LeakNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.SerialNum);
      SignNode.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.List);
      // A null string writes nothing, and decoding that output then yields an empty string, since
      // decode starts from Builder(true).
      if (value.QiuqiuBanner != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.QiuqiuBanner);
      if (value.QiuqiuLink != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.QiuqiuLink);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSigndetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.LeftRepairNum(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.LeakNum(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.SerialNum(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag 4 occurrence adds one SignNode in arrival order, so repeated tags accumulate
          // rather than overwrite.
          case 4: builder.List.add(SignNode.ADAPTER.decode(reader)); break;
          case 5: builder.QiuqiuBanner(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.QiuqiuLink(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetSigndetail redact(RetSigndetail value) {
      Builder builder = value.newBuilder();
      // Each SignNode is redacted through SignNode.ADAPTER, which strips its unknown fields,
      // before the outer unknown fields are cleared.
      Internal.redactElements(builder.List, SignNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the outer list, carried under tag 4; both fields are required, and neither
   * Builder constructor applies defaults to them.
   */
  public static final class SignNode extends Message<SignNode, SignNode.Builder> {
    public static final ProtoAdapter<SignNode> ADAPTER = new ProtoAdapter_SignNode();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DATE = "";

    public static final Integer DEFAULT_STATUS = 0;

    public final String Date;

    public final Integer Status;

    public SignNode(String Date, Integer Status) {
      this(Date, Status, ByteString.EMPTY);
    }

    public SignNode(String Date, Integer Status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Date = Date;
      this.Status = Status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Date = Date;
      builder.Status = Status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both fields always print, so Date "abc" with Status 1 gives SignNode{D=abc, S=1}.
      builder.append(", D=").append(Date);
      builder.append(", S=").append(Status);
      return builder.replace(0, 2, "SignNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SignNode, Builder> {
      public String Date;

      public Integer Status;

      public Builder(boolean applyDefaults) {
      }

      public Builder() {
        this(false);
      }

      public Builder Date(String Date) {
        this.Date = Date;
        return this;
      }

      public Builder Status(Integer Status) {
        this.Status = Status;
        return this;
      }

      @Override
      public SignNode build() {
        // An entry missing either field makes the whole outer decode fail, because the outer
        // decode calls this adapter for each element.
        if (Date == null
            || Status == null) {
          throw Internal.missingRequiredFields(Date, "D",
              Status, "S");
        }
        return new SignNode(Date, Status, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SignNode extends ProtoAdapter<SignNode> {
      ProtoAdapter_SignNode() {
        super(FieldEncoding.LENGTH_DELIMITED, SignNode.class);
      }

      @Override
      public int encodedSize(SignNode value) {
        int size = 0;
        // Date is length-prefixed, costing its UTF-8 byte count plus one tag byte and a varint
        // length, so "abc" costs 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.Date);
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.Status);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, SignNode value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Date);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SignNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // nextTag stops at this entry's length boundary, so the loop reads only one SignNode's
        // fields even when it is nested in the outer message.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Date(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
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
      public SignNode redact(SignNode value) {
        Builder builder = value.newBuilder();
        // Only unknown fields are removed; Date and Status stay, so build succeeds again.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
