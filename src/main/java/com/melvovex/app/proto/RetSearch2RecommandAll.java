/*
 * Immutable Wire protobuf message with the same four fields and tags as RetSearch2Recommand. These
 * are repeated Search2UserNode entries on tag 1, repeated Search2FamilyNode on tag 2, repeated
 * Search2RoomNode on tag 3 and an optional Search2Banner on tag 4. It is a separate Java type with
 * its own ADAPTER and its own name in toString(). Builder and newBuilder() move values between
 * mutable and message form, and the private adapter handles sizing, writing, reading and
 * redaction, always in tag order 1 to 4 followed by unknown fields.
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

public final class RetSearch2RecommandAll extends Message<RetSearch2RecommandAll, RetSearch2RecommandAll.Builder> {
  public static final ProtoAdapter<RetSearch2RecommandAll> ADAPTER = new ProtoAdapter_RetSearch2RecommandAll();

  private static final long serialVersionUID = 0L;

  public final List<Search2UserNode> UserList;

  public final List<Search2FamilyNode> Familys;

  public final List<Search2RoomNode> RoomNodes;

  /**
   * Optional, with null meaning absent: the encode, size, toString and redact paths each test it
   * before use.
   */
  public final Search2Banner Banner;

  public RetSearch2RecommandAll(List<Search2UserNode> UserList, List<Search2FamilyNode> Familys,
      List<Search2RoomNode> RoomNodes, Search2Banner Banner) {
    this(UserList, Familys, RoomNodes, Banner, ByteString.EMPTY);
  }

  public RetSearch2RecommandAll(List<Search2UserNode> UserList, List<Search2FamilyNode> Familys,
      List<Search2RoomNode> RoomNodes, Search2Banner Banner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.Familys = Internal.immutableCopyOf("Familys", Familys);
    this.RoomNodes = Internal.immutableCopyOf("RoomNodes", RoomNodes);
    this.Banner = Banner;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The new Builder already holds empty lists, and each one is replaced by a mutable copy of the
    // message's list. Banner is passed by reference.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.Familys = Internal.copyOf("Familys", Familys);
    builder.RoomNodes = Internal.copyOf("RoomNodes", RoomNodes);
    builder.Banner = Banner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Example: families [f] and rooms [r] build ", F=[f], R=[r]", and replace(0, 2, ...) turns it
    // into "RetSearch2RecommandAll{F=[f], R=[r]}". When every field is empty or null the output is
    // "RetSearch2RecommandAll{}".
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    if (!Familys.isEmpty()) builder.append(", F=").append(Familys);
    if (!RoomNodes.isEmpty()) builder.append(", R=").append(RoomNodes);
    if (Banner != null) builder.append(", B=").append(Banner);
    return builder.replace(0, 2, "RetSearch2RecommandAll{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearch2RecommandAll, Builder> {
    public List<Search2UserNode> UserList;

    public List<Search2FamilyNode> Familys;

    public List<Search2RoomNode> RoomNodes;

    public Search2Banner Banner;

    /**
     * Starts every list empty so that decode() can append to them without setting them first.
     */
    public Builder(boolean z) {
      UserList = Internal.newMutableList();
      Familys = Internal.newMutableList();
      RoomNodes = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Elements are checked with checkElementsNotNull, but the list itself is kept as given, so the
     * caller and the builder share it until build().
     */
    public Builder UserList(List<Search2UserNode> UserList) {
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    public Builder Familys(List<Search2FamilyNode> Familys) {
      Internal.checkElementsNotNull(Familys);
      this.Familys = Familys;
      return this;
    }

    public Builder RoomNodes(List<Search2RoomNode> RoomNodes) {
      Internal.checkElementsNotNull(RoomNodes);
      this.RoomNodes = RoomNodes;
      return this;
    }

    /**
     * Accepts null, which clears the banner.
     */
    public Builder Banner(Search2Banner Banner) {
      this.Banner = Banner;
      return this;
    }

    @Override
    public RetSearch2RecommandAll build() {
      return new RetSearch2RecommandAll(UserList, Familys, RoomNodes, Banner, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearch2RecommandAll extends ProtoAdapter<RetSearch2RecommandAll> {
    ProtoAdapter_RetSearch2RecommandAll() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearch2RecommandAll.class);
    }

    @Override
    public int encodedSize(RetSearch2RecommandAll value) {
      // Keeps encodedSize() in step with encode(): three repeated terms that are zero for empty
      // lists, a Banner term that is zero when it is null, and the raw size of the unknown fields.
      return Search2UserNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + Search2FamilyNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Familys)
          + Search2RoomNode.ADAPTER.asRepeated().encodedSizeWithTag(3, value.RoomNodes)
          + (value.Banner != null ? Search2Banner.ADAPTER.encodedSizeWithTag(4, value.Banner) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearch2RecommandAll value) throws IOException {
      // Fields go out in tag order 1, 2, 3, then 4 if present, with unknown-field bytes last.
      Search2UserNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      Search2FamilyNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Familys);
      Search2RoomNode.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.RoomNodes);
      if (value.Banner != null) {
        Search2Banner.ADAPTER.encodeWithTag(writer, 4, value.Banner);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearch2RecommandAll decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until nextTag() returns -1 at the end of the message opened by beginMessage();
      // endMessage(token) then closes it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserList.add(Search2UserNode.ADAPTER.decode(reader)); break;
          case 2: builder.Familys.add(Search2FamilyNode.ADAPTER.decode(reader)); break;
          case 3: builder.RoomNodes.add(Search2RoomNode.ADAPTER.decode(reader)); break;
          // Repeated tag-4 records overwrite one another, so only the last one survives.
          case 4: builder.Banner(Search2Banner.ADAPTER.decode(reader)); break;
          default: {
            // Tags this adapter does not know are decoded raw by wire encoding and kept on the
            // builder, so encode() can write them back.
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
    public RetSearch2RecommandAll redact(RetSearch2RecommandAll value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.UserList, Search2UserNode.ADAPTER);
      Internal.redactElements(builder.Familys, Search2FamilyNode.ADAPTER);
      Internal.redactElements(builder.RoomNodes, Search2RoomNode.ADAPTER);
      // The null check keeps redact() from touching an absent Banner; unknown fields are cleared
      // afterwards.
      if (builder.Banner != null) builder.Banner = Search2Banner.ADAPTER.redact(builder.Banner);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
