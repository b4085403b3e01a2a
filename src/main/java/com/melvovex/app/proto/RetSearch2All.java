/*
 * Defines a Wire protobuf search result made of three repeated lists, with users under tag 1,
 * families under tag 2 and rooms under tag 3, together with any unknown fields. The Builder always
 * starts with three empty mutable lists, decode appends each incoming entry to the list its tag
 * names, and build() freezes them into the immutable lists the message exposes. Encoding writes
 * all of list 1, then list 2, then list 3, then the unknown bytes.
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

public final class RetSearch2All extends Message<RetSearch2All, RetSearch2All.Builder> {
  public static final ProtoAdapter<RetSearch2All> ADAPTER = new ProtoAdapter_RetSearch2All();

  private static final long serialVersionUID = 0L;

  public final List<Search2UserNode> UserList;

  public final List<Search2FamilyNode> Familys;

  public final List<Search2RoomNode> RoomNodes;

  public RetSearch2All(List<Search2UserNode> UserList, List<Search2FamilyNode> Familys,
      List<Search2RoomNode> RoomNodes) {
    this(UserList, Familys, RoomNodes, ByteString.EMPTY);
  }

  public RetSearch2All(List<Search2UserNode> UserList, List<Search2FamilyNode> Familys,
      List<Search2RoomNode> RoomNodes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each list is frozen into an immutable list labelled with its field name, so the message's
    // lists cannot be modified afterwards.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.Familys = Internal.immutableCopyOf("Familys", Familys);
    this.RoomNodes = Internal.immutableCopyOf("RoomNodes", RoomNodes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder mutable lists of its own, which redact needs because redactElements
    // edits them in place.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.Familys = Internal.copyOf("Familys", Familys);
    builder.RoomNodes = Internal.copyOf("RoomNodes", RoomNodes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    if (!Familys.isEmpty()) builder.append(", F=").append(Familys);
    if (!RoomNodes.isEmpty()) builder.append(", R=").append(RoomNodes);
    // Only non-empty lists are printed: with one user and nothing else the text is
    // RetSearch2All{U=[...]}, and with all three lists empty it is RetSearch2All{}.
    return builder.replace(0, 2, "RetSearch2All{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearch2All, Builder> {
    public List<Search2UserNode> UserList;

    public List<Search2FamilyNode> Familys;

    public List<Search2RoomNode> RoomNodes;

    public Builder(boolean z) {
      UserList = Internal.newMutableList();
      Familys = Internal.newMutableList();
      RoomNodes = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder UserList(List<Search2UserNode> UserList) {
      // The null-element check runs before assignment, so a rejected list leaves the previous
      // value in place, while an accepted list is kept by reference rather than copied.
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

    @Override
    public RetSearch2All build() {
      return new RetSearch2All(UserList, Familys, RoomNodes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearch2All extends ProtoAdapter<RetSearch2All> {
    ProtoAdapter_RetSearch2All() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearch2All.class);
    }

    @Override
    public int encodedSize(RetSearch2All value) {
      // Each repeated adapter sizes every element as a separate tag-plus-length entry and adds
      // nothing for an empty list, so an empty result encodes to only its unknown fields.
      return Search2UserNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + Search2FamilyNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Familys)
          + Search2RoomNode.ADAPTER.asRepeated().encodedSizeWithTag(3, value.RoomNodes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearch2All value) throws IOException {
      // Writing the lists field by field means entries that arrived interleaved, such as user,
      // room, user, come back out grouped as user, user, room, though order within each list is
      // kept.
      Search2UserNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      Search2FamilyNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Familys);
      Search2RoomNode.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.RoomNodes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearch2All decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Builder(true) created the three lists empty and mutable, so each occurrence of a tag
          // adds one decoded node to its list.
          case 1: builder.UserList.add(Search2UserNode.ADAPTER.decode(reader)); break;
          case 2: builder.Familys.add(Search2FamilyNode.ADAPTER.decode(reader)); break;
          case 3: builder.RoomNodes.add(Search2RoomNode.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSearch2All redact(RetSearch2All value) {
      Builder builder = value.newBuilder();
      // Every node in each list is replaced by its redacted form, then the unknown fields are
      // cleared and build() freezes the lists again.
      Internal.redactElements(builder.UserList, Search2UserNode.ADAPTER);
      Internal.redactElements(builder.Familys, Search2FamilyNode.ADAPTER);
      Internal.redactElements(builder.RoomNodes, Search2RoomNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
