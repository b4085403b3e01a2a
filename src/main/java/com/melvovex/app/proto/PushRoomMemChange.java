/*
 * Carries a room member change as a Wire protobuf message: room id, user total, field t, a
 * UserBase user, a repeated UserBase list, an optional followed user and an optional dress URL.
 * Builder gathers the values, and build() requires the first four. ADAPTER writes fields 1 to 7 in
 * tag order followed by the preserved unknown bytes. Decode fills a builder with defaults, so a
 * payload without field 7 gets the default value rather than null. Redaction reaches into every
 * nested UserBase, including each element of the list, and removes unknown fields.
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

public final class PushRoomMemChange extends Message<PushRoomMemChange, PushRoomMemChange.Builder> {
  public static final ProtoAdapter<PushRoomMemChange> ADAPTER = new ProtoAdapter_PushRoomMemChange();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_USERTOTAL = 0;

  public static final Integer DEFAULT_T = 0;

  public static final String DEFAULT_VIP2DRESSURL = "";

  /**
   * 房间id
   */
  public final Long RoomId;

  /**
   * 房间人数
   */
  public final Integer UserTotal;

  public final Integer t;

  /**
   * 用户信息
   */
  public final UserBase user;

  /**
   * Repeated field 5; it is held as an immutable list that is empty when the input carried no tag
   * 5.
   */
  public final List<UserBase> LastPers;

  public final UserBase FollowedUser;

  /**
   * 皮肤url
   */
  public final String Vip2DressUrl;

  public PushRoomMemChange(Long RoomId, Integer UserTotal, Integer t, UserBase user,
      List<UserBase> LastPers, UserBase FollowedUser, String Vip2DressUrl) {
    this(RoomId, UserTotal, t, user, LastPers, FollowedUser, Vip2DressUrl, ByteString.EMPTY);
  }

  public PushRoomMemChange(Long RoomId, Integer UserTotal, Integer t, UserBase user,
      List<UserBase> LastPers, UserBase FollowedUser, String Vip2DressUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.UserTotal = UserTotal;
    this.t = t;
    this.user = user;
    // Only the list is copied; the UserBase entries are the same objects the caller passed in.
    this.LastPers = Internal.immutableCopyOf("LastPers", LastPers);
    this.FollowedUser = FollowedUser;
    this.Vip2DressUrl = Vip2DressUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.UserTotal = UserTotal;
    builder.t = t;
    builder.user = user;
    // A mutable copy, so the builder can add or redact entries without touching this message's
    // list.
    builder.LastPers = Internal.copyOf("LastPers", LastPers);
    builder.FollowedUser = FollowedUser;
    builder.Vip2DressUrl = Vip2DressUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Required parts always print and optional ones only when present, e.g. RoomId 9, UserTotal 2,
    // t 0 and an empty list give "PushRoomMemChange{R=9, U=2, t=0, u=...}".
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    builder.append(", U=").append(UserTotal);
    builder.append(", t=").append(t);
    builder.append(", u=").append(user);
    if (!LastPers.isEmpty()) builder.append(", L=").append(LastPers);
    if (FollowedUser != null) builder.append(", F=").append(FollowedUser);
    if (Vip2DressUrl != null) builder.append(", V=").append(Vip2DressUrl);
    return builder.replace(0, 2, "PushRoomMemChange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomMemChange, Builder> {
    public Long RoomId;

    public Integer UserTotal;

    public Integer t;

    public UserBase user;

    public List<UserBase> LastPers;

    public UserBase FollowedUser;

    public String Vip2DressUrl;

    /**
     * When withDefaults is set, optional fields start at their proto defaults (used for decoding).
     */
    public Builder(boolean withDefaults) {
      // LastPers starts as an empty mutable list because decode appends to it directly.
      LastPers = Internal.newMutableList();
      if (withDefaults) {
        // Only Vip2DressUrl gets a decode default; FollowedUser stays null when tag 6 is absent,
        // so encode later skips it.
        Vip2DressUrl = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 房间id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 房间人数
     */
    public Builder UserTotal(Integer UserTotal) {
      this.UserTotal = UserTotal;
      return this;
    }

    public Builder t(Integer t) {
      this.t = t;
      return this;
    }

    /**
     * 用户信息
     */
    public Builder user(UserBase user) {
      this.user = user;
      return this;
    }

    public Builder LastPers(List<UserBase> LastPers) {
      // Null entries are rejected here, so every stored element is an actual UserBase.
      Internal.checkElementsNotNull(LastPers);
      this.LastPers = LastPers;
      return this;
    }

    public Builder FollowedUser(UserBase FollowedUser) {
      this.FollowedUser = FollowedUser;
      return this;
    }

    /**
     * 皮肤url
     */
    public Builder Vip2DressUrl(String Vip2DressUrl) {
      this.Vip2DressUrl = Vip2DressUrl;
      return this;
    }

    @Override
    public PushRoomMemChange build() {
      // Four fields are required; a payload missing any of them makes decode throw here, with the
      // missing ones named R, U, t and u.
      if (RoomId == null
          || UserTotal == null
          || t == null
          || user == null) {
        throw Internal.missingRequiredFields(RoomId, "R",
            UserTotal, "U",
            t, "t",
            user, "u");
      }
      return new PushRoomMemChange(RoomId, UserTotal, t, user, LastPers, FollowedUser, Vip2DressUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomMemChange extends ProtoAdapter<PushRoomMemChange> {
    ProtoAdapter_PushRoomMemChange() {
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomMemChange.class);
    }

    @Override
    public int encodedSize(PushRoomMemChange value) {
      // INT32 writes negative values as ten-byte varints, e.g. UserTotal -1 costs one tag byte
      // plus ten; this sum must match encode, so tags 6 and 7 use the same null tests.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.UserTotal)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.t)
          + UserBase.ADAPTER.encodedSizeWithTag(4, value.user)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(5, value.LastPers)
          + (value.FollowedUser != null ? UserBase.ADAPTER.encodedSizeWithTag(6, value.FollowedUser) : 0)
          + (value.Vip2DressUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.Vip2DressUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomMemChange value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.UserTotal);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.t);
      UserBase.ADAPTER.encodeWithTag(writer, 4, value.user);
      // Each LastPers entry is written as its own length-delimited record under tag 5; an empty
      // list writes nothing.
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.LastPers);
      if (value.FollowedUser != null) UserBase.ADAPTER.encodeWithTag(writer, 6, value.FollowedUser);
      if (value.Vip2DressUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Vip2DressUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomMemChange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserTotal(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.t(ProtoAdapter.INT32.decode(reader)); break;
          // If tag 4 repeats, the later user replaces the earlier one instead of merging with it.
          case 4: builder.user(UserBase.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 5 appends one decoded UserBase, keeping the order of the wire.
          case 5: builder.LastPers.add(UserBase.ADAPTER.decode(reader)); break;
          case 6: builder.FollowedUser(UserBase.ADAPTER.decode(reader)); break;
          case 7: builder.Vip2DressUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are kept raw according to their wire type so the next encode writes
            // them out.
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
    public PushRoomMemChange redact(PushRoomMemChange value) {
      Builder builder = value.newBuilder();
      // user is required and cannot be null after build(), so it is redacted without a check; the
      // optional FollowedUser is guarded below.
      builder.user = UserBase.ADAPTER.redact(builder.user);
      // Redacts the builder's own copy of the list element by element, so the source message keeps
      // its unredacted entries.
      Internal.redactElements(builder.LastPers, UserBase.ADAPTER);
      if (builder.FollowedUser != null) builder.FollowedUser = UserBase.ADAPTER.redact(builder.FollowedUser);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
