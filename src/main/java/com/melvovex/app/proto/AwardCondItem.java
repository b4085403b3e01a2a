/*
 * Defines an immutable protobuf message with a required flag and title, an optional note and
 * count, and an optional nested GiftBaseNode under tag 4, together with its Wire adapter. build()
 * checks only Reached and Title. The adapter writes tags 1 and 2 unconditionally and tags 3 to 5
 * only when non-null, and encodedSize mirrors that choice field by field. Decoding starts from a
 * Builder that presets Note and GiftNum, so a decoded message has both set even when the bytes
 * lacked them. redact passes GInfo through its own adapter's redact and drops unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AwardCondItem extends Message<AwardCondItem, AwardCondItem.Builder> {
  public static final ProtoAdapter<AwardCondItem> ADAPTER = new ProtoAdapter_AwardCondItem();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_REACHED = false;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_NOTE = "";

  public static final Integer DEFAULT_GIFTNUM = 0;

  public final Boolean Reached;

  public final String Title;

  public final String Note;

  public final GiftBaseNode GInfo;

  public final Integer GiftNum;

  public AwardCondItem(Boolean Reached, String Title, String Note, GiftBaseNode GInfo,
      Integer GiftNum) {
    this(Reached, Title, Note, GInfo, GiftNum, ByteString.EMPTY);
  }

  public AwardCondItem(Boolean Reached, String Title, String Note, GiftBaseNode GInfo,
      Integer GiftNum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Reached = Reached;
    this.Title = Title;
    this.Note = Note;
    this.GInfo = GInfo;
    this.GiftNum = GiftNum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Reached = Reached;
    builder.Title = Title;
    builder.Note = Note;
    builder.GInfo = GInfo;
    builder.GiftNum = GiftNum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(Reached);
    builder.append(", T=").append(Title);
    // Optional fields appear only when set. For example, Reached true and Title "t" with nothing
    // else gives AwardCondItem{R=true, T=t}.
    if (Note != null) builder.append(", N=").append(Note);
    if (GInfo != null) builder.append(", G=").append(GInfo);
    if (GiftNum != null) builder.append(", G=").append(GiftNum);
    return builder.replace(0, 2, "AwardCondItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AwardCondItem, Builder> {
    public Boolean Reached;

    public String Title;

    public String Note;

    public GiftBaseNode GInfo;

    public Integer GiftNum;

    /**
     * With skipDefaults true, as decode uses it, Note starts as the empty string and GiftNum as 0.
     * A message decoded without tags 3 and 5 therefore still writes them on re-encode. The
     * no-argument constructor leaves both null.
     */
    public Builder(boolean skipDefaults) {
      if (skipDefaults) {
        this.Note = DEFAULT_NOTE;
        this.GiftNum = DEFAULT_GIFTNUM;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Reached(Boolean Reached) {
      this.Reached = Reached;
      return this;
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder Note(String Note) {
      this.Note = Note;
      return this;
    }

    public Builder GInfo(GiftBaseNode GInfo) {
      this.GInfo = GInfo;
      return this;
    }

    public Builder GiftNum(Integer GiftNum) {
      this.GiftNum = GiftNum;
      return this;
    }

    @Override
    public AwardCondItem build() {
      // Only tags 1 and 2 are required; Note, GInfo and GiftNum may stay null.
      if (Reached == null
          || Title == null) {
        throw Internal.missingRequiredFields(Reached, "R",
            Title, "T");
      }
      return new AwardCondItem(Reached, Title, Note, GInfo, GiftNum, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AwardCondItem extends ProtoAdapter<AwardCondItem> {
    ProtoAdapter_AwardCondItem() {
      super(FieldEncoding.LENGTH_DELIMITED, AwardCondItem.class);
    }

    @Override
    public int encodedSize(AwardCondItem value) {
      // Each optional term adds 0 when its field is null, matching the skipped writes in encode. A
      // GiftNum of 5 adds 2 bytes (one tag, one varint), while a negative GiftNum adds 11, because
      // INT32 sign-extends negatives to a 10-byte varint.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Reached)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Title)
          + (value.Note != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Note) : 0)
          + (value.GInfo != null ? GiftBaseNode.ADAPTER.encodedSizeWithTag(4, value.GInfo) : 0)
          + (value.GiftNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.GiftNum) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AwardCondItem value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Reached);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Title);
      if (value.Note != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Note);
      if (value.GInfo != null) GiftBaseNode.ADAPTER.encodeWithTag(writer, 4, value.GInfo);
      if (value.GiftNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.GiftNum);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AwardCondItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Reached(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Note(ProtoAdapter.STRING.decode(reader)); break;
          // The nested message is decoded by GiftBaseNode's adapter. A second tag 4 replaces the
          // earlier value rather than merging with it.
          case 4: builder.GInfo(GiftBaseNode.ADAPTER.decode(reader)); break;
          case 5: builder.GiftNum(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire type so that encode can write them back
            // after tag 5.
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
    public AwardCondItem redact(AwardCondItem value) {
      Builder builder = value.newBuilder();
      // GInfo is optional, so it is checked for null first. The nested message is redacted by its
      // own adapter before this message's unknown fields are cleared.
      if (builder.GInfo != null) builder.GInfo = GiftBaseNode.ADAPTER.redact(builder.GInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
