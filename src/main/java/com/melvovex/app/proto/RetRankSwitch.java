/*
 * Carries a set of optional switches and a level as an immutable Wire protobuf message: six
 * booleans on tags 1 to 5 and 7, plus an unsigned 32-bit YouthLevel on tag 6. A null field means
 * absent: the adapter skips it when sizing and encoding. A message built by hand through Builder()
 * keeps unset fields null. A decoded message starts from Builder(true), so fields missing from the
 * bytes come out as false or 0, not null. Unknown tags survive a decode and encode round trip
 * through unknownFields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetRankSwitch extends Message<RetRankSwitch, RetRankSwitch.Builder> {
  public static final ProtoAdapter<RetRankSwitch> ADAPTER = new ProtoAdapter_RetRankSwitch();

  /**
   * These DEFAULT_ constants hold the same values that Builder(true) assigns, but that constructor
   * uses literals, so a changed default must be changed in both places.
   */
  public static final Boolean DEFAULT_RANKSWITCH = false;

  public static final Boolean DEFAULT_FANSRANKSWITCH = false;

  public static final Boolean DEFAULT_GUARDRANKSWITCH = false;

  public static final Boolean DEFAULT_BOSSSWITCH = false;

  public static final Boolean DEFAULT_FORCELOGIN = false;

  public static final Integer DEFAULT_YOUTHLEVEL = 0;

  public static final Boolean DEFAULT_GIFTSWITCH = false;

  private static final long serialVersionUID = 0L;

  /**
   * Null only when built without decoding and never set; encode then writes nothing for tag 1.
   */
  public final Boolean RankSwitch;

  public final Boolean FansRankSwitch;

  public final Boolean GuardRankSwitch;

  public final Boolean BossSwitch;

  public final Boolean ForceLogin;

  /**
   * Sent as UINT32, so a negative Integer is written as a large unsigned varint, and wire values
   * above Integer.MAX_VALUE come back negative.
   */
  public final Integer YouthLevel;

  public final Boolean GiftSwitch;

  public RetRankSwitch(Boolean RankSwitch, Boolean FansRankSwitch, Boolean GuardRankSwitch,
      Boolean BossSwitch, Boolean ForceLogin, Integer YouthLevel, Boolean GiftSwitch) {
    this(RankSwitch, FansRankSwitch, GuardRankSwitch, BossSwitch, ForceLogin, YouthLevel, GiftSwitch, ByteString.EMPTY);
  }

  public RetRankSwitch(Boolean RankSwitch, Boolean FansRankSwitch, Boolean GuardRankSwitch,
      Boolean BossSwitch, Boolean ForceLogin, Integer YouthLevel, Boolean GiftSwitch,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RankSwitch = RankSwitch;
    this.FansRankSwitch = FansRankSwitch;
    this.GuardRankSwitch = GuardRankSwitch;
    this.BossSwitch = BossSwitch;
    this.ForceLogin = ForceLogin;
    this.YouthLevel = YouthLevel;
    this.GiftSwitch = GiftSwitch;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RankSwitch = RankSwitch;
    builder.FansRankSwitch = FansRankSwitch;
    builder.GuardRankSwitch = GuardRankSwitch;
    builder.BossSwitch = BossSwitch;
    builder.ForceLogin = ForceLogin;
    builder.YouthLevel = YouthLevel;
    builder.GiftSwitch = GiftSwitch;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (RankSwitch != null) builder.append(", R=").append(RankSwitch);
    if (FansRankSwitch != null) builder.append(", F=").append(FansRankSwitch);
    if (GuardRankSwitch != null) builder.append(", G=").append(GuardRankSwitch);
    if (BossSwitch != null) builder.append(", B=").append(BossSwitch);
    if (ForceLogin != null) builder.append(", F=").append(ForceLogin);
    if (YouthLevel != null) builder.append(", Y=").append(YouthLevel);
    if (GiftSwitch != null) builder.append(", G=").append(GiftSwitch);
    // Only non-null fields are appended, each after ", "; the replace then turns the leading ", "
    // into the class name. With no fields set, the result is "RetRankSwitch{}".
    return builder.replace(0, 2, "RetRankSwitch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRankSwitch, Builder> {
    public Boolean RankSwitch;

    public Boolean FansRankSwitch;

    public Boolean GuardRankSwitch;

    public Boolean BossSwitch;

    public Boolean ForceLogin;

    public Integer YouthLevel;

    public Boolean GiftSwitch;

    // When true, fields start at their proto defaults (used while decoding).
    public Builder(boolean z) {
      if (z) {
        RankSwitch = false;
        FansRankSwitch = false;
        GuardRankSwitch = false;
        BossSwitch = false;
        ForceLogin = false;
        YouthLevel = 0;
        GiftSwitch = false;
      }
    }

    /**
     * All fields stay null, so nothing reaches the wire until a setter is called.
     */
    public Builder() {
      this(false);
    }

    /**
     * The setters perform no check, so passing null clears a field back to absent.
     */
    public Builder RankSwitch(Boolean RankSwitch) {
      this.RankSwitch = RankSwitch;
      return this;
    }

    public Builder FansRankSwitch(Boolean FansRankSwitch) {
      this.FansRankSwitch = FansRankSwitch;
      return this;
    }

    public Builder GuardRankSwitch(Boolean GuardRankSwitch) {
      this.GuardRankSwitch = GuardRankSwitch;
      return this;
    }

    public Builder BossSwitch(Boolean BossSwitch) {
      this.BossSwitch = BossSwitch;
      return this;
    }

    public Builder ForceLogin(Boolean ForceLogin) {
      this.ForceLogin = ForceLogin;
      return this;
    }

    public Builder YouthLevel(Integer YouthLevel) {
      this.YouthLevel = YouthLevel;
      return this;
    }

    public Builder GiftSwitch(Boolean GiftSwitch) {
      this.GiftSwitch = GiftSwitch;
      return this;
    }

    @Override
    public RetRankSwitch build() {
      // Passes nulls through as they are; build does not fill in defaults.
      return new RetRankSwitch(RankSwitch, FansRankSwitch, GuardRankSwitch, BossSwitch, ForceLogin, YouthLevel, GiftSwitch, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRankSwitch extends ProtoAdapter<RetRankSwitch> {
    ProtoAdapter_RetRankSwitch() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRankSwitch.class);
    }

    @Override
    public int encodedSize(RetRankSwitch value) {
      // Each boolean costs one key byte plus one value byte. YouthLevel costs one key byte plus 1
      // to 5 varint bytes. With all seven set and YouthLevel 300, which needs two varint bytes,
      // the size is 6×2 + 3 = 15 bytes plus the unknown bytes. This must stay in step with encode.
      return (value.RankSwitch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.RankSwitch) : 0)
          + (value.FansRankSwitch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.FansRankSwitch) : 0)
          + (value.GuardRankSwitch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.GuardRankSwitch) : 0)
          + (value.BossSwitch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.BossSwitch) : 0)
          + (value.ForceLogin != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.ForceLogin) : 0)
          + (value.YouthLevel != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.YouthLevel) : 0)
          + (value.GiftSwitch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.GiftSwitch) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRankSwitch value) throws IOException {
      // Written in ascending tag order, with unknown bytes appended last, matching what
      // encodedSize counted.
      if (value.RankSwitch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.RankSwitch);
      if (value.FansRankSwitch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.FansRankSwitch);
      if (value.GuardRankSwitch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.GuardRankSwitch);
      if (value.BossSwitch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.BossSwitch);
      if (value.ForceLogin != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.ForceLogin);
      if (value.YouthLevel != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.YouthLevel);
      if (value.GiftSwitch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.GiftSwitch);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRankSwitch decode(ProtoReader reader) throws IOException {
      // Starting from defaults means an empty input yields all switches false and YouthLevel 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that repeats overwrites the earlier value through the setter, so the last
          // occurrence wins.
          case 1: builder.RankSwitch(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.FansRankSwitch(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.GuardRankSwitch(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.BossSwitch(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.ForceLogin(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.YouthLevel(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.GiftSwitch(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // The wire type of an unrecognised tag is read first so the matching raw adapter can
            // consume exactly its bytes; the value is then kept on the builder and re-emitted by
            // encode.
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
    public RetRankSwitch redact(RetRankSwitch value) {
      // No known field is sensitive here, so redaction only drops the unknown bytes and keeps
      // every switch and the level.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
