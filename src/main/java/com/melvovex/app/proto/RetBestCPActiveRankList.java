/*
 * Holds a ranking reply made of a repeated list of pair entries, one optional single pair and
 * three required 32-bit integers. Each pair holds two UserBase values. Instances are immutable and
 * are changed through newBuilder, setters and build, and build rejects missing required values.
 * The adapter's decode fills a builder and then builds it, so input lacking field 3, 4 or 5 fails
 * to decode. Encode writes fields 1 to 5 in order and then any preserved unrecognised bytes.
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

public final class RetBestCPActiveRankList extends Message<RetBestCPActiveRankList, RetBestCPActiveRankList.Builder> {
  public static final ProtoAdapter<RetBestCPActiveRankList> ADAPTER = new ProtoAdapter_RetBestCPActiveRankList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_VALUE = 0;

  public static final Integer DEFAULT_RANK = 0;

  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * Set in the constructor and empty rather than null when no entries were given.
   */
  public final List<AtackNode> List;

  /**
   * Optional: it is null when field 2 was absent, and then it is neither encoded nor counted in
   * the size.
   */
  public final AtackNode Atack;

  public final Integer Value;

  public final Integer Rank;

  public final Integer Total;

  public RetBestCPActiveRankList(List<AtackNode> List, AtackNode Atack, Integer Value,
      Integer Rank, Integer Total) {
    this(List, Atack, Value, Rank, Total, ByteString.EMPTY);
  }

  public RetBestCPActiveRankList(List<AtackNode> List, AtackNode Atack, Integer Value,
      Integer Rank, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an unmodifiable list, so the message cannot be changed through this field.
    this.List = Internal.immutableCopyOf("List", List);
    this.Atack = Atack;
    this.Value = Value;
    this.Rank = Rank;
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so adding to builder.List leaves this message
    // unchanged.
    builder.List = Internal.copyOf("List", List);
    builder.Atack = Atack;
    builder.Value = Value;
    builder.Rank = Rank;
    builder.Total = Total;
    // Carries unrecognised fields over, so a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // header. V, R and T are always appended, so the buffer is never empty. Example: an empty
    // list, no pair, V=5, R=1 and T=9 give "RetBestCPActiveRankList{V=5, R=1, T=9}".
    if (!List.isEmpty()) builder.append(", L=").append(List);
    if (Atack != null) builder.append(", A=").append(Atack);
    builder.append(", V=").append(Value);
    builder.append(", R=").append(Rank);
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetBestCPActiveRankList{").append('}').toString();
  }

  public static final class AtackNode extends Message<AtackNode, AtackNode.Builder> {
    public static final ProtoAdapter<AtackNode> ADAPTER = new ProtoAdapter_AtackNode();

    private static final long serialVersionUID = 0L;

    public final UserBase MySelf;

    public final UserBase CP;

    public AtackNode(UserBase MySelf, UserBase CP) {
      this(MySelf, CP, ByteString.EMPTY);
    }

    public AtackNode(UserBase MySelf, UserBase CP, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.MySelf = MySelf;
      this.CP = CP;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.MySelf = MySelf;
      builder.CP = CP;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both parts are always appended, so the buffer always starts with the ", " that replace
      // swaps for the header.
      builder.append(", M=").append(MySelf);
      builder.append(", C=").append(CP);
      return builder.replace(0, 2, "AtackNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AtackNode, Builder> {
      public UserBase MySelf;

      public UserBase CP;

      /**
       * The flag is ignored, so decode's true and the no-argument constructor's false give the
       * same empty builder.
       */
      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder MySelf(UserBase MySelf) {
        this.MySelf = MySelf;
        return this;
      }

      public Builder CP(UserBase CP) {
        this.CP = CP;
        return this;
      }

      @Override
      public AtackNode build() {
        // Both values are required. missingRequiredFields names each null one by its short label
        // and throws, so decoding a pair without tag 1 or 2 fails.
        if (MySelf == null || CP == null) {
          throw Internal.missingRequiredFields(MySelf, "M", CP, "C");
        }
        return new AtackNode(MySelf, CP, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AtackNode extends ProtoAdapter<AtackNode> {
      ProtoAdapter_AtackNode() {
        super(FieldEncoding.LENGTH_DELIMITED, AtackNode.class);
      }

      @Override
      public int encodedSize(AtackNode value) {
        // Must match encode byte for byte, because the enclosing message writes this size as the
        // pair's length prefix.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.MySelf)
            + UserBase.ADAPTER.encodedSizeWithTag(2, value.CP)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AtackNode value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.MySelf);
        UserBase.ADAPTER.encodeWithTag(writer, 2, value.CP);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AtackNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this nested message, whose bound beginMessage set. A
        // repeated tag 1 or 2 overwrites the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.MySelf(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.CP(UserBase.ADAPTER.decode(reader)); break;
            default: {
              // Unrecognised tags are read with the raw adapter for their wire type and kept, so
              // encode writes them back after the known fields.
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
      public AtackNode redact(AtackNode value) {
        Builder builder = value.newBuilder();
        // Each UserBase goes through its own adapter's redact and unknown fields are dropped.
        // build still requires both values.
        builder.MySelf = UserBase.ADAPTER.redact(builder.MySelf);
        builder.CP = UserBase.ADAPTER.redact(builder.CP);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<RetBestCPActiveRankList, Builder> {
    public List<AtackNode> List;

    public AtackNode Atack;

    public Integer Value;

    public Integer Rank;

    public Integer Total;

    public Builder(boolean z) {
      // Starts with an empty mutable list so that decode can append entries directly through
      // builder.List.add.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Rejects null elements but keeps the caller's list itself, so changes the caller makes before
     * build are seen.
     */
    public Builder List(List<AtackNode> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Atack(AtackNode Atack) {
      this.Atack = Atack;
      return this;
    }

    public Builder Value(Integer Value) {
      this.Value = Value;
      return this;
    }

    public Builder Rank(Integer Rank) {
      this.Rank = Rank;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetBestCPActiveRankList build() {
      // Only Value, Rank and Total are required, so an empty list and a null pair are both
      // accepted.
      if (Value == null || Rank == null || Total == null) {
        throw Internal.missingRequiredFields(Value, "V", Rank, "R", Total, "T");
      }
      return new RetBestCPActiveRankList(List, Atack, Value, Rank, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBestCPActiveRankList extends ProtoAdapter<RetBestCPActiveRankList> {
    ProtoAdapter_RetBestCPActiveRankList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBestCPActiveRankList.class);
    }

    @Override
    public int encodedSize(RetBestCPActiveRankList value) {
      // The repeated adapter adds one tagged, length-prefixed entry per element, and INT32 costs a
      // key byte plus a varint. Example: Value 5 takes 2 bytes (key 24, then 5), while Rank -1
      // takes 11 because a negative int32 is sign-extended to a 10-byte varint.
      return AtackNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + (value.Atack != null ? AtackNode.ADAPTER.encodedSizeWithTag(2, value.Atack) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Value)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Rank)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBestCPActiveRankList value) throws IOException {
      // An empty list writes nothing, and each element is written as its own field 1 entry.
      AtackNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      if (value.Atack != null) {
        AtackNode.ADAPTER.encodeWithTag(writer, 2, value.Atack);
      }
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Value);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Rank);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBestCPActiveRankList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field 1 occurrence appends one pair, which keeps wire order. A later field 2, 3,
          // 4 or 5 replaces an earlier one.
          case 1: builder.List.add(AtackNode.ADAPTER.decode(reader)); break;
          case 2: builder.Atack(AtackNode.ADAPTER.decode(reader)); break;
          case 3: builder.Value(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Rank(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetBestCPActiveRankList redact(RetBestCPActiveRankList value) {
      Builder builder = value.newBuilder();
      // Redacts each entry in the builder's own list, then redacts the pair only when it is
      // present.
      Internal.redactElements(builder.List, AtackNode.ADAPTER);
      if (builder.Atack != null) builder.Atack = AtackNode.ADAPTER.redact(builder.Atack);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
