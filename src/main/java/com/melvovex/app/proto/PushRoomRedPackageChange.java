/*
 * Carries a room id, a count, a PackageBg string and a list of ids, and converts them to and from
 * protobuf bytes. Builder.build() requires the first three. The id list may be empty and is
 * written as one tag-4 varint per element. The private adapter decodes into a Builder, appending
 * each tag-4 value to the builder's list, then calls build(), which hands the list to the message
 * constructor.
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

public final class PushRoomRedPackageChange extends Message<PushRoomRedPackageChange, PushRoomRedPackageChange.Builder> {
  public static final ProtoAdapter<PushRoomRedPackageChange> ADAPTER = new ProtoAdapter_PushRoomRedPackageChange();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Long DEFAULT_PACKAGENUM = DEFAULT_ROOMID;

  public static final String DEFAULT_PACKAGEBG = "";

  /**
   * 房间id
   */
  public final Long RoomId;

  /**
   * 红包数
   */
  public final Long PackageNum;

  /**
   * 背景
   */
  public final String PackageBg;

  /**
   * 红包id
   */
  public final List<Long> PackageIdList;

  public PushRoomRedPackageChange(Long RoomId, Long PackageNum, String PackageBg,
      List<Long> PackageIdList) {
    this(RoomId, PackageNum, PackageBg, PackageIdList, ByteString.EMPTY);
  }

  public PushRoomRedPackageChange(Long RoomId, Long PackageNum, String PackageBg,
      List<Long> PackageIdList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.PackageNum = PackageNum;
    this.PackageBg = PackageBg;
    // Wire's Internal.immutableCopyOf gives the message its own unmodifiable list, so later
    // changes to the builder's or caller's list do not reach it.
    this.PackageIdList = Internal.immutableCopyOf("PackageIdList", PackageIdList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.PackageNum = PackageNum;
    builder.PackageBg = PackageBg;
    // The builder gets a mutable copy from Internal.copyOf, so adding ids to it leaves this
    // message's list untouched.
    builder.PackageIdList = Internal.copyOf("PackageIdList", PackageIdList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    builder.append(", P=").append(PackageNum);
    builder.append(", P=").append(PackageBg);
    // The list is printed only when non-empty. The required fields always come first, so the
    // leading ", " removed by replace is always there. RoomId 3, PackageNum 2, PackageBg x and ids
    // [10, 11] print as PushRoomRedPackageChange{R=3, P=2, P=x, P=[10, 11]}.
    if (!PackageIdList.isEmpty()) builder.append(", P=").append(PackageIdList);
    return builder.replace(0, 2, "PushRoomRedPackageChange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomRedPackageChange, Builder> {
    public Long RoomId;

    public Long PackageNum;

    public String PackageBg;

    /**
     * Starts as an empty mutable list, so decode can append to it directly and a message built
     * without calling PackageIdList(...) gets an empty list.
     */
    public List<Long> PackageIdList = Internal.newMutableList();

    // The flag is not used; the adapter's decode path passes true.
    public Builder(boolean ignored) {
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
     * 红包数
     */
    public Builder PackageNum(Long PackageNum) {
      this.PackageNum = PackageNum;
      return this;
    }

    /**
     * 背景
     */
    public Builder PackageBg(String PackageBg) {
      this.PackageBg = PackageBg;
      return this;
    }

    /**
     * 红包id
     */
    public Builder PackageIdList(List<Long> PackageIdList) {
      // Rejects a list holding a null element. The list itself is stored as passed, not copied,
      // until build runs it through the constructor's immutable copy.
      Internal.checkElementsNotNull(PackageIdList);
      this.PackageIdList = PackageIdList;
      return this;
    }

    @Override
    public PushRoomRedPackageChange build() {
      // Only these three fields are required; an empty PackageIdList is accepted.
      if (RoomId == null
          || PackageNum == null
          || PackageBg == null) {
        throw Internal.missingRequiredFields(RoomId, "R",
            PackageNum, "P",
            PackageBg, "P");
      }
      return new PushRoomRedPackageChange(RoomId, PackageNum, PackageBg, PackageIdList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomRedPackageChange extends ProtoAdapter<PushRoomRedPackageChange> {
    ProtoAdapter_PushRoomRedPackageChange() {
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomRedPackageChange.class);
    }

    @Override
    public int encodedSize(PushRoomRedPackageChange value) {
      // Repeated ids are sized as one key plus one varint per element, matching encode; an empty
      // list adds nothing. For ids [10, 300], tag 4 adds 2 + 3 = 5 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.PackageNum)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.PackageBg)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.PackageIdList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomRedPackageChange value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.PackageNum);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.PackageBg);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.PackageIdList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomRedPackageChange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.PackageNum(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.PackageBg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 occurrence appends one id, so ids keep their wire order and duplicates are
          // kept.
          case 4: builder.PackageIdList.add(ProtoAdapter.UINT64.decode(reader)); break;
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
    public PushRoomRedPackageChange redact(PushRoomRedPackageChange value) {
      // Only unknown fields are dropped; the id list and the required fields pass through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
