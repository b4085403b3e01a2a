/*
 * Holds one nearby-user entry as an immutable protobuf message and converts it to and from the
 * wire format through the Wire library. Instances come from the Builder, which callers fill by
 * hand or the adapter's decode loop fills from bytes, and newBuilder copies an instance back into
 * a Builder for edits. The adapter's encodedSize and encode walk the fields in the same order with
 * the same tag numbers (1 to 11) and skip null fields, so the two must be changed together. Fields
 * this schema does not know are kept in unknownFields and written back after the known ones, so
 * decoding and then re-encoding keeps them.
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

public final class NearbyUser extends Message<NearbyUser, NearbyUser.Builder> {
  /**
   * Shared adapter handed to the superclass in the constructor; it does all encoding, decoding and
   * redaction for this type.
   */
  public static final ProtoAdapter<NearbyUser> ADAPTER = new ProtoAdapter_NearbyUser();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are applied only by Builder(true), which decode uses, so a decoded message has these
   * values for absent fields while one built by hand keeps null.
   */
  public static final Integer DEFAULT_DISTANCE = 0;

  public static final String DEFAULT_SUBTITLE = "";

  public static final Integer DEFAULT_NEARBYCOUNT = 0;

  public static final String DEFAULT_LOVE = "";

  public static final Integer DEFAULT_LASTONLINETIME = 0;

  public static final Long DEFAULT_USERINROOM = 0L;

  public static final Integer DEFAULT_ISSTAR = 0;

  public static final Integer DEFAULT_ISCUTE = 0;

  public static final RoomStatusType DEFAULT_STATUS = RoomStatusType.NotInRoom;

  /**
   * user info
   */
  public final UserBase User;

  public final Integer Distance;

  public final String Subtitle;

  public final Integer NearByCount;

  public final String Love;

  public final Integer LastOnlineTime;

  public final Long UserInRoom;

  public final Integer IsStar;

  public final Integer IsCute;

  /**
   * Read-only after construction; an absent tag 10 yields an empty list, not null, because every
   * builder starts with an empty list.
   */
  public final List<RoomChannelInfo> SameChannel;

  /**
   * user room status
   */
  public final RoomStatusType Status;

  /**
   * Convenience constructor for messages with no unknown fields; neither constructor checks any
   * value.
   */
  public NearbyUser(UserBase User, Integer Distance, String Subtitle, Integer NearByCount, String Love, Integer LastOnlineTime, Long UserInRoom, Integer IsStar, Integer IsCute, List<RoomChannelInfo> SameChannel, RoomStatusType Status) {
    this(User, Distance, Subtitle, NearByCount, Love, LastOnlineTime, UserInRoom, IsStar, IsCute, SameChannel, Status, ByteString.EMPTY);
  }

  public NearbyUser(UserBase User, Integer Distance, String Subtitle, Integer NearByCount, String Love, Integer LastOnlineTime, Long UserInRoom, Integer IsStar, Integer IsCute, List<RoomChannelInfo> SameChannel, RoomStatusType Status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.Distance = Distance;
    this.Subtitle = Subtitle;
    this.NearByCount = NearByCount;
    this.Love = Love;
    this.LastOnlineTime = LastOnlineTime;
    this.UserInRoom = UserInRoom;
    this.IsStar = IsStar;
    this.IsCute = IsCute;
    // Stores a read-only copy, so later changes to the builder's or caller's list cannot reach
    // this instance.
    this.SameChannel = Internal.immutableCopyOf("SameChannel", SameChannel);
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.Distance = Distance;
    builder.Subtitle = Subtitle;
    builder.NearByCount = NearByCount;
    builder.Love = Love;
    builder.LastOnlineTime = LastOnlineTime;
    builder.UserInRoom = UserInRoom;
    builder.IsStar = IsStar;
    builder.IsCute = IsCute;
    // Gives the builder its own mutable copy, since the message's list is read-only and builder
    // edits must not reach this message.
    builder.SameChannel = Internal.copyOf("SameChannel", SameChannel);
    builder.Status = Status;
    // Carries unknown fields over so a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", " and the replace at the end swaps the first two
    // characters for the type name; with nothing set the buffer is empty and the result is just
    // NearbyUser{}.
    StringBuilder builder = new StringBuilder();
    if (User != null) builder.append(", U=").append(User);
    if (Distance != null) builder.append(", D=").append(Distance);
    if (Subtitle != null) builder.append(", S=").append(Subtitle);
    if (NearByCount != null) builder.append(", N=").append(NearByCount);
    if (Love != null) builder.append(", L=").append(Love);
    if (LastOnlineTime != null) builder.append(", L=").append(LastOnlineTime);
    if (UserInRoom != null) builder.append(", U=").append(UserInRoom);
    if (IsStar != null) builder.append(", I=").append(IsStar);
    if (IsCute != null) builder.append(", I=").append(IsCute);
    if (!SameChannel.isEmpty()) builder.append(", S=").append(SameChannel);
    if (Status != null) builder.append(", S=").append(Status);
    return builder.replace(0, 2, "NearbyUser{").append('}').toString();
  }

  private static final class ProtoAdapter_NearbyUser extends ProtoAdapter<NearbyUser> {
    ProtoAdapter_NearbyUser() {
      super(FieldEncoding.LENGTH_DELIMITED, NearbyUser.class);
    }

    @Override
    public int encodedSize(NearbyUser value) {
      // Must equal the byte count encode writes. Each present field costs its key plus its value:
      // Distance = 300 under tag 2 takes one key byte and two varint bytes, 3 in all, while IsStar
      // = -1 as INT32 takes one key byte and ten value bytes. The repeated field adds one tagged
      // entry per element and nothing for an empty list.
      return (value.User != null ? UserBase.ADAPTER.encodedSizeWithTag(1, value.User) : 0)
          + (value.Distance != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Distance) : 0)
          + (value.Subtitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Subtitle) : 0)
          + (value.NearByCount != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.NearByCount) : 0)
          + (value.Love != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Love) : 0)
          + (value.LastOnlineTime != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.LastOnlineTime) : 0)
          + (value.UserInRoom != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.UserInRoom) : 0)
          + (value.IsStar != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.IsStar) : 0)
          + (value.IsCute != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.IsCute) : 0)
          + RoomChannelInfo.ADAPTER.asRepeated().encodedSizeWithTag(10, value.SameChannel)
          + (value.Status != null ? RoomStatusType.ADAPTER.encodedSizeWithTag(11, value.Status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NearbyUser value) throws IOException {
      // Writes in ascending tag order to match encodedSize; null fields are left out entirely
      // rather than written as defaults.
      if (value.User != null) UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      if (value.Distance != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Distance);
      if (value.Subtitle != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Subtitle);
      if (value.NearByCount != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.NearByCount);
      if (value.Love != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Love);
      if (value.LastOnlineTime != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.LastOnlineTime);
      if (value.UserInRoom != null) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.UserInRoom);
      if (value.IsStar != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.IsStar);
      if (value.IsCute != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.IsCute);
      RoomChannelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.SameChannel);
      if (value.Status != null) RoomStatusType.ADAPTER.encodeWithTag(writer, 11, value.Status);
      // Unknown fields are appended raw after the known ones, since they already hold their own
      // keys.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NearbyUser decode(ProtoReader reader) throws IOException {
      // Builder(true) presets the defaults, so a field missing from the input decodes to 0, an
      // empty string or NotInRoom rather than null; User has no default and stays null.
      Builder builder = new Builder(true);
      // beginMessage and endMessage bracket the loop; nextTag returns -1 once this message's bytes
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value replaces the earlier one, except for
          // tag 10.
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.Distance(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.Subtitle(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.NearByCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.Love(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.LastOnlineTime(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.UserInRoom(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.IsStar(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.IsCute(ProtoAdapter.INT32.decode(reader)); break;
          // Each occurrence of tag 10 appends one element, so the list keeps input order.
          case 10: builder.SameChannel.add(RoomChannelInfo.ADAPTER.decode(reader)); break;
          case 11: {
            // An enum number this code does not know is not dropped: it is stored as an unknown
            // varint under tag 11 so it survives re-encoding, and Status keeps its previous value,
            // which is NotInRoom if none came before.
            try {
              builder.Status(RoomStatusType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read by its wire encoding and kept as an unknown field instead of
            // causing a failure.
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
    public NearbyUser redact(NearbyUser value) {
      // Works on a copy: User and each SameChannel element go through their own adapters' redact,
      // scalar fields are kept, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      // Guarded because User may be null; the list needs no guard since it is handled element by
      // element.
      if (builder.User != null) builder.User = UserBase.ADAPTER.redact(builder.User);
      Internal.redactElements(builder.SameChannel, RoomChannelInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder with public fields; setters return the builder for chaining, and build()
   * checks no required fields, so any field may be null.
   */
  public static final class Builder extends Message.Builder<NearbyUser, Builder> {
    public UserBase User;

    public Integer Distance;

    public String Subtitle;

    public Integer NearByCount;

    public String Love;

    public Integer LastOnlineTime;

    public Long UserInRoom;

    public Integer IsStar;

    public Integer IsCute;

    public List<RoomChannelInfo> SameChannel;

    public RoomStatusType Status;

    public Builder() {
      // The list starts empty, not null, so decode can call add on it and build can copy it.
      SameChannel = Internal.newMutableList();
    }

    /**
     * With useDefaults true every field except User and SameChannel gets its DEFAULT_ value; with
     * false it matches the no-argument constructor.
     */
    public Builder(boolean useDefaults) {
      SameChannel = Internal.newMutableList();
      if (useDefaults) {
        Distance = DEFAULT_DISTANCE;
        Subtitle = DEFAULT_SUBTITLE;
        NearByCount = DEFAULT_NEARBYCOUNT;
        Love = DEFAULT_LOVE;
        LastOnlineTime = DEFAULT_LASTONLINETIME;
        UserInRoom = DEFAULT_USERINROOM;
        IsStar = DEFAULT_ISSTAR;
        IsCute = DEFAULT_ISCUTE;
        Status = DEFAULT_STATUS;
      }
    }

    /**
     * user info
     */
    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder Distance(Integer Distance) {
      this.Distance = Distance;
      return this;
    }

    public Builder Subtitle(String Subtitle) {
      this.Subtitle = Subtitle;
      return this;
    }

    public Builder NearByCount(Integer NearByCount) {
      this.NearByCount = NearByCount;
      return this;
    }

    public Builder Love(String Love) {
      this.Love = Love;
      return this;
    }

    public Builder LastOnlineTime(Integer LastOnlineTime) {
      this.LastOnlineTime = LastOnlineTime;
      return this;
    }

    public Builder UserInRoom(Long UserInRoom) {
      this.UserInRoom = UserInRoom;
      return this;
    }

    public Builder IsStar(Integer IsStar) {
      this.IsStar = IsStar;
      return this;
    }

    public Builder IsCute(Integer IsCute) {
      this.IsCute = IsCute;
      return this;
    }

    public Builder SameChannel(List<RoomChannelInfo> SameChannel) {
      // Rejects a list with null entries; the list itself is kept by reference, so changes the
      // caller makes before build() still show up.
      Internal.checkElementsNotNull(SameChannel);
      this.SameChannel = SameChannel;
      return this;
    }

    /**
     * user room status
     */
    public Builder Status(RoomStatusType Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public NearbyUser build() {
      // Adds the unknown fields gathered by addUnknownField or addUnknownFields; the constructor
      // then copies SameChannel, so reusing this builder does not affect the built message.
      return new NearbyUser(User, Distance, Subtitle, NearByCount, Love, LastOnlineTime, UserInRoom, IsStar, IsCute, SameChannel, Status, super.buildUnknownFields());
    }
  }
}
