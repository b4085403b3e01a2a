/*
 * Describes a script as a protobuf message on the Wire runtime, carrying an id, a name, a
 * description, a background music url, a room background, a list of ScriptRoleBase roles, two
 * platform sound volumes and a role count. build() requires the five id and string fields, while
 * the roles list may be empty and the last three numeric fields are optional. Instances are made
 * through the Builder or rebuilt from newBuilder(), and the nested adapter writes fields 1 to 9 in
 * order, with each role as a separate field 3 record. Decoding fills a Builder that starts the
 * optional numbers at zero, so a decoded message holds non-null values for them even when the
 * bytes left them out.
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

public final class ScriptBase extends Message<ScriptBase, ScriptBase.Builder> {
  public static final ProtoAdapter<ScriptBase> ADAPTER = new ProtoAdapter_ScriptBase();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_SCRIPTID = 0;

  public static final String DEFAULT_SCRIPTNAME = "";

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_BGMUSICURL = "";

  public static final String DEFAULT_ROOMBG = "";

  public static final Long DEFAULT_ANDROIDSOUNDVOL = 0L;

  public static final Long DEFAULT_IOSSOUNDVOL = 0L;

  public static final Integer DEFAULT_ROLECOUNT = 0;

  /**
   * 剧本id
   */
  public final Integer ScriptId;

  /**
   * 剧本名称
   */
  public final String ScriptName;

  /**
   * 剧本角色
   */
  public final List<ScriptRoleBase> Roles;

  /**
   * 剧本描述
   */
  public final String Desc;

  /**
   * 背景音乐
   */
  public final String BgMusicUrl;

  /**
   * 房间背景
   */
  public final String RoomBg;

  /**
   * build() puts no null check on this field; null means absent, and the adapter then leaves tag 7
   * out.
   */
  public final Long AndroidSoundVol;

  public final Long IOSSoundVol;

  /**
   * Optional like the two volumes; when it is null, neither toString nor the adapter emits it.
   */
  public final Integer RoleCount;

  public ScriptBase(Integer ScriptId, String ScriptName, List<ScriptRoleBase> Roles, String Desc,
      String BgMusicUrl, String RoomBg, Long AndroidSoundVol, Long IOSSoundVol,
      Integer RoleCount) {
    this(ScriptId, ScriptName, Roles, Desc, BgMusicUrl, RoomBg, AndroidSoundVol, IOSSoundVol, RoleCount, ByteString.EMPTY);
  }

  /**
   * The required-field check lives only in the Builder, so calling this directly accepts a null
   * ScriptName, Desc or other required value.
   */
  public ScriptBase(Integer ScriptId, String ScriptName, List<ScriptRoleBase> Roles, String Desc,
      String BgMusicUrl, String RoomBg, Long AndroidSoundVol, Long IOSSoundVol, Integer RoleCount,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ScriptId = ScriptId;
    this.ScriptName = ScriptName;
    this.Roles = Internal.immutableCopyOf("Roles", Roles);
    this.Desc = Desc;
    this.BgMusicUrl = BgMusicUrl;
    this.RoomBg = RoomBg;
    this.AndroidSoundVol = AndroidSoundVol;
    this.IOSSoundVol = IOSSoundVol;
    this.RoleCount = RoleCount;
  }

  @Override
  public Builder newBuilder() {
    // Every field, the roles and the unknown fields move into the new builder, so calling build()
    // on it unchanged reproduces this message's content.
    Builder builder = new Builder();
    builder.ScriptId = ScriptId;
    builder.ScriptName = ScriptName;
    builder.Roles = Internal.copyOf("Roles", Roles);
    builder.Desc = Desc;
    builder.BgMusicUrl = BgMusicUrl;
    builder.RoomBg = RoomBg;
    builder.AndroidSoundVol = AndroidSoundVol;
    builder.IOSSoundVol = IOSSoundVol;
    builder.RoleCount = RoleCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Required fields are always printed, Roles only when it is non-empty, and the three optional
    // numbers only when they are non-null. The leading ", " is then swapped for the class name, so
    // id 4 named "A" with empty strings and no optional values gives "ScriptBase{S=4, S=A, D=, B=,
    // R=}".
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(ScriptId);
    builder.append(", S=").append(ScriptName);
    if (!Roles.isEmpty()) builder.append(", R=").append(Roles);
    builder.append(", D=").append(Desc);
    builder.append(", B=").append(BgMusicUrl);
    builder.append(", R=").append(RoomBg);
    if (AndroidSoundVol != null) builder.append(", A=").append(AndroidSoundVol);
    if (IOSSoundVol != null) builder.append(", I=").append(IOSSoundVol);
    if (RoleCount != null) builder.append(", R=").append(RoleCount);
    return builder.replace(0, 2, "ScriptBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ScriptBase, Builder> {
    public Integer ScriptId;

    public String ScriptName;

    public List<ScriptRoleBase> Roles;

    public String Desc;

    public String BgMusicUrl;

    public String RoomBg;

    public Long AndroidSoundVol;

    public Long IOSSoundVol;

    public Integer RoleCount;

    /**
     * With defaults, the optional fields start at zero, as used when decoding.
     */
    public Builder(boolean withDefaults) {
      // The roles list is created in both modes because decode appends to it directly with
      // Roles.add.
      Roles = Internal.newMutableList();
      if (withDefaults) {
        AndroidSoundVol = 0L;
        IOSSoundVol = 0L;
        RoleCount = 0;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 剧本id
     */
    public Builder ScriptId(Integer ScriptId) {
      this.ScriptId = ScriptId;
      return this;
    }

    /**
     * 剧本名称
     */
    public Builder ScriptName(String ScriptName) {
      this.ScriptName = ScriptName;
      return this;
    }

    /**
     * 剧本角色
     */
    public Builder Roles(List<ScriptRoleBase> Roles) {
      // The list is kept by reference and replaces the one the constructor made.
      Internal.checkElementsNotNull(Roles);
      this.Roles = Roles;
      return this;
    }

    /**
     * 剧本描述
     */
    public Builder Desc(String Desc) {
      this.Desc = Desc;
      return this;
    }

    /**
     * 背景音乐
     */
    public Builder BgMusicUrl(String BgMusicUrl) {
      this.BgMusicUrl = BgMusicUrl;
      return this;
    }

    /**
     * 房间背景
     */
    public Builder RoomBg(String RoomBg) {
      this.RoomBg = RoomBg;
      return this;
    }

    public Builder AndroidSoundVol(Long AndroidSoundVol) {
      this.AndroidSoundVol = AndroidSoundVol;
      return this;
    }

    public Builder IOSSoundVol(Long IOSSoundVol) {
      this.IOSSoundVol = IOSSoundVol;
      return this;
    }

    public Builder RoleCount(Integer RoleCount) {
      this.RoleCount = RoleCount;
      return this;
    }

    @Override
    public ScriptBase build() {
      // ScriptId, ScriptName, Desc, BgMusicUrl and RoomBg must all be set, while Roles may be
      // empty and the volumes and RoleCount may stay null.
      if (ScriptId == null
          || ScriptName == null
          || Desc == null
          || BgMusicUrl == null
          || RoomBg == null) {
        throw Internal.missingRequiredFields(ScriptId, "S",
            ScriptName, "S", Desc, "D", BgMusicUrl, "B", RoomBg, "R");
      }
      return new ScriptBase(ScriptId, ScriptName, Roles, Desc, BgMusicUrl, RoomBg, AndroidSoundVol, IOSSoundVol, RoleCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ScriptBase extends ProtoAdapter<ScriptBase> {
    ProtoAdapter_ScriptBase() {
      super(FieldEncoding.LENGTH_DELIMITED, ScriptBase.class);
    }

    @Override
    public int encodedSize(ScriptBase value) {
      // Each optional term adds 0 when its value is null, matching the guarded writes in encode.
      // The two methods must stay in step because a length-delimited message's prefix is taken
      // from this sum.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ScriptId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ScriptName)
          + ScriptRoleBase.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Roles)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Desc)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.BgMusicUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.RoomBg)
          + (value.AndroidSoundVol != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.AndroidSoundVol) : 0)
          + (value.IOSSoundVol != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.IOSSoundVol) : 0)
          + (value.RoleCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.RoleCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ScriptBase value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ScriptId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ScriptName);
      // Each role becomes its own field 3 record in list order, and an empty list writes nothing
      // for tag 3.
      ScriptRoleBase.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Roles);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Desc);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.BgMusicUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.RoomBg);
      // Only null is skipped, so a value of 0L is still written; after decoding, a missing tag 7
      // and an explicit 0 both read back as 0L.
      if (value.AndroidSoundVol != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.AndroidSoundVol);
      }
      if (value.IOSSoundVol != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.IOSSoundVol);
      }
      if (value.RoleCount != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.RoleCount);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ScriptBase decode(ProtoReader reader) throws IOException {
      // Starting with defaults makes AndroidSoundVol, IOSSoundVol and RoleCount 0 unless their
      // tags appear. The five required fields start null, so build() throws if any of them is
      // missing from the bytes.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ScriptId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.ScriptName(ProtoAdapter.STRING.decode(reader)); break;
          // Roles are appended one per field 3 record, keeping their order.
          case 3: builder.Roles.add(ScriptRoleBase.ADAPTER.decode(reader)); break;
          case 4: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.BgMusicUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.RoomBg(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.AndroidSoundVol(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.IOSSoundVol(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.RoleCount(ProtoAdapter.INT32.decode(reader)); break;
          // Unknown tags are stored raw by their wire encoding and are written again after field 9
          // when the message is encoded.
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
    public ScriptBase redact(ScriptBase value) {
      // Roles are redacted one element at a time with the ScriptRoleBase adapter and the unknown
      // fields are dropped, while the scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Roles, ScriptRoleBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
