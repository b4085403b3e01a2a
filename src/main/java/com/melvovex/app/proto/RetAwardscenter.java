/*
 * Defines a Wire protocol-buffer response that holds a repeated list of nested AwardItem messages
 * (field 1) and an optional int64 CurrentTime (field 2). AwardItem has ten required fields and
 * three optional string fields. Messages are immutable and are made through their Builders, whose
 * build() checks the required fields. Each type has a private ProtoAdapter that converts between
 * the message and its wire bytes. Decoding feeds every tag into a Builder and ends in build(), so
 * parsed input goes through the same required-field checks, and unrecognised tags are kept and
 * written back after the known fields on encode.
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

public final class RetAwardscenter extends Message<RetAwardscenter, RetAwardscenter.Builder> {
  /**
   * Shared codec used by the Message base class when encoding and by callers to decode bytes; it
   * is created once when the class loads and keeps no per-message state.
   */
  public static final ProtoAdapter<RetAwardscenter> ADAPTER = new ProtoAdapter_RetAwardscenter();

  private static final long serialVersionUID = 0L;

  /**
   * Value that a decoding Builder gives CurrentTime up front, so a parsed message without field 2
   * reports 0 rather than null.
   */
  public static final Long DEFAULT_CURRENTTIME = 0L;

  /**
   * Fixed once the message is constructed; never null, and empty when no items were set or
   * decoded.
   */
  public final List<AwardItem> items;

  /**
   * Null means field 2 is left out on encode; decode gives 0 instead of null when the field is
   * absent.
   */
  public final Long CurrentTime;

  public RetAwardscenter(List<AwardItem> items, Long CurrentTime) {
    this(items, CurrentTime, ByteString.EMPTY);
  }

  /**
   * Copies items into an immutable list, so later changes to the caller's list do not reach the
   * message, and a null list is rejected. unknownFields carries the bytes of unrecognised tags to
   * be written out again on encode.
   */
  public RetAwardscenter(List<AwardItem> items, Long CurrentTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.items = Internal.immutableCopyOf("items", items);
    this.CurrentTime = CurrentTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so edits made through the builder, such as
    // redaction, leave this message's list untouched.
    builder.items = Internal.copyOf("items", items);
    builder.CurrentTime = CurrentTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", ", and the replace below swaps the first two characters
    // for the class prefix. With no items and CurrentTime 5 the buffer is ", C=5", which gives
    // "RetAwardscenter{C=5}". With nothing set, the empty buffer becomes "RetAwardscenter{}".
    if (!items.isEmpty()) builder.append(", i=").append(items);
    if (CurrentTime != null) builder.append(", C=").append(CurrentTime);
    return builder.replace(0, 2, "RetAwardscenter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAwardscenter, Builder> {
    /**
     * Starts as a fresh mutable list, and decode appends each decoded item to it directly.
     */
    public List<AwardItem> items;

    public Long CurrentTime;

    public Builder() {
      items = Internal.newMutableList();
    }

    /**
     * Decode passes true, so parsed messages get CurrentTime 0 when field 2 is absent, while
     * messages built by hand keep null unless it is set.
     */
    public Builder(boolean populateDefaults) {
      this();
      if (populateDefaults) {
        this.CurrentTime = DEFAULT_CURRENTTIME;
      }
    }

    /**
     * Throws if the list or any element is null. The list is stored by reference, so caller
     * changes made before build() still show up, and build() then freezes a copy.
     */
    public Builder items(List<AwardItem> items) {
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    public Builder CurrentTime(Long CurrentTime) {
      this.CurrentTime = CurrentTime;
      return this;
    }

    @Override
    public RetAwardscenter build() {
      // Cannot fail on missing fields because this message has no required ones; the list is
      // copied into the immutable message here.
      return new RetAwardscenter(items, CurrentTime, super.buildUnknownFields());
    }
  }

  /**
   * Single award entry: fields 1 to 10 are required and checked in build(), and fields 11 to 13
   * are optional strings.
   */
  public static final class AwardItem extends Message<AwardItem, AwardItem.Builder> {
    public static final ProtoAdapter<AwardItem> ADAPTER = new ProtoAdapter_AwardItem();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_AWARDNAME = 0;

    public static final Integer DEFAULT_AWARDCOUNT = 0;

    public static final Long DEFAULT_GETAWARDTIME = 0L;

    public static final Long DEFAULT_VALIDTIME = 0L;

    public static final Integer DEFAULT_STATE = 0;

    public static final String DEFAULT_ACTIVENAME = "";

    public static final Long DEFAULT_ACTIVEID = 0L;

    public static final Long DEFAULT_TOPID = 0L;

    public static final Long DEFAULT_IDX = 0L;

    public static final String DEFAULT_OBJID = "";

    public static final String DEFAULT_AWARDSHOWNAME = "";

    public static final String DEFAULT_JUMPURL = "";

    public static final String DEFAULT_ICON = "";

    public final Integer AwardName;

    public final Integer AwardCount;

    public final Long GetAwardTime;

    public final Long ValidTime;

    public final Integer State;

    public final String ActiveName;

    public final Long ActiveID;

    public final Long TopID;

    public final Long Idx;

    public final String ObjId;

    /**
     * 奖励的描述显示文字，非必需
     */
    public final String AwardShowName;

    public final String JumpUrl;

    public final String Icon;

    public AwardItem(String Icon, Integer AwardName, Integer AwardCount, Long GetAwardTime,
        Long ValidTime, Integer State, String ActiveName, Long ActiveID, Long TopID, Long Idx,
        String ObjId, String AwardShowName, String JumpUrl) {
      this(Icon, AwardName, AwardCount, GetAwardTime, ValidTime, State, ActiveName, ActiveID, TopID, Idx, ObjId, AwardShowName, JumpUrl, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no null checks; only Builder.build() enforces that fields 1
     * to 10 are present.
     */
    public AwardItem(String Icon, Integer AwardName, Integer AwardCount, Long GetAwardTime,
        Long ValidTime, Integer State, String ActiveName, Long ActiveID, Long TopID, Long Idx,
        String ObjId, String AwardShowName, String JumpUrl, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Icon = Icon;
      this.AwardName = AwardName;
      this.AwardCount = AwardCount;
      this.GetAwardTime = GetAwardTime;
      this.ValidTime = ValidTime;
      this.State = State;
      this.ActiveName = ActiveName;
      this.ActiveID = ActiveID;
      this.TopID = TopID;
      this.Idx = Idx;
      this.ObjId = ObjId;
      this.AwardShowName = AwardShowName;
      this.JumpUrl = JumpUrl;
    }

    @Override
    public Builder newBuilder() {
      // Copies every field, unknown bytes included, so calling build() on the result reproduces an
      // equal message.
      Builder builder = new Builder();
      builder.Icon = Icon;
      builder.AwardName = AwardName;
      builder.AwardCount = AwardCount;
      builder.GetAwardTime = GetAwardTime;
      builder.ValidTime = ValidTime;
      builder.State = State;
      builder.ActiveName = ActiveName;
      builder.ActiveID = ActiveID;
      builder.TopID = TopID;
      builder.Idx = Idx;
      builder.ObjId = ObjId;
      builder.AwardShowName = AwardShowName;
      builder.JumpUrl = JumpUrl;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Required fields are always appended and optional ones only when non-null; the leading ", "
      // is swapped for "AwardItem{" at the end.
      builder.append(", I=").append(Icon);
      builder.append(", A=").append(AwardName);
      builder.append(", A=").append(AwardCount);
      builder.append(", G=").append(GetAwardTime);
      builder.append(", V=").append(ValidTime);
      builder.append(", S=").append(State);
      builder.append(", A=").append(ActiveName);
      builder.append(", A=").append(ActiveID);
      builder.append(", T=").append(TopID);
      builder.append(", I=").append(Idx);
      if (ObjId != null) builder.append(", O=").append(ObjId);
      if (AwardShowName != null) builder.append(", A=").append(AwardShowName);
      if (JumpUrl != null) builder.append(", J=").append(JumpUrl);
      return builder.replace(0, 2, "AwardItem{").append('}').toString();
    }

    /**
     * Holds nullable values until build(); the setters do no validation and return this so calls
     * can be chained.
     */
    public static final class Builder extends Message.Builder<AwardItem, Builder> {
      public String Icon;

      public Integer AwardName;

      public Integer AwardCount;

      public Long GetAwardTime;

      public Long ValidTime;

      public Integer State;

      public String ActiveName;

      public Long ActiveID;

      public Long TopID;

      public Long Idx;

      public String ObjId;

      public String AwardShowName;

      public String JumpUrl;

      public Builder() {
      }

      /**
       * Only the three optional strings get defaults, the empty string. Decoded items therefore
       * have non-null ObjId, AwardShowName and JumpUrl even when fields 11 to 13 were absent.
       */
      public Builder(boolean populateDefaults) {
        this();
        if (populateDefaults) {
          this.ObjId = DEFAULT_OBJID;
          this.AwardShowName = DEFAULT_AWARDSHOWNAME;
          this.JumpUrl = DEFAULT_JUMPURL;
        }
      }

      public Builder Icon(String Icon) {
        this.Icon = Icon;
        return this;
      }

      public Builder AwardName(Integer AwardName) {
        this.AwardName = AwardName;
        return this;
      }

      public Builder AwardCount(Integer AwardCount) {
        this.AwardCount = AwardCount;
        return this;
      }

      public Builder GetAwardTime(Long GetAwardTime) {
        this.GetAwardTime = GetAwardTime;
        return this;
      }

      public Builder ValidTime(Long ValidTime) {
        this.ValidTime = ValidTime;
        return this;
      }

      public Builder State(Integer State) {
        this.State = State;
        return this;
      }

      public Builder ActiveName(String ActiveName) {
        this.ActiveName = ActiveName;
        return this;
      }

      public Builder ActiveID(Long ActiveID) {
        this.ActiveID = ActiveID;
        return this;
      }

      public Builder TopID(Long TopID) {
        this.TopID = TopID;
        return this;
      }

      public Builder Idx(Long Idx) {
        this.Idx = Idx;
        return this;
      }

      public Builder ObjId(String ObjId) {
        this.ObjId = ObjId;
        return this;
      }

      public Builder AwardShowName(String AwardShowName) {
        this.AwardShowName = AwardShowName;
        return this;
      }

      public Builder JumpUrl(String JumpUrl) {
        this.JumpUrl = JumpUrl;
        return this;
      }

      @Override
      public AwardItem build() {
        // If any of the ten required fields is still null, the build is aborted.
        // missingRequiredFields receives each value paired with its label and reports the null
        // ones in the exception it returns.
        if (Icon == null
            || AwardName == null
            || AwardCount == null
            || GetAwardTime == null
            || ValidTime == null
            || State == null
            || ActiveName == null
            || ActiveID == null
            || TopID == null
            || Idx == null) {
          throw Internal.missingRequiredFields(Icon, "I", AwardName, "A", AwardCount, "A", GetAwardTime, "G", ValidTime, "V", State, "S", ActiveName, "A", ActiveID, "A", TopID, "T", Idx, "I");
        }
        return new AwardItem(Icon, AwardName, AwardCount, GetAwardTime, ValidTime, State, ActiveName, ActiveID, TopID, Idx, ObjId, AwardShowName, JumpUrl, super.buildUnknownFields());
      }
    }

    /**
     * Writes the fields in tag order 1 to 13 and then the unknown-field bytes. When an item is
     * nested, the writer uses encodedSize as its length prefix, so encodedSize and encode must
     * stay in step.
     */
    private static final class ProtoAdapter_AwardItem extends ProtoAdapter<AwardItem> {
      ProtoAdapter_AwardItem() {
        super(FieldEncoding.LENGTH_DELIMITED, AwardItem.class);
      }

      @Override
      public int encodedSize(AwardItem value) {
        // Each term is a tag key plus the value bytes. For example, AwardName 5 under tag 2 costs
        // 1 key byte and 1 varint byte, 2 in all, while a negative INT32 takes 10 varint bytes
        // because it is sign-extended. Null optional strings cost nothing, but an empty string
        // still costs 2 bytes: the key and a zero length.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Icon)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.AwardName)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.AwardCount)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.GetAwardTime)
            + ProtoAdapter.INT64.encodedSizeWithTag(5, value.ValidTime)
            + ProtoAdapter.INT32.encodedSizeWithTag(6, value.State)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.ActiveName)
            + ProtoAdapter.INT64.encodedSizeWithTag(8, value.ActiveID)
            + ProtoAdapter.INT64.encodedSizeWithTag(9, value.TopID)
            + ProtoAdapter.INT64.encodedSizeWithTag(10, value.Idx)
            + (value.ObjId != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.ObjId) : 0)
            + (value.AwardShowName != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.AwardShowName) : 0)
            + (value.JumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.JumpUrl) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AwardItem value) throws IOException {
        // Required fields are written unconditionally; build() guarantees they are non-null for
        // items made through the builder.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Icon);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.AwardName);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.AwardCount);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.GetAwardTime);
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ValidTime);
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.State);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ActiveName);
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.ActiveID);
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.TopID);
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.Idx);
        // A null value skips the tag. Decoded items carry empty strings here, so re-encoding a
        // parsed item writes tags 11, 12 and 13 even if the input had none, adding 6 bytes in
        // total.
        if (value.ObjId != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ObjId);
        }
        if (value.AwardShowName != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 12, value.AwardShowName);
        }
        if (value.JumpUrl != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.JumpUrl);
        }
        // Unknown fields go last, so a round trip keeps their bytes but moves them after the known
        // fields.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AwardItem decode(ProtoReader reader) throws IOException {
        // Starts from the defaults so that absent optional strings decode as empty strings rather
        // than null.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of the bounds opened by beginMessage. A repeated tag
        // overwrites the earlier value, so the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.AwardName(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.AwardCount(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.GetAwardTime(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.ValidTime(ProtoAdapter.INT64.decode(reader)); break;
            case 6: builder.State(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.ActiveName(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.ActiveID(ProtoAdapter.INT64.decode(reader)); break;
            case 9: builder.TopID(ProtoAdapter.INT64.decode(reader)); break;
            case 10: builder.Idx(ProtoAdapter.INT64.decode(reader)); break;
            case 11: builder.ObjId(ProtoAdapter.STRING.decode(reader)); break;
            case 12: builder.AwardShowName(ProtoAdapter.STRING.decode(reader)); break;
            case 13: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
            // An unrecognised tag is read with the encoding seen on the wire and kept, not
            // dropped.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // Throws if any required tag from 1 to 10 was missing from the input, which makes the
        // enclosing decode fail as well.
        return builder.build();
      }

      @Override
      public AwardItem redact(AwardItem value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Top-level codec that writes the repeated items field as one tag-1 record per item, in list
   * order.
   */
  private static final class ProtoAdapter_RetAwardscenter extends ProtoAdapter<RetAwardscenter> {
    ProtoAdapter_RetAwardscenter() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAwardscenter.class);
    }

    @Override
    public int encodedSize(RetAwardscenter value) {
      // Sums the keyed, length-delimited size of each item, and an empty list adds 0. For one item
      // of 20 bytes this is 1 key byte + 1 length byte + 20 = 22.
      return AwardItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          + (value.CurrentTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.CurrentTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAwardscenter value) throws IOException {
      AwardItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
      if (value.CurrentTime != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.CurrentTime);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAwardscenter decode(ProtoReader reader) throws IOException {
      // CurrentTime starts at 0, so a response without field 2 decodes with CurrentTime 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one nested item and appends it, keeping input order; an item
          // missing a required field throws from here.
          case 1: builder.items.add(AwardItem.ADAPTER.decode(reader)); break;
          case 2: builder.CurrentTime(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetAwardscenter redact(RetAwardscenter value) {
      Builder builder = value.newBuilder();
      // Replaces each item in the builder's copied list with its redacted form, which has its
      // unknown fields removed, and leaves the original message's list as it was.
      Internal.redactElements(builder.items, AwardItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
