/*
 * Holds one accompany-game record as an immutable Wire protobuf message: seven required scalars, a
 * repeated int list, two optional nested messages, and any unrecognized fields kept as raw bytes.
 * The nested adapter sizes, writes and reads the fields under the same tag numbers 1 to 10.
 * Decoding fills a Builder tag by tag and ends in Builder.build, which throws when a required
 * field stayed null, so a message read from bytes always has those seven set. newBuilder and
 * redact go the other way, copying a message back into a Builder.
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

public final class GameAccompanyInfo extends Message<GameAccompanyInfo, GameAccompanyInfo.Builder> {
  /**
   * Single adapter handed to every instance through the constructor; callers encode and decode
   * with it.
   */
  public static final ProtoAdapter<GameAccompanyInfo> ADAPTER = new GameAccompanyInfoAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GAMEID = 0;

  public static final Integer DEFAULT_LVLID = 0;

  public static final Float DEFAULT_NSTART = 0F;

  public static final Integer DEFAULT_NACCEPT = 0;

  public static final String DEFAULT_STRENGTHNOTES = "";

  public static final Integer DEFAULT_COIN = 0;

  public static final Integer DEFAULT_ONLINETIME = 0;

  /**
   * 游戏ID
   */
  public final Integer GameID;

  /**
   * 游戏等级
   */
  public final Integer LvlID;

  /**
   * 标签ID
   */
  public final List<Integer> TagID;

  /**
   * Encoded as a fixed 32-bit float, so with its one-byte tag it takes five bytes on the wire.
   */
  public final Float NStart;

  /**
   * 接受次数
   */
  public final Integer NAccept;

  /**
   * 个人实力说明
   */
  public final String StrengthNotes;

  /**
   * 价格
   */
  public final Integer Coin;

  /**
   * 在线时长
   */
  public final Integer onlinetime;

  /**
   * 相关截图
   */
  public final PhotoInfo Photo;

  /**
   * 语音认证
   */
  public final AudienceInfo Audience;

  public GameAccompanyInfo(Integer GameID, Integer LvlID, List<Integer> TagID, Float NStart, Integer NAccept, String StrengthNotes, Integer Coin, Integer onlinetime, PhotoInfo Photo, AudienceInfo Audience) {
    this(GameID, LvlID, TagID, NStart, NAccept, StrengthNotes, Coin, onlinetime, Photo, Audience, ByteString.EMPTY);
  }

  /**
   * Required fields are checked only in Builder.build, not here, so direct callers must pass
   * non-null values themselves.
   */
  public GameAccompanyInfo(Integer GameID, Integer LvlID, List<Integer> TagID, Float NStart, Integer NAccept, String StrengthNotes, Integer Coin, Integer onlinetime, PhotoInfo Photo, AudienceInfo Audience, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GameID = GameID;
    this.LvlID = LvlID;
    // Frozen so the message stays immutable even if the caller keeps editing the list it passed
    // in.
    this.TagID = Internal.immutableCopyOf("TagID", TagID);
    this.NStart = NStart;
    this.NAccept = NAccept;
    this.StrengthNotes = StrengthNotes;
    this.Coin = Coin;
    this.onlinetime = onlinetime;
    this.Photo = Photo;
    this.Audience = Audience;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GameID = GameID;
    builder.LvlID = LvlID;
    // A mutable copy lets builder edits add or drop tags without touching this message.
    builder.TagID = Internal.copyOf("TagID", TagID);
    builder.NStart = NStart;
    builder.NAccept = NAccept;
    builder.StrengthNotes = StrengthNotes;
    builder.Coin = Coin;
    builder.onlinetime = onlinetime;
    builder.Photo = Photo;
    builder.Audience = Audience;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GameID);
    builder.append(", L=").append(LvlID);
    // An empty TagID and a null Photo or Audience are left out, while the required scalars always
    // print, as null if unset.
    if (!TagID.isEmpty()) builder.append(", T=").append(TagID);
    // NStart and NAccept both print under N=, so only order tells them apart: the first N is
    // NStart.
    builder.append(", N=").append(NStart);
    builder.append(", N=").append(NAccept);
    builder.append(", S=").append(StrengthNotes);
    builder.append(", C=").append(Coin);
    builder.append(", o=").append(onlinetime);
    if (Photo != null) builder.append(", P=").append(Photo);
    if (Audience != null) builder.append(", A=").append(Audience);
    // Every entry starts with ", ", and replacing the first two characters with the class name
    // turns GameID 5 and LvlID 2 into GameAccompanyInfo{G=5, L=2, ...}.
    return builder.replace(0, 2, "GameAccompanyInfo{").append('}').toString();
  }

  private static final class GameAccompanyInfoAdapter extends ProtoAdapter<GameAccompanyInfo> {
    GameAccompanyInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GameAccompanyInfo.class);
    }

    @Override
    public int encodedSize(GameAccompanyInfo value) {
      // Must match encode field for field, since Wire uses this total for the length prefix when
      // the message is nested. Example: GameID 5 costs 2 bytes (tag 0x08 plus varint 5), Coin 300
      // costs 3 (tag plus two varint bytes), and a negative int32 costs 11 because it is
      // sign-extended to a 10-byte varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GameID)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.LvlID)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.TagID)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.NStart)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.NAccept)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.StrengthNotes)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.Coin)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.onlinetime)
          + (value.Photo != null ? PhotoInfo.ADAPTER.encodedSizeWithTag(9, value.Photo) : 0)
          + (value.Audience != null ? AudienceInfo.ADAPTER.encodedSizeWithTag(10, value.Audience) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameAccompanyInfo value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GameID);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.LvlID);
      // Each TagID element is written as its own tag-3 field in list order, not packed.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.TagID);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.NStart);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.NAccept);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.StrengthNotes);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.Coin);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.onlinetime);
      if (value.Photo != null) PhotoInfo.ADAPTER.encodeWithTag(writer, 9, value.Photo);
      if (value.Audience != null) AudienceInfo.ADAPTER.encodeWithTag(writer, 10, value.Audience);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameAccompanyInfo decode(ProtoReader reader) throws IOException {
      // Builder(true) starts with an empty mutable TagID list that case 3 appends to.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, so fields may arrive in any order;
      // a repeated scalar tag overwrites the earlier value, while tag 3 accumulates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GameID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.LvlID(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.TagID.add(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.NStart(ProtoAdapter.FLOAT.decode(reader)); break;
          case 5: builder.NAccept(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.StrengthNotes(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.Coin(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.onlinetime(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.Photo(PhotoInfo.ADAPTER.decode(reader)); break;
          case 10: builder.Audience(AudienceInfo.ADAPTER.decode(reader)); break;
          // Tags outside 1 to 10 are read by their wire type and stored on the builder, so they
          // survive a decode-encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of the seven required fields was absent from the input.
      return builder.build();
    }

    @Override
    public GameAccompanyInfo redact(GameAccompanyInfo value) {
      Builder builder = value.newBuilder();
      if (builder.Photo != null) builder.Photo = PhotoInfo.ADAPTER.redact(builder.Photo);
      if (builder.Audience != null) builder.Audience = AudienceInfo.ADAPTER.redact(builder.Audience);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GameAccompanyInfo, Builder> {
    /**
     * 游戏ID
     */
    public Integer GameID;

    /**
     * 游戏等级
     */
    public Integer LvlID;

    /**
     * 标签ID
     */
    public List<Integer> TagID;

    public Float NStart;

    /**
     * 接受次数
     */
    public Integer NAccept;

    /**
     * 个人实力说明
     */
    public String StrengthNotes;

    /**
     * 价格
     */
    public Integer Coin;

    /**
     * 在线时长
     */
    public Integer onlinetime;

    /**
     * 相关截图
     */
    public PhotoInfo Photo;

    /**
     * 语音认证
     */
    public AudienceInfo Audience;

    /**
     * TagID starts as an empty mutable list whatever the flag, so the decoder can append to it at
     * once.
     */
    public Builder(boolean z) {
      TagID = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 游戏ID
     */
    public Builder GameID(Integer GameID) {
      this.GameID = GameID;
      return this;
    }

    /**
     * 游戏等级
     */
    public Builder LvlID(Integer LvlID) {
      this.LvlID = LvlID;
      return this;
    }

    /**
     * 标签ID
     */
    public Builder TagID(List<Integer> TagID) {
      // Rejects a list holding null elements; the list itself is kept as passed until build
      // freezes it.
      Internal.checkElementsNotNull(TagID);
      this.TagID = TagID;
      return this;
    }

    public Builder NStart(Float NStart) {
      this.NStart = NStart;
      return this;
    }

    /**
     * 接受次数
     */
    public Builder NAccept(Integer NAccept) {
      this.NAccept = NAccept;
      return this;
    }

    /**
     * 个人实力说明
     */
    public Builder StrengthNotes(String StrengthNotes) {
      this.StrengthNotes = StrengthNotes;
      return this;
    }

    /**
     * 价格
     */
    public Builder Coin(Integer Coin) {
      this.Coin = Coin;
      return this;
    }

    /**
     * 在线时长
     */
    public Builder onlinetime(Integer onlinetime) {
      this.onlinetime = onlinetime;
      return this;
    }

    /**
     * 相关截图
     */
    public Builder Photo(PhotoInfo Photo) {
      this.Photo = Photo;
      return this;
    }

    /**
     * 语音认证
     */
    public Builder Audience(AudienceInfo Audience) {
      this.Audience = Audience;
      return this;
    }

    @Override
    public GameAccompanyInfo build() {
      // TagID, Photo and Audience are optional; if any of the other seven is null the call throws,
      // listing each missing one by its short label, e.g. G and C when only GameID and Coin are
      // unset.
      if (GameID == null
          || LvlID == null
          || NStart == null
          || NAccept == null
          || StrengthNotes == null
          || Coin == null
          || onlinetime == null) {
        throw Internal.missingRequiredFields(GameID, "G",
            LvlID, "L",
            NStart, "N",
            NAccept, "N",
            StrengthNotes, "S",
            Coin, "C",
            onlinetime, "o");
      }
      // Passing buildUnknownFields keeps fields stored by the decoder or newBuilder on the new
      // message.
      return new GameAccompanyInfo(GameID, LvlID, TagID, NStart, NAccept, StrengthNotes, Coin, onlinetime, Photo, Audience, super.buildUnknownFields());
    }
  }
}
