/*
 * Defines a protobuf message on the Wire runtime that carries a repeated field of nested
 * nine-field records, along with the builders and adapters that turn it into bytes and back.
 * Decoding runs through ProtoAdapter_RetMsgBubble, which hands each tag-1 payload to
 * BubbleNode.ADAPTER and collects the results in a Builder until build freezes them into an
 * immutable list. Encoding takes the same path in reverse. Each adapter appends the raw unknown
 * fields kept from decoding, so tags this code does not declare survive a round trip. A nested
 * record cannot be built through its Builder unless its seven required fields are set.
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

public final class RetMsgBubble extends Message<RetMsgBubble, RetMsgBubble.Builder> {
  public static final ProtoAdapter<RetMsgBubble> ADAPTER = new ProtoAdapter_RetMsgBubble();

  private static final long serialVersionUID = 0L;

  /**
   * Holds the immutable copy made in the constructor; it is empty, not null, when no tag-1 fields
   * were read.
   */
  public final List<BubbleNode> Bubbles;

  public RetMsgBubble(List<BubbleNode> Bubbles) {
    this(Bubbles, ByteString.EMPTY);
  }

  public RetMsgBubble(List<BubbleNode> Bubbles, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here means later changes to a Builder's list cannot reach a message that is already
    // built.
    this.Bubbles = Internal.immutableCopyOf("Bubbles", Bubbles);
  }

  /**
   * Gives the builder a mutable copy of the list, so editing it and calling build leaves this
   * message untouched; unknown fields are carried over as well.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Bubbles = Internal.copyOf("Bubbles", Bubbles);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Worked example: with one bubble the buffer holds ", B=[...]" and the replace below swaps the
    // leading ", " for the class prefix; with no bubbles the buffer is empty, replace clamps its
    // end to length 0, and the result is "RetMsgBubble{}".
    if (!Bubbles.isEmpty()) builder.append(", B=").append(Bubbles);
    return builder.replace(0, 2, "RetMsgBubble{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMsgBubble, Builder> {
    /**
     * Public and mutable; decode appends to this list directly, so it must not be null when decode
     * or build runs.
     */
    public List<BubbleNode> Bubbles;

    // This message has no optional scalar fields, so useDefaults changes nothing.
    public Builder(boolean useDefaults) {
      Bubbles = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Takes the caller's list as is instead of copying it, so the list stays shared until build
     * copies it; a list that holds null elements is rejected first.
     */
    public Builder Bubbles(List<BubbleNode> Bubbles) {
      Internal.checkElementsNotNull(Bubbles);
      this.Bubbles = Bubbles;
      return this;
    }

    @Override
    public RetMsgBubble build() {
      return new RetMsgBubble(Bubbles, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMsgBubble extends ProtoAdapter<RetMsgBubble> {
    ProtoAdapter_RetMsgBubble() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMsgBubble.class);
    }

    @Override
    public int encodedSize(RetMsgBubble value) {
      // Must agree byte for byte with encode, because Wire writes this size as the length prefix
      // when the message is nested; each bubble counts its tag, its length varint and its own
      // encodedSize.
      return BubbleNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Bubbles)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMsgBubble value) throws IOException {
      // Writes each bubble as a separate tag-1 field, in list order, and puts the unknown fields
      // after them.
      BubbleNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Bubbles);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMsgBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the length-delimited region opened by beginMessage;
      // endMessage must then be called with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated field: each tag-1 occurrence appends one more decoded bubble, so wire order
          // is kept; a bubble that lacks a required field throws from its own build, which fails
          // this whole decode.
          case 1: builder.Bubbles.add(BubbleNode.ADAPTER.decode(reader)); break;
          default: {
            // Reads an unrecognised tag raw, by its wire type, and stores it so encode can write
            // it back unchanged.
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
    public RetMsgBubble redact(RetMsgBubble value) {
      // Redaction passes each bubble through BubbleNode.ADAPTER.redact and drops this message's
      // own unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Bubbles, BubbleNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested record with seven required fields at tags 1 to 7 and two optional ones, Note at tag 8
   * and Type at tag 9; encode may leave out only that optional pair.
   */
  public static final class BubbleNode extends Message<BubbleNode, BubbleNode.Builder> {
    public static final ProtoAdapter<BubbleNode> ADAPTER = new ProtoAdapter_BubbleNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ID = 0;

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_VIPLEVEL = 0;

    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_BUBBLETYPE = 0;

    public static final Long DEFAULT_EXPIREAT = 0L;

    public static final String DEFAULT_TIPURL = "";

    /**
     * DEFAULT_NOTE and DEFAULT_TYPE match the literals that Builder(true) puts into Note and Type.
     */
    public static final String DEFAULT_NOTE = "";

    public static final Integer DEFAULT_TYPE = 0;

    public final Integer Id;

    public final String Name;

    public final Integer VipLevel;

    public final String Url;

    public final Integer BubbleType;

    /**
     * ExpireAt is the record's only 64-bit field and is encoded as a signed INT64.
     */
    public final Long ExpireAt;

    public final String TipUrl;

    /**
     * Note and Type may be null when the record comes from a default Builder; encode and toString
     * then skip them.
     */
    public final String Note;

    public final Integer Type;

    public BubbleNode(Integer Id, String Name, Integer VipLevel, String Url, Integer BubbleType,
        Long ExpireAt, String TipUrl, String Note, Integer Type) {
      this(Id, Name, VipLevel, Url, BubbleType, ExpireAt, TipUrl, Note, Type, ByteString.EMPTY);
    }

    /**
     * Stores the values as given with no checks; only Builder.build enforces the required fields.
     */
    public BubbleNode(Integer Id, String Name, Integer VipLevel, String Url, Integer BubbleType,
        Long ExpireAt, String TipUrl, String Note, Integer Type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Id = Id;
      this.Name = Name;
      this.VipLevel = VipLevel;
      this.Url = Url;
      this.BubbleType = BubbleType;
      this.ExpireAt = ExpireAt;
      this.TipUrl = TipUrl;
      this.Note = Note;
      this.Type = Type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Id = Id;
      builder.Name = Name;
      builder.VipLevel = VipLevel;
      builder.Url = Url;
      builder.BubbleType = BubbleType;
      builder.ExpireAt = ExpireAt;
      builder.TipUrl = TipUrl;
      builder.Note = Note;
      builder.Type = Type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Required fields are always appended, and any set to null through the public constructor
      // prints as "null"; optional fields appear only when they are non-null.
      builder.append(", I=").append(Id);
      builder.append(", N=").append(Name);
      builder.append(", V=").append(VipLevel);
      builder.append(", U=").append(Url);
      builder.append(", B=").append(BubbleType);
      builder.append(", E=").append(ExpireAt);
      builder.append(", T=").append(TipUrl);
      if (Note != null) builder.append(", N=").append(Note);
      if (Type != null) builder.append(", T=").append(Type);
      return builder.replace(0, 2, "BubbleNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BubbleNode, Builder> {
      public Integer Id;

      public String Name;

      public Integer VipLevel;

      public String Url;

      public Integer BubbleType;

      public Long ExpireAt;

      public String TipUrl;

      public String Note;

      public Integer Type;

      // useDefaults pre-fills the optional fields with their default values.
      public Builder(boolean useDefaults) {
        // Decode creates its builder with true, so a record whose bytes lack tags 8 and 9 comes
        // back with Note "" and Type 0 instead of null, and encoding it again writes both tags
        // explicitly.
        if (useDefaults) {
          Note = "";
          Type = 0;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder Id(Integer Id) {
        this.Id = Id;
        return this;
      }

      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      public Builder VipLevel(Integer VipLevel) {
        this.VipLevel = VipLevel;
        return this;
      }

      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      public Builder BubbleType(Integer BubbleType) {
        this.BubbleType = BubbleType;
        return this;
      }

      public Builder ExpireAt(Long ExpireAt) {
        this.ExpireAt = ExpireAt;
        return this;
      }

      public Builder TipUrl(String TipUrl) {
        this.TipUrl = TipUrl;
        return this;
      }

      public Builder Note(String Note) {
        this.Note = Note;
        return this;
      }

      public Builder Type(Integer Type) {
        this.Type = Type;
        return this;
      }

      @Override
      public BubbleNode build() {
        // Throws if any of the seven required fields is still null; the exception from
        // Internal.missingRequiredFields lists the labels of the null ones, so a builder missing
        // only Id reports "I".
        if (Id == null
            || Name == null
            || VipLevel == null
            || Url == null
            || BubbleType == null
            || ExpireAt == null
            || TipUrl == null) {
          throw Internal.missingRequiredFields(Id, "I",
              Name, "N",
              VipLevel, "V",
              Url, "U",
              BubbleType, "B",
              ExpireAt, "E",
              TipUrl, "T");
        }
        return new BubbleNode(Id, Name, VipLevel, Url, BubbleType, ExpireAt, TipUrl, Note, Type, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BubbleNode extends ProtoAdapter<BubbleNode> {
      ProtoAdapter_BubbleNode() {
        super(FieldEncoding.LENGTH_DELIMITED, BubbleNode.class);
      }

      @Override
      public int encodedSize(BubbleNode value) {
        // Worked example: Id 5 costs 2 bytes (one tag byte and one varint byte) and Name "ab"
        // costs 4 (tag, length 2, two bytes); a negative int32 such as VipLevel -1 takes a 10-byte
        // varint plus its tag.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.VipLevel)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Url)
            + ProtoAdapter.INT32.encodedSizeWithTag(5, value.BubbleType)
            + ProtoAdapter.INT64.encodedSizeWithTag(6, value.ExpireAt)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.TipUrl)
            + (value.Note != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.Note) : 0)
            + (value.Type != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.Type) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BubbleNode value) throws IOException {
        // Writes the required fields without condition, in tag order, followed by the optional
        // pair only when it is set.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.VipLevel);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Url);
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.BubbleType);
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ExpireAt);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.TipUrl);
        if (value.Note != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Note);
        if (value.Type != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.Type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BubbleNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // Fields may arrive in any order; if a tag repeats, the later value overwrites the earlier
        // one, because each case calls a setter.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Id(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.VipLevel(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.BubbleType(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.ExpireAt(ProtoAdapter.INT64.decode(reader)); break;
            case 7: builder.TipUrl(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.Note(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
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
      public BubbleNode redact(BubbleNode value) {
        // No field of this record is marked for redaction, so only unknown fields are removed;
        // build then checks the required fields again.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
