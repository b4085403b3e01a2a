/*
 * Holds seven mandatory fields as an immutable Wire message: three unsigned 64-bit numbers (tags
 * 1, 2, 4), two strings (3, 5), a nested UserBase (6) and a signed 32-bit integer (7).
 * Builder.build refuses to create an instance unless all seven are set, so built and decoded
 * instances have no null fields. The nested adapter writes the fields in tag order and then the
 * kept unknown bytes, decodes by tag, and redacts only the nested UserBase.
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

public final class FamilyInviteRoomMsg extends Message<FamilyInviteRoomMsg, FamilyInviteRoomMsg.Builder> {
  public static final ProtoAdapter<FamilyInviteRoomMsg> ADAPTER = new ProtoAdapter_FamilyInviteRoomMsg();

  private static final long serialVersionUID = 0L;

  /**
   * These zero and empty defaults are exposed to callers, but neither the builder nor decode
   * applies them.
   */
  public static final Long DEFAULT_ATTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final Long DEFAULT_ROOMID = 0L;

  public static final String DEFAULT_MSGCONTENT = "";

  public static final Integer DEFAULT_ICONROLE = 0;

  public final Long Attack;

  public final Long Bear;

  public final String Title;

  public final Long RoomId;

  public final String MsgContent;

  public final UserBase IconUBase;

  public final Integer IconRole;

  public FamilyInviteRoomMsg(Long Attack, Long Bear, String Title, Long RoomId, String MsgContent, UserBase IconUBase, Integer IconRole) {
    this(Attack, Bear, Title, RoomId, MsgContent, IconUBase, IconRole, ByteString.EMPTY);
  }

  public FamilyInviteRoomMsg(Long Attack, Long Bear, String Title, Long RoomId, String MsgContent, UserBase IconUBase, Integer IconRole, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The fields are not checked here; only Builder.build checks that each one is set.
    this.Attack = Attack;
    this.Bear = Bear;
    this.Title = Title;
    this.RoomId = RoomId;
    this.MsgContent = MsgContent;
    this.IconUBase = IconUBase;
    this.IconRole = IconRole;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Attack = Attack;
    builder.Bear = Bear;
    builder.Title = Title;
    builder.RoomId = RoomId;
    builder.MsgContent = MsgContent;
    builder.IconUBase = IconUBase;
    builder.IconRole = IconRole;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field is appended without a null check. IconUBase and IconRole share the label I, so
    // only their order tells them apart.
    builder.append(", A=").append(Attack);
    builder.append(", B=").append(Bear);
    builder.append(", T=").append(Title);
    builder.append(", R=").append(RoomId);
    builder.append(", M=").append(MsgContent);
    builder.append(", I=").append(IconUBase);
    builder.append(", I=").append(IconRole);
    // Replacing the leading ", " gives output such as "FamilyInviteRoomMsg{A=1, B=2, ...}".
    return builder.replace(0, 2, "FamilyInviteRoomMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyInviteRoomMsg, Builder> {
    public Long Attack;

    public Long Bear;

    public String Title;

    public Long RoomId;

    public String MsgContent;

    public UserBase IconUBase;

    public Integer IconRole;

    /**
     * The flag changes nothing here, so decode starts with every field null and has to see all
     * seven tags.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Attack(Long Attack) {
      this.Attack = Attack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder MsgContent(String MsgContent) {
      this.MsgContent = MsgContent;
      return this;
    }

    public Builder IconUBase(UserBase IconUBase) {
      this.IconUBase = IconUBase;
      return this;
    }

    public Builder IconRole(Integer IconRole) {
      this.IconRole = IconRole;
      return this;
    }

    @Override
    public FamilyInviteRoomMsg build() {
      // One missing field makes the whole build fail. For example, decoding bytes that carry tags
      // 1 to 6 but not 7 ends with the exception built below.
      if (Attack == null
          || Bear == null
          || Title == null
          || RoomId == null
          || MsgContent == null
          || IconUBase == null
          || IconRole == null) {
        throw Internal.missingRequiredFields(Attack, "A",
            Bear, "B",
            Title, "T",
            RoomId, "R",
            MsgContent, "M",
            IconUBase, "I",
            IconRole, "I");
      }
      return new FamilyInviteRoomMsg(Attack, Bear, Title, RoomId, MsgContent, IconUBase, IconRole, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyInviteRoomMsg extends ProtoAdapter<FamilyInviteRoomMsg> {
    ProtoAdapter_FamilyInviteRoomMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyInviteRoomMsg.class);
    }

    @Override
    public int encodedSize(FamilyInviteRoomMsg value) {
      // Each term is one key byte plus the value. UINT64 writes the Long as an unsigned varint, so
      // RoomId 300 costs 1 + 2 = 3 bytes and a negative Long costs 1 + 10. INT32 also takes 10
      // bytes for a negative value. The strings and UserBase add a length varint before their
      // bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Attack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Title)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.RoomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.MsgContent)
          + UserBase.ADAPTER.encodedSizeWithTag(6, value.IconUBase)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.IconRole)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyInviteRoomMsg value) throws IOException {
      // Fields are written in tag order 1 to 7 and the kept unknown bytes go last; build has
      // already made sure none of them is null.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Attack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Title);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.RoomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.MsgContent);
      UserBase.ADAPTER.encodeWithTag(writer, 6, value.IconUBase);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.IconRole);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyInviteRoomMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage. A tag seen twice keeps
      // its last value, because each setter replaces the earlier one, and that includes the nested
      // UserBase.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Attack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.MsgContent(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.IconUBase(UserBase.ADAPTER.decode(reader)); break;
          case 7: builder.IconRole(ProtoAdapter.INT32.decode(reader)); break;
          // An unknown tag is decoded in its raw encoding and kept for encode to write back.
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
    public FamilyInviteRoomMsg redact(FamilyInviteRoomMsg value) {
      Builder builder = value.newBuilder();
      // Only the nested UserBase goes through its adapter's redact; the numbers and strings stay
      // as they are. Build then runs the mandatory-field check again.
      builder.IconUBase = UserBase.ADAPTER.redact(builder.IconUBase);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
