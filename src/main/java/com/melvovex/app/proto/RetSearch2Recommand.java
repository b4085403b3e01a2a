/*
 * Immutable Wire protobuf message holding three repeated lists and one optional nested message.
 * Search2UserNode entries sit on tag 1, Search2FamilyNode on tag 2, Search2RoomNode on tag 3, and
 * one Search2Banner on tag 4. A Builder collects the fields and build() produces the message,
 * while newBuilder() goes the other way for editing. The private adapter writes tags 1 to 4 in
 * order and then the retained unknown fields, accepts records in any order when decoding, and
 * redacts every nested message. A null Banner means the field is absent on every path.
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

public final class RetSearch2Recommand extends Message<RetSearch2Recommand, RetSearch2Recommand.Builder> {
  public static final ProtoAdapter<RetSearch2Recommand> ADAPTER = new ProtoAdapter_RetSearch2Recommand();

  private static final long serialVersionUID = 0L;

  public final List<Search2UserNode> UserList;

  public final List<Search2FamilyNode> Familys;

  public final List<Search2RoomNode> RoomNodes;

  /**
   * May be null. In that case nothing is written for tag 4, nothing is counted for it in
   * encodedSize(), and it is left out of toString().
   */
  public final Search2Banner Banner;

  public RetSearch2Recommand(List<Search2UserNode> UserList, List<Search2FamilyNode> Familys,
      List<Search2RoomNode> RoomNodes, Search2Banner Banner) {
    this(UserList, Familys, RoomNodes, Banner, ByteString.EMPTY);
  }

  public RetSearch2Recommand(List<Search2UserNode> UserList, List<Search2FamilyNode> Familys,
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
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.Familys = Internal.copyOf("Familys", Familys);
    builder.RoomNodes = Internal.copyOf("RoomNodes", RoomNodes);
    // The Banner reference is shared with the new builder, while the three lists are copied so the
    // builder can add to them.
    builder.Banner = Banner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-empty lists and a non-null Banner are printed. With users [u] and banner b the
    // buffer is ", U=[u], B=b", and replacing its first two characters gives
    // "RetSearch2Recommand{U=[u], B=b}"; with nothing set the result is "RetSearch2Recommand{}".
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    if (!Familys.isEmpty()) builder.append(", F=").append(Familys);
    if (!RoomNodes.isEmpty()) builder.append(", R=").append(RoomNodes);
    if (Banner != null) builder.append(", B=").append(Banner);
    return builder.replace(0, 2, "RetSearch2Recommand{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearch2Recommand, Builder> {
    public List<Search2UserNode> UserList;

    public List<Search2FamilyNode> Familys;

    public List<Search2RoomNode> RoomNodes;

    public Search2Banner Banner;

    /**
     * All three lists start empty and Banner starts null, so decode() can append straight to the
     * lists, and a missing tag 4 leaves Banner unset.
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
     * Like the other list setters, this keeps the caller's list object rather than a copy.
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
     * No check is made here; passing null clears any banner set earlier.
     */
    public Builder Banner(Search2Banner Banner) {
      this.Banner = Banner;
      return this;
    }

    @Override
    public RetSearch2Recommand build() {
      return new RetSearch2Recommand(UserList, Familys, RoomNodes, Banner, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearch2Recommand extends ProtoAdapter<RetSearch2Recommand> {
    ProtoAdapter_RetSearch2Recommand() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearch2Recommand.class);
    }

    @Override
    public int encodedSize(RetSearch2Recommand value) {
      // The sum must equal what encode() writes. Each repeated list contributes its records, or
      // zero when it is empty, the Banner term is zero when Banner is null, and unknown fields add
      // their stored byte length.
      return Search2UserNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + Search2FamilyNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Familys)
          + Search2RoomNode.ADAPTER.asRepeated().encodedSizeWithTag(3, value.RoomNodes)
          + (value.Banner != null ? Search2Banner.ADAPTER.encodedSizeWithTag(4, value.Banner) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearch2Recommand value) throws IOException {
      Search2UserNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      Search2FamilyNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Familys);
      Search2RoomNode.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.RoomNodes);
      // Skipped when Banner is null, which matches the zero term in encodedSize().
      if (value.Banner != null) {
        Search2Banner.ADAPTER.encodeWithTag(writer, 4, value.Banner);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearch2Recommand decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every repeated tag appends one entry per record, so records that are interleaved on
          // the wire still land in the right list, in their original order.
          case 1: builder.UserList.add(Search2UserNode.ADAPTER.decode(reader)); break;
          case 2: builder.Familys.add(Search2FamilyNode.ADAPTER.decode(reader)); break;
          case 3: builder.RoomNodes.add(Search2RoomNode.ADAPTER.decode(reader)); break;
          // A second tag-4 record replaces the first through the setter, so the last Banner read
          // is the one kept.
          case 4: builder.Banner(Search2Banner.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read according to its wire encoding and stored, which
            // preserves it for re-encoding after tag 4.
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
    public RetSearch2Recommand redact(RetSearch2Recommand value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.UserList, Search2UserNode.ADAPTER);
      Internal.redactElements(builder.Familys, Search2FamilyNode.ADAPTER);
      Internal.redactElements(builder.RoomNodes, Search2RoomNode.ADAPTER);
      // Banner is redacted only when present, after the lists have been redacted entry by entry in
      // place; unknown fields are then dropped.
      if (builder.Banner != null) builder.Banner = Search2Banner.ADAPTER.redact(builder.Banner);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
