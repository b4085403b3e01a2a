/*
 * Holds a list of entries of its own nested type, and each entry carries an unsigned 32-bit time
 * and three strings, all required. Messages are immutable and are changed through newBuilder,
 * setters and build. The outer adapter hands each field 1 entry to the nested adapter, whose
 * decode fills a builder and then builds it, so one entry missing any of its four fields makes the
 * whole decode fail. Unrecognised fields at both levels are kept and written back after the known
 * ones, except by redact, which drops them.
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

public final class RetBill2 extends Message<RetBill2, RetBill2.Builder> {
  public static final ProtoAdapter<RetBill2> ADAPTER = new ProtoAdapter_RetBill2();

  private static final long serialVersionUID = 0L;

  public final List<BillNode> BillList;

  public RetBill2(List<BillNode> BillList) {
    this(BillList, ByteString.EMPTY);
  }

  public RetBill2(List<BillNode> BillList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BillList = Internal.immutableCopyOf("BillList", BillList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.BillList = Internal.copyOf("BillList", BillList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!BillList.isEmpty()) builder.append(", B=").append(BillList);
    // An empty list leaves the buffer empty, and StringBuilder.replace clamps the end index, so
    // the result is "RetBill2{}".
    return builder.replace(0, 2, "RetBill2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBill2, Builder> {
    public List<BillNode> BillList;

    public Builder(boolean z) {
      // The list starts empty and mutable so that decode can append through BillList.add.
      BillList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder BillList(List<BillNode> BillList) {
      // Rejects null elements but keeps the caller's list itself. build turns it into the
      // message's unmodifiable list.
      Internal.checkElementsNotNull(BillList);
      this.BillList = BillList;
      return this;
    }

    @Override
    public RetBill2 build() {
      // No field is required at this level, because each entry's own build has already required
      // its four values.
      return new RetBill2(BillList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBill2 extends ProtoAdapter<RetBill2> {
    ProtoAdapter_RetBill2() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBill2.class);
    }

    @Override
    public int encodedSize(RetBill2 value) {
      // Each element costs its key, its length prefix and the nested encodedSize.
      return BillNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.BillList) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBill2 value) throws IOException {
      BillNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.BillList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBill2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field 1 occurrence appends one entry, so wire order is kept.
          case 1: builder.BillList.add(BillNode.ADAPTER.decode(reader)); break;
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
    public RetBill2 redact(RetBill2 value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.BillList, BillNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class BillNode extends Message<BillNode, BillNode.Builder> {
    public static final ProtoAdapter<BillNode> ADAPTER = new ProtoAdapter_BillNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DESC = "";

    /**
     * Sent as uint32, so a negative int is written as its unsigned 32-bit value: -1 goes out as
     * 4294967295 in a 5-byte varint and decodes back to -1.
     */
    public final Integer Time;

    public final String Url;

    public final String Name;

    public final String Desc;

    public BillNode(Integer Time, String Url, String Name, String Desc) {
      this(Time, Url, Name, Desc, ByteString.EMPTY);
    }

    public BillNode(Integer Time, String Url, String Name, String Desc, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Time = Time;
      this.Url = Url;
      this.Name = Name;
      this.Desc = Desc;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Time = Time;
      builder.Url = Url;
      builder.Name = Name;
      builder.Desc = Desc;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // All four fields are appended, so the leading ", " is always there to replace. Example:
      // Time 7, Url "u", Name "n" and Desc "d" give "BillNode{T=7, U=u, N=n, D=d}".
      builder.append(", T=").append(Time);
      builder.append(", U=").append(Url);
      builder.append(", N=").append(Name);
      builder.append(", D=").append(Desc);
      return builder.replace(0, 2, "BillNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BillNode, Builder> {
      public Integer Time;

      public String Url;

      public String Name;

      public String Desc;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder Time(Integer Time) {
        this.Time = Time;
        return this;
      }

      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      public Builder Desc(String Desc) {
        this.Desc = Desc;
        return this;
      }

      @Override
      public BillNode build() {
        // All four are required. An empty string counts as present, and only null fails.
        if (Time == null || Url == null || Name == null || Desc == null) {
          throw Internal.missingRequiredFields(Time, "T", Url, "U", Name, "N", Desc, "D");
        }
        return new BillNode(Time, Url, Name, Desc, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BillNode extends ProtoAdapter<BillNode> {
      ProtoAdapter_BillNode() {
        super(FieldEncoding.LENGTH_DELIMITED, BillNode.class);
      }

      @Override
      public int encodedSize(BillNode value) {
        // A string costs one key byte, a varint length and its UTF-8 bytes. Example: Time 300
        // takes 3 bytes, key 8 followed by a two-byte varint.
        return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Time)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Url)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Desc)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BillNode value) throws IOException {
        // Order and content must match encodedSize, which the list adapter writes as this entry's
        // length prefix.
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Time);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Url);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Desc);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BillNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // Stops at -1, the end of this entry as beginMessage bounded it. For a repeated tag, the
        // last value wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Unrecognised tags keep their wire type and value so that they can be re-encoded.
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
      public BillNode redact(BillNode value) {
        // Only unknown fields are removed, and the time and all three strings are kept as they
        // are.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
