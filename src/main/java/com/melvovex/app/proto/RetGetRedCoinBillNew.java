/*
 * Response message carrying a list of bill entries, each with an id, time, url, name and
 * description, plus the Wire adapters that convert both types to and from protobuf bytes.
 * ProtoAdapter_RetGetRedCoinBillNew decodes each tag-1 record through BillNode.ADAPTER into a
 * Builder's list, and build() then creates the message. Encoding writes known fields in tag order,
 * followed by any unknown fields kept from decoding, so those fields survive a round trip. The
 * nested BillNode numbers its fields differently from RetGetRedCoinBill.BillNode: BillId takes tag
 * 1 and the other fields shift up by one, so bytes written for one node type don't line up with
 * the other's fields.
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

public final class RetGetRedCoinBillNew extends Message<RetGetRedCoinBillNew, RetGetRedCoinBillNew.Builder> {
  /**
   * Used by encode, decode, encodedSize and redact, and handed to the Message superclass so the
   * base class can serialize instances.
   */
  public static final ProtoAdapter<RetGetRedCoinBillNew> ADAPTER = new ProtoAdapter_RetGetRedCoinBillNew();

  private static final long serialVersionUID = 0L;

  public final List<BillNode> BillList;

  public RetGetRedCoinBillNew(List<BillNode> BillList) {
    this(BillList, ByteString.EMPTY);
  }

  public RetGetRedCoinBillNew(List<BillNode> BillList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf rejects a null list, so a built message always has a list; "no
    // entries" is an empty list, which encodes to zero bytes.
    this.BillList = Internal.immutableCopyOf("BillList", BillList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder's list must be mutable because the adapter's redact edits builder.BillList in
    // place.
    builder.BillList = Internal.copyOf("BillList", BillList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the class prefix. With no entries the buffer is empty and
    // replace clamps its end, which gives "RetGetRedCoinBillNew{}".
    if (!BillList.isEmpty()) builder.append(", B=").append(BillList);
    return builder.replace(0, 2, "RetGetRedCoinBillNew{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetRedCoinBillNew, Builder> {
    public List<BillNode> BillList;

    /**
     * The flag is never read and only picks this overload for decode. Both constructors begin with
     * an empty mutable list that decode fills.
     */
    public Builder(boolean unused) {
      BillList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Null elements are rejected, but the caller's list object itself is kept, so later changes to
     * it before build() reach the built message.
     */
    public Builder BillList(List<BillNode> BillList) {
      Internal.checkElementsNotNull(BillList);
      this.BillList = BillList;
      return this;
    }

    @Override
    public RetGetRedCoinBillNew build() {
      return new RetGetRedCoinBillNew(BillList, super.buildUnknownFields());
    }
  }

  public static final class BillNode extends Message<BillNode, BillNode.Builder> {
    public static final ProtoAdapter<BillNode> ADAPTER = new ProtoAdapter_BillNode();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by build(), which still requires every field to be non-null.
     */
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

    public BillNode(String BillId, Integer Time, String Url, String Name, String Desc,
        ByteString unknownFields) {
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
      // Every field is required, so all five are printed without null checks. A node prints like
      // "BillNode{B=..., T=..., U=..., N=..., D=...}".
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

      public Builder(boolean unused) {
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
        // All five fields are required. Decoding bytes that omit any of tags 1 to 5 throws here,
        // and the exception names the missing ones B, T, U, N or D.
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
        // Must agree exactly with encode, because Wire uses this figure as the length prefix when
        // a node is nested in the list. Time is sized as a uint32 varint, unlike the four string
        // fields.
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
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BillNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // Reading stops when nextTag returns -1 at the end of this node's bytes. A repeated tag
        // keeps its last value, because each setter overwrites the field.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.BillId(ProtoAdapter.STRING.decode(reader)); break;
            // UINT32 values are carried in a signed Integer, so a wire value above
            // Integer.MAX_VALUE shows up as a negative Time.
            case 2: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
            // Tags not listed above are decoded with the raw adapter for their wire type and
            // stored, so encode can write them back unchanged.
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
      public BillNode redact(BillNode value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetGetRedCoinBillNew extends ProtoAdapter<RetGetRedCoinBillNew> {
    ProtoAdapter_RetGetRedCoinBillNew() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetRedCoinBillNew.class);
    }

    @Override
    public int encodedSize(RetGetRedCoinBillNew value) {
      // Each element is a separate tag-1 record, so the total is the sum of the per-element sizes
      // plus the unknown bytes; an empty list adds nothing.
      return BillNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.BillList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetRedCoinBillNew value) throws IOException {
      BillNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.BillList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetRedCoinBillNew decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one node in the order it arrives, and duplicate nodes are
          // kept.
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
    public RetGetRedCoinBillNew redact(RetGetRedCoinBillNew value) {
      Builder builder = value.newBuilder();
      // Redacts each node in place in the builder's mutable list, then drops this message's own
      // unknown fields.
      Internal.redactElements(builder.BillList, BillNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
