/*
 * Holds one player's state as an immutable protobuf message that is built through its Builder and
 * converted to and from wire bytes by the nested adapter. Every field is required: Builder.build
 * rejects a null in any of the eight. Decode ends in that same build, so bytes lacking any field
 * fail to decode. Unknown tags read during decode are kept and written back after the known fields
 * on encode, so they survive a round trip. newBuilder copies an instance back into a Builder, and
 * redact uses it to produce a copy with the nested user redacted and unknown fields dropped.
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

public final class PiaGamePlayer extends Message<PiaGamePlayer, PiaGamePlayer.Builder> {
  public static final ProtoAdapter<PiaGamePlayer> ADAPTER = new ProtoAdapter_PiaGamePlayer();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_MANAGER = 0;

  public static final Integer DEFAULT_PREPARED = 0;

  public static final Integer DEFAULT_VOICEPERMISSION = 0;

  public static final Integer DEFAULT_REPORTCOUNT = 0;

  public static final Integer DEFAULT_ROLEID = 0;

  public static final Integer DEFAULT_MICROPOSITION = 0;

  public static final Integer DEFAULT_ISONLINE = 0;

  /**
   * 用户信息
   */
  public final UserBase User;

  /**
   * 是否是管理员
   */
  public final Integer Manager;

  public final Integer Prepared;

  /**
   * 声音权限
   */
  public final Integer VoicePermission;

  /**
   * 用户身上累计被举报数量
   */
  public final Integer ReportCount;

  /**
   * 身份
   */
  public final Integer RoleId;

  /**
   * 麦位
   */
  public final Integer MicroPosition;

  /**
   * 在线离线状态
   */
  public final Integer IsOnline;

  public PiaGamePlayer(UserBase User, Integer Manager, Integer Prepared,
      Integer VoicePermission, Integer ReportCount, Integer RoleId, Integer MicroPosition,
      Integer IsOnline) {
    // Delegates with no unknown fields, for instances built in code rather than decoded.
    this(User, Manager, Prepared, VoicePermission, ReportCount, RoleId, MicroPosition, IsOnline, ByteString.EMPTY);
  }

  public PiaGamePlayer(UserBase User, Integer Manager, Integer Prepared,
      Integer VoicePermission, Integer ReportCount, Integer RoleId, Integer MicroPosition,
      Integer IsOnline, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.Manager = Manager;
    this.Prepared = Prepared;
    this.VoicePermission = VoicePermission;
    this.ReportCount = ReportCount;
    this.RoleId = RoleId;
    this.MicroPosition = MicroPosition;
    this.IsOnline = IsOnline;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.Manager = Manager;
    builder.Prepared = Prepared;
    builder.VoicePermission = VoicePermission;
    builder.ReportCount = ReportCount;
    builder.RoleId = RoleId;
    builder.MicroPosition = MicroPosition;
    builder.IsOnline = IsOnline;
    // Carrying the unknown fields over keeps them when a copy is rebuilt; redact clears them again
    // right after calling this.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", M=").append(Manager);
    builder.append(", P=").append(Prepared);
    builder.append(", V=").append(VoicePermission);
    builder.append(", R=").append(ReportCount);
    builder.append(", R=").append(RoleId);
    builder.append(", M=").append(MicroPosition);
    builder.append(", I=").append(IsOnline);
    // Each field was appended with a leading ", ", so replacing the first two characters turns ",
    // U=..." into "PiaGamePlayer{U=...", and the closing brace ends it.
    return builder.replace(0, 2, "PiaGamePlayer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PiaGamePlayer, Builder> {
    public UserBase User;

    public Integer Manager;

    public Integer Prepared;

    public Integer VoicePermission;

    public Integer ReportCount;

    public Integer RoleId;

    public Integer MicroPosition;

    public Integer IsOnline;

    /**
     * The flag changes nothing here, so a Builder made by decode starts with every field null,
     * just like one from the no-argument constructor.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户信息
     */
    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    /**
     * 是否是管理员
     */
    public Builder Manager(Integer Manager) {
      this.Manager = Manager;
      return this;
    }

    public Builder Prepared(Integer Prepared) {
      this.Prepared = Prepared;
      return this;
    }

    /**
     * 声音权限
     */
    public Builder VoicePermission(Integer VoicePermission) {
      this.VoicePermission = VoicePermission;
      return this;
    }

    /**
     * 用户身上累计被举报数量
     */
    public Builder ReportCount(Integer ReportCount) {
      this.ReportCount = ReportCount;
      return this;
    }

    /**
     * 身份
     */
    public Builder RoleId(Integer RoleId) {
      this.RoleId = RoleId;
      return this;
    }

    /**
     * 麦位
     */
    public Builder MicroPosition(Integer MicroPosition) {
      this.MicroPosition = MicroPosition;
      return this;
    }

    /**
     * 在线离线状态
     */
    public Builder IsOnline(Integer IsOnline) {
      this.IsOnline = IsOnline;
      return this;
    }

    @Override
    public PiaGamePlayer build() {
      // All eight fields are checked because each is required; a message built without, say,
      // IsOnline never exists.
      if (User == null
          || Manager == null
          || Prepared == null
          || VoicePermission == null
          || ReportCount == null
          || RoleId == null
          || MicroPosition == null
          || IsOnline == null) {
        // Takes value and label pairs and yields the exception thrown, naming only the labels
        // whose values are null.
        throw Internal.missingRequiredFields(User, "U",
            Manager, "M",
            Prepared, "P",
            VoicePermission, "V",
            ReportCount, "R",
            RoleId, "R",
            MicroPosition, "M",
            IsOnline, "I");
      }
      return new PiaGamePlayer(User, Manager, Prepared, VoicePermission, ReportCount, RoleId, MicroPosition, IsOnline, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PiaGamePlayer extends ProtoAdapter<PiaGamePlayer> {
    ProtoAdapter_PiaGamePlayer() {
      super(FieldEncoding.LENGTH_DELIMITED, PiaGamePlayer.class);
    }

    @Override
    public int encodedSize(PiaGamePlayer value) {
      // Sums the tag and value bytes for fields 1 to 8 plus the unknown bytes, and must match what
      // encode writes. Example: ReportCount 1 on field 5 costs one tag byte and one varint byte, 2
      // in all; ReportCount 300 costs 1 plus 2, since 300 needs two varint bytes.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Manager)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Prepared)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.VoicePermission)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.ReportCount)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.RoleId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.MicroPosition)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.IsOnline)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PiaGamePlayer value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Manager);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Prepared);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.VoicePermission);
      // Fields 5 and 7 use the unsigned 32-bit varint and the rest use signed int32. Both write
      // small non-negative values identically, but a negative value takes 5 value bytes here
      // against 10 under int32.
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.ReportCount);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.RoleId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.MicroPosition);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.IsOnline);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PiaGamePlayer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed to endMessage after the loop so the reader
      // leaves this message's bounds; nextTag returns -1 once those bounds are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case routes a tag to its setter; if a tag appears twice, the later value replaces
          // the earlier one, including the nested user.
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.Manager(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Prepared(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.VoicePermission(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.ReportCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.RoleId(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.MicroPosition(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.IsOnline(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // the field is kept rather than skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs after endMessage, so a missing required field raises the missing-fields
      // exception only once the whole message has been consumed.
      return builder.build();
    }

    @Override
    public PiaGamePlayer redact(PiaGamePlayer value) {
      Builder builder = value.newBuilder();
      // Only the nested user is redacted; the integer fields are copied as they are, and build
      // checks the required fields again.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
