/*
 * Immutable Wire protobuf message with five required fields (tags 1–5), two optional booleans
 * (tags 6 and 8) and a repeated int32 list (tag 7). Instances come either from the constructors or
 * from the Builder, whose build() rejects a missing required field. The nested adapter turns an
 * instance into bytes and back. Decoding fills a Builder and then calls build(), so input that
 * lacks any of tags 1–5 fails there. Tags the adapter does not recognise are kept as unknown
 * fields and written back after the known ones on encode.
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

public final class DiscoveryBanner extends Message<DiscoveryBanner, DiscoveryBanner.Builder> {
  /**
   * Passed to the Message base by the constructor and used for every encode and decode of this
   * type, so its encodedSize and encode must agree field for field.
   */
  public static final ProtoAdapter<DiscoveryBanner> ADAPTER = new ProtoAdapter_DiscoveryBanner();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_URL = "";

  /**
   * DEFAULT_IOSREVIEWHIDE and DEFAULT_UPGRADE hold the same false that Builder(true) presets, so a
   * decoded message missing tag 6 or 8 reports false rather than null.
   */
  public static final Boolean DEFAULT_IOSREVIEWHIDE = false;

  public static final Boolean DEFAULT_UPGRADE = false;

  public final Integer ID;

  public final String Icon;

  public final String Title;

  public final String Description;

  public final String Url;

  public final Boolean IosReviewHide;

  /**
   * Tag 7 is the only repeated field; toString calls isEmpty on it without a null check.
   */
  public final List<Integer> Visible;

  public final Boolean Upgrade;

  public DiscoveryBanner(Integer ID, String Icon, String Title, String Description,
      String Url, Boolean IosReviewHide, List<Integer> Visible, Boolean Upgrade) {
    // Starts with ByteString.EMPTY, so a message built by hand carries no unknown fields.
    this(ID, Icon, Title, Description, Url, IosReviewHide, Visible, Upgrade, ByteString.EMPTY);
  }

  public DiscoveryBanner(Integer ID, String Icon, String Title, String Description,
      String Url, Boolean IosReviewHide, List<Integer> Visible, Boolean Upgrade,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ID = ID;
    this.Icon = Icon;
    this.Title = Title;
    this.Description = Description;
    this.Url = Url;
    this.IosReviewHide = IosReviewHide;
    this.Visible = Internal.immutableCopyOf("Visible", Visible);
    this.Upgrade = Upgrade;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ID = ID;
    builder.Icon = Icon;
    builder.Title = Title;
    builder.Description = Description;
    builder.Url = Url;
    builder.IosReviewHide = IosReviewHide;
    builder.Visible = Internal.copyOf("Visible", Visible);
    builder.Upgrade = Upgrade;
    // Carries the unknown fields over, so a message rebuilt from this builder still writes them on
    // encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The five required fields are appended without a check and the optional ones only when set.
    // For ID 5, Icon "a", Title "b", Description "c", Url "d", an empty list and both booleans
    // false, this gives DiscoveryBanner{I=5, I=a, T=b, D=c, U=d, I=false, U=false}. Labels repeat,
    // so only their position tells the fields apart.
    builder.append(", I=").append(ID);
    builder.append(", I=").append(Icon);
    builder.append(", T=").append(Title);
    builder.append(", D=").append(Description);
    builder.append(", U=").append(Url);
    if (IosReviewHide != null) builder.append(", I=").append(IosReviewHide);
    if (!Visible.isEmpty()) builder.append(", V=").append(Visible);
    if (Upgrade != null) builder.append(", U=").append(Upgrade);
    // replace(0, 2, ...) swaps the leading ", " of the first entry for the class name and opening
    // brace.
    return builder.replace(0, 2, "DiscoveryBanner{").append('}').toString();
  }

  private static final class ProtoAdapter_DiscoveryBanner extends ProtoAdapter<DiscoveryBanner> {
    ProtoAdapter_DiscoveryBanner() {
      // LENGTH_DELIMITED because, when nested in another message, this one is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, DiscoveryBanner.class);
    }

    @Override
    public int encodedSize(DiscoveryBanner value) {
      // Must add up to exactly the bytes encode writes. Tags 1–5 are always counted, the booleans
      // only when non-null, and the list adds one tagged entry per element, or nothing when empty.
      // Changing one of the two methods without the other leaves a length prefix that disagrees
      // with the body.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Title)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Description)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Url)
          + (value.IosReviewHide != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.IosReviewHide) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(7, value.Visible)
          + (value.Upgrade != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.Upgrade) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DiscoveryBanner value) throws IOException {
      // Fields go out in tag order, and the required ones have no null check because build() has
      // already refused null for them.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Title);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Description);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Url);
      if (value.IosReviewHide != null)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.IosReviewHide);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 7, value.Visible);
      if (value.Upgrade != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.Upgrade);
      // Raw unknown-field bytes kept from decode are appended after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DiscoveryBanner decode(ProtoReader reader) throws IOException {
      // Builder(true) presets only the two booleans to false, so absent tags 6 and 8 decode as
      // false, while the required fields stay null until their tags arrive.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop. A tag that
      // appears twice overwrites the earlier value, except tag 7, which appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Description(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.IosReviewHide(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-7 entry adds one element, so a list [3, 4] arrives as two tag-7 fields and is
          // rebuilt in that order.
          case 7: builder.Visible.add(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.Upgrade(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored rather
            // than dropped, so encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage to close this message's read.
      reader.endMessage(token);
      // Throws here when any of tags 1–5 was absent from the input.
      return builder.build();
    }

    @Override
    public DiscoveryBanner redact(DiscoveryBanner value) {
      // Redaction drops only the unknown fields; every declared field, strings included, passes
      // through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DiscoveryBanner, Builder> {
    public Integer ID;

    public String Icon;

    public String Title;

    public String Description;

    public String Url;

    public Boolean IosReviewHide;

    public List<Integer> Visible;

    public Boolean Upgrade;

    public Builder() {
      // The no-arg form leaves both booleans null, unlike the Builder(true) that decode uses.
      Visible = Internal.newMutableList();
    }

    public Builder(boolean setDefaults) {
      Visible = Internal.newMutableList();
      if (setDefaults) {
        IosReviewHide = false;
        Upgrade = false;
      }
    }

    public Builder ID(Integer ID) {
      this.ID = ID;
      return this;
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder Description(String Description) {
      this.Description = Description;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    public Builder IosReviewHide(Boolean IosReviewHide) {
      this.IosReviewHide = IosReviewHide;
      return this;
    }

    public Builder Visible(List<Integer> Visible) {
      // Rejects null elements up front; the list object given is the one held until build().
      Internal.checkElementsNotNull(Visible);
      this.Visible = Visible;
      return this;
    }

    public Builder Upgrade(Boolean Upgrade) {
      this.Upgrade = Upgrade;
      return this;
    }

    @Override
    public DiscoveryBanner build() {
      // Only tags 1–5 are enforced; the booleans and the list may be left unset.
      if (ID == null
          || Icon == null
          || Title == null
          || Description == null
          || Url == null) {
        // Each value is paired with its label, so the thrown exception can name which required
        // fields were missing.
        throw Internal.missingRequiredFields(ID, "I",
            Icon, "I",
            Title, "T",
            Description, "D",
            Url, "U");
      }
      return new DiscoveryBanner(ID, Icon, Title, Description, Url, IosReviewHide, Visible, Upgrade, super.buildUnknownFields());
    }
  }
}
