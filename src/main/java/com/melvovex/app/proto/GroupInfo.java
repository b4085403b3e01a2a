/*
 * Defines an immutable protobuf message for a group record, built on the Wire library: nine
 * optional scalar fields and a repeated string list (tags 1 to 10). A nested Builder assembles
 * values, and a private adapter converts to and from the wire format. Decoding reads tag by tag
 * into a Builder that starts from 0 and "" defaults, then build() makes the message. Encoding goes
 * the other way and skips null fields. newBuilder() and build() copy values back and forth, and
 * unknown tags are kept as raw bytes and written back after the known fields.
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

public final class GroupInfo extends Message<GroupInfo, GroupInfo.Builder> {
  /**
   * Shared instance handed to every message through super(ADAPTER, ...), so encoding any GroupInfo
   * is routed to ProtoAdapter_GroupInfo below.
   */
  public static final ProtoAdapter<GroupInfo> ADAPTER = new ProtoAdapter_GroupInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold the same literals that Builder(true) assigns directly, so changing
   * a default means changing both places.
   */
  public static final Long DEFAULT_GROUPID = 0L;

  public static final String DEFAULT_GROUPNAME = "";

  public static final String DEFAULT_ICONURL = "";

  public static final Long DEFAULT_MANAGERID = 0L;

  public static final Long DEFAULT_MEMCOUNT = 0L;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Long DEFAULT_UPDATETIME = 0L;

  public static final String DEFAULT_NOTICE = "";

  public static final Long DEFAULT_INVITENEEDAGREE = 0L;

  /**
   * Each scalar field may be null, meaning absent, and the adapter then skips it; decoded messages
   * instead get 0 or "" because decoding starts from Builder(true).
   */
  public final Long GroupId;

  public final String GroupName;

  public final String IconURL;

  public final Long ManagerId;

  public final Long MemCount;

  public final Long Createtime;

  public final Long Updatetime;

  public final String Notice;

  public final Long InviteNeedAgree;

  public final List<String> Icons;

  public GroupInfo(Long GroupId, String GroupName, String IconURL, Long ManagerId, Long MemCount,
      Long Createtime, Long Updatetime, String Notice, Long InviteNeedAgree, List<String> Icons) {
    // Convenience form with no unknown fields, for messages created by hand rather than decoded.
    this(GroupId, GroupName, IconURL, ManagerId, MemCount, Createtime, Updatetime, Notice, InviteNeedAgree, Icons, ByteString.EMPTY);
  }

  public GroupInfo(Long GroupId, String GroupName, String IconURL, Long ManagerId, Long MemCount,
      Long Createtime, Long Updatetime, String Notice, Long InviteNeedAgree, List<String> Icons,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupId = GroupId;
    this.GroupName = GroupName;
    this.IconURL = IconURL;
    this.ManagerId = ManagerId;
    this.MemCount = MemCount;
    this.Createtime = Createtime;
    this.Updatetime = Updatetime;
    this.Notice = Notice;
    this.InviteNeedAgree = InviteNeedAgree;
    // The message keeps an unmodifiable copy, so later changes to the caller's or builder's list
    // do not reach it.
    this.Icons = Internal.immutableCopyOf("Icons", Icons);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupId = GroupId;
    builder.GroupName = GroupName;
    builder.IconURL = IconURL;
    builder.ManagerId = ManagerId;
    builder.MemCount = MemCount;
    builder.Createtime = Createtime;
    builder.Updatetime = Updatetime;
    builder.Notice = Notice;
    builder.InviteNeedAgree = InviteNeedAgree;
    // The builder gets a mutable copy, so adding to builder.Icons leaves this message's list
    // unchanged.
    builder.Icons = Internal.copyOf("Icons", Icons);
    // Unknown fields carry over, so a decode, edit, encode round trip keeps tags this class does
    // not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, and Icons only when non-empty; every entry starts with ",
    // " so the first separator can be cut afterwards.
    if (GroupId != null) builder.append(", G=").append(GroupId);
    if (GroupName != null) builder.append(", G=").append(GroupName);
    if (IconURL != null) builder.append(", I=").append(IconURL);
    if (ManagerId != null) builder.append(", M=").append(ManagerId);
    if (MemCount != null) builder.append(", M=").append(MemCount);
    if (Createtime != null) builder.append(", C=").append(Createtime);
    if (Updatetime != null) builder.append(", U=").append(Updatetime);
    if (Notice != null) builder.append(", N=").append(Notice);
    if (InviteNeedAgree != null) builder.append(", I=").append(InviteNeedAgree);
    if (!Icons.isEmpty()) builder.append(", I=").append(Icons);
    // replace(0, 2, ...) swaps the leading ", " for the prefix: GroupId 5 and Notice "hi" give ",
    // G=5, N=hi" and then GroupInfo{G=5, N=hi}; with nothing set the buffer is empty and the
    // result is GroupInfo{}.
    return builder.replace(0, 2, "GroupInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupInfo, Builder> {
    public Long GroupId;

    public String GroupName;

    public String IconURL;

    public Long ManagerId;

    public Long MemCount;

    public Long Createtime;

    public Long Updatetime;

    public String Notice;

    public Long InviteNeedAgree;

    public List<String> Icons;

    public Builder() {
      // Icons starts as an empty mutable list so decode can append to it directly without going
      // through the setter.
      Icons = Internal.newMutableList();
    }

    public Builder(boolean setDefaults) {
      this();
      // Used by decode so fields missing from the input come out as 0 or "" rather than null;
      // Icons stays empty.
      if (setDefaults) {
        GroupId = 0L;
        GroupName = "";
        IconURL = "";
        ManagerId = 0L;
        MemCount = 0L;
        Createtime = 0L;
        Updatetime = 0L;
        Notice = "";
        InviteNeedAgree = 0L;
      }
    }

    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    public Builder GroupName(String GroupName) {
      this.GroupName = GroupName;
      return this;
    }

    public Builder IconURL(String IconURL) {
      this.IconURL = IconURL;
      return this;
    }

    public Builder ManagerId(Long ManagerId) {
      this.ManagerId = ManagerId;
      return this;
    }

    public Builder MemCount(Long MemCount) {
      this.MemCount = MemCount;
      return this;
    }

    public Builder Createtime(Long Createtime) {
      this.Createtime = Createtime;
      return this;
    }

    public Builder Updatetime(Long Updatetime) {
      this.Updatetime = Updatetime;
      return this;
    }

    public Builder Notice(String Notice) {
      this.Notice = Notice;
      return this;
    }

    public Builder InviteNeedAgree(Long InviteNeedAgree) {
      this.InviteNeedAgree = InviteNeedAgree;
      return this;
    }

    public Builder Icons(List<String> Icons) {
      // Rejects a list containing null elements; the list itself is stored as given until build()
      // makes the message's copy.
      Internal.checkElementsNotNull(Icons);
      this.Icons = Icons;
      return this;
    }

    @Override
    public GroupInfo build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields are packed into one
      // ByteString here.
      return new GroupInfo(GroupId, GroupName, IconURL, ManagerId, MemCount, Createtime, Updatetime, Notice, InviteNeedAgree, Icons, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupInfo extends ProtoAdapter<GroupInfo> {
    ProtoAdapter_GroupInfo() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, GroupInfo.class);
    }

    @Override
    public int encodedSize(GroupInfo value) {
      // Must add up exactly what encode writes, with the same tags and null checks, since the
      // writer uses it for length prefixes. Each present field costs its key plus its value:
      // GroupId 300 takes 1 key byte and 2 varint bytes, 3 in all. Createtime and Updatetime use
      // INT64, the other numbers UINT64, and an empty Icons list adds 0.
      return (value.GroupId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.GroupId) : 0)
          + (value.GroupName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.GroupName) : 0)
          + (value.IconURL != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.IconURL) : 0)
          + (value.ManagerId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.ManagerId) : 0)
          + (value.MemCount != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.MemCount) : 0)
          + (value.Createtime != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.Createtime) : 0)
          + (value.Updatetime != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.Updatetime) : 0)
          + (value.Notice != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.Notice) : 0)
          + (value.InviteNeedAgree != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, value.InviteNeedAgree) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.Icons)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupInfo value) throws IOException {
      if (value.GroupId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.GroupId);
      if (value.GroupName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GroupName);
      if (value.IconURL != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.IconURL);
      if (value.ManagerId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.ManagerId);
      if (value.MemCount != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.MemCount);
      if (value.Createtime != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.Createtime);
      if (value.Updatetime != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.Updatetime);
      if (value.Notice != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Notice);
      if (value.InviteNeedAgree != null) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.InviteNeedAgree);
      // Each Icons entry is written as its own tag-10 string field, in list order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.Icons);
      // Unknown fields follow all known ones, byte for byte as they were received.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // beginMessage and endMessage pair around the loop; the token bounds this message so nextTag
      // returns -1 at its end rather than at the end of the whole input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice overwrites the earlier value, so the last one wins.
          case 1: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.GroupName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.IconURL(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ManagerId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.MemCount(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.Createtime(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.Updatetime(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.Notice(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.InviteNeedAgree(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag-10 occurrence appends one entry to the list created by the Builder
          // constructor.
          case 10: builder.Icons.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read according to their wire type and stored, so they survive
            // re-encoding.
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
    public GroupInfo redact(GroupInfo value) {
      // Only unknown fields are dropped; every known field, Notice and Icons included, is kept as
      // is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
