/*
 * Holds a reply made of a repeated list of bill entries as Wire protobuf messages. Each entry is a
 * nested message with five required fields: two strings, a uint32, then two more strings. Each
 * adapter's decode reads tags into a Builder and finishes with build, so one entry missing any
 * field makes the whole decode throw. encode writes the known fields by tag and then the retained
 * unknown bytes, and encodedSize must count exactly the same pieces. redact goes through
 * newBuilder, redacts every nested entry and drops unknown fields.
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

public final class RetGetLollipopBill extends Message<RetGetLollipopBill, RetGetLollipopBill.Builder> {
  public static final ProtoAdapter<RetGetLollipopBill> ADAPTER = new ProtoAdapter_RetGetLollipopBill();

  private static final long serialVersionUID = 0L;

  public final List<BillNode> BillList;

  public RetGetLollipopBill(List<BillNode> BillList) {
    this(BillList, ByteString.EMPTY);
  }

  public RetGetLollipopBill(List<BillNode> BillList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an immutable copy, so later edits to the caller's list or a Builder's
    // list do not reach this message; a null list throws, naming the field.
    this.BillList = Internal.immutableCopyOf("BillList", BillList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets its own editable list, so redact can replace entries in builder.BillList
    // without touching this message's immutable list.
    builder.BillList = Internal.copyOf("BillList", BillList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no entries nothing is appended, and the buffer prefix swap yields
    // "RetGetLollipopBill{}".
    if (!BillList.isEmpty()) builder.append(", B=").append(BillList);
    return builder.replace(0, 2, "RetGetLollipopBill{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetLollipopBill, Builder> {
    public List<BillNode> BillList;

    public Builder(boolean z) {
      // Starts empty so decode can append each tag-1 entry directly.
      BillList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder BillList(List<BillNode> BillList) {
      // A null element throws before anything is stored; the accepted list is held by reference
      // until build copies it.
      Internal.checkElementsNotNull(BillList);
      this.BillList = BillList;
      return this;
    }

    @Override
    public RetGetLollipopBill build() {
      // There is no required-field check at this level, so an empty list builds a valid reply with
      // no entries.
      return new RetGetLollipopBill(BillList, super.buildUnknownFields());
    }
  }

  public static final class BillNode extends Message<BillNode, BillNode.Builder> {
    public static final ProtoAdapter<BillNode> ADAPTER = new ProtoAdapter_BillNode();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_BILLID = "";

    public static final Integer DEFAULT_TIME = 0;

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DESC = "";

    public final String BillId;

    public final Integer Time;

    public final String Url;

    public final String Name;

    public final String Desc;

    public BillNode(String BillId, Integer Time, String Url, String Name, String Desc) {
      this(BillId, Time, Url, Name, Desc, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given with no null check; only Builder.build enforces that all five are
     * set.
     */
    public BillNode(String BillId, Integer Time, String Url, String Name, String Desc, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.BillId = BillId;
      this.Time = Time;
      this.Url = Url;
      this.Name = Name;
      this.Desc = Desc;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.BillId = BillId;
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
      // Every field is appended even when null, so the buffer is never empty and replace always
      // swaps the first ", " for the prefix.
      builder.append(", B=").append(BillId);
      builder.append(", T=").append(Time);
      builder.append(", U=").append(Url);
      builder.append(", N=").append(Name);
      builder.append(", D=").append(Desc);
      return builder.replace(0, 2, "BillNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BillNode, Builder> {
      public String BillId;

      public Integer Time;

      public String Url;

      public String Name;

      public String Desc;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder BillId(String BillId) {
        this.BillId = BillId;
        return this;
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
        // If any field is null, missingRequiredFields throws and names the missing ones by their
        // short labels; bytes that omit tag 4, for example, fail here.
        if (BillId == null
            || Time == null
            || Url == null
            || Name == null
            || Desc == null) {
          throw Internal.missingRequiredFields(BillId, "B", Time, "T", Url, "U", Name, "N", Desc, "D");
        }
        return new BillNode(BillId, Time, Url, Name, Desc, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BillNode extends ProtoAdapter<BillNode> {
      ProtoAdapter_BillNode() {
        super(FieldEncoding.LENGTH_DELIMITED, BillNode.class);
      }

      @Override
      public int encodedSize(BillNode value) {
        // This must match encode: BillId "abc" costs 5 bytes (tag byte, length byte, three
        // characters) and Time 300 costs 3 (tag byte plus a two-byte varint).
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.BillId)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Url)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Name)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Desc)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BillNode value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.BillId);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Url);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Name);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Desc);
        // Unknown fields kept from decode are written after the known ones, so a round trip
        // preserves fields this class does not define.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BillNode decode(ProtoReader reader) throws IOException {
        // This Builder ignores its flag, so every field starts null and build catches any absent
        // tag.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
        // value because each setter replaces the field.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.BillId(ProtoAdapter.STRING.decode(reader)); break;
            // UINT32 is carried in a Java Integer, so values above 2147483647 arrive as negative
            // numbers.
            case 2: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Any other tag is read by its wire encoding and kept as an unknown field, which
              // leaves the reader at the next tag.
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
        Builder builder = value.newBuilder();
        // Only unknown fields are dropped; the five values stay as they are, and build checks them
        // again.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetGetLollipopBill extends ProtoAdapter<RetGetLollipopBill> {
    ProtoAdapter_RetGetLollipopBill() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetLollipopBill.class);
    }

    @Override
    public int encodedSize(RetGetLollipopBill value) {
      // The repeated form writes one length-delimited tag-1 record per entry, so an empty list
      // contributes 0 bytes.
      return BillNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.BillList) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetLollipopBill value) throws IOException {
      BillNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.BillList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetLollipopBill decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one complete BillNode and appends it, keeping input order
          // and duplicates.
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
    public RetGetLollipopBill redact(RetGetLollipopBill value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its BillNode.ADAPTER.redact result, which strips that entry's
      // unknown fields.
      Internal.redactElements(builder.BillList, BillNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
