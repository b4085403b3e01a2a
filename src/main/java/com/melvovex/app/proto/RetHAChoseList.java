/*
 * Represents a protobuf message of four repeated fields, with its Wire codec: int32 values on tag
 * 1, HAAwards entries on tags 2 and 3, and HACfgOpen entries on tag 4. Decoding appends one
 * element per occurrence of a tag to the Builder's mutable lists, and build() passes them to the
 * constructor, which stores immutable lists. newBuilder() turns a message back into mutable lists
 * for editing, and redact() uses that to redact the nested message elements. None of the fields is
 * required, so an empty payload decodes to four empty lists.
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

public final class RetHAChoseList extends Message<RetHAChoseList, RetHAChoseList.Builder> {
  public static final ProtoAdapter<RetHAChoseList> ADAPTER = new ProtoAdapter_RetHAChoseList();

  private static final long serialVersionUID = 0L;

  public final List<Integer> timelist;

  public final List<HAAwards> Awardslist;

  public final List<HAAwards> SubAwards;

  public final List<HACfgOpen> action;

  public RetHAChoseList(List<Integer> timelist, List<HAAwards> Awardslist, List<HAAwards> SubAwards, List<HACfgOpen> action) {
    this(timelist, Awardslist, SubAwards, action, ByteString.EMPTY);
  }

  public RetHAChoseList(List<Integer> timelist, List<HAAwards> Awardslist, List<HAAwards> SubAwards, List<HACfgOpen> action, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each field is stored through Internal.immutableCopyOf, so the message's lists cannot be
    // changed through the fields it exposes.
    this.timelist = Internal.immutableCopyOf("timelist", timelist);
    this.Awardslist = Internal.immutableCopyOf("Awardslist", Awardslist);
    this.SubAwards = Internal.immutableCopyOf("SubAwards", SubAwards);
    this.action = Internal.immutableCopyOf("action", action);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf gives the builder mutable lists, which redact() depends on when it replaces
    // elements in place.
    builder.timelist = Internal.copyOf("timelist", timelist);
    builder.Awardslist = Internal.copyOf("Awardslist", Awardslist);
    builder.SubAwards = Internal.copyOf("SubAwards", SubAwards);
    builder.action = Internal.copyOf("action", action);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out of the text entirely. Only timelist=[5] prints
    // RetHAChoseList{t=[5]}, and if all four lists are empty the output is RetHAChoseList{}.
    if (!timelist.isEmpty()) builder.append(", t=").append(timelist);
    if (!Awardslist.isEmpty()) builder.append(", A=").append(Awardslist);
    if (!SubAwards.isEmpty()) builder.append(", S=").append(SubAwards);
    if (!action.isEmpty()) builder.append(", a=").append(action);
    return builder.replace(0, 2, "RetHAChoseList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHAChoseList, Builder> {
    public List<Integer> timelist;

    public List<HAAwards> Awardslist;

    public List<HAAwards> SubAwards;

    public List<HACfgOpen> action;

    public Builder(boolean z) {
      // Starting each list empty means decode() can add to it straight away, and build() never
      // sees a null list from this constructor.
      timelist = Internal.newMutableList();
      Awardslist = Internal.newMutableList();
      SubAwards = Internal.newMutableList();
      action = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder timelist(List<Integer> timelist) {
      // The list is rejected if it holds a null element, but it is stored as given. Later changes
      // by the caller show up in the builder until build() is called.
      Internal.checkElementsNotNull(timelist);
      this.timelist = timelist;
      return this;
    }

    public Builder Awardslist(List<HAAwards> Awardslist) {
      Internal.checkElementsNotNull(Awardslist);
      this.Awardslist = Awardslist;
      return this;
    }

    public Builder SubAwards(List<HAAwards> SubAwards) {
      Internal.checkElementsNotNull(SubAwards);
      this.SubAwards = SubAwards;
      return this;
    }

    public Builder action(List<HACfgOpen> action) {
      Internal.checkElementsNotNull(action);
      this.action = action;
      return this;
    }

    @Override
    public RetHAChoseList build() {
      return new RetHAChoseList(timelist, Awardslist, SubAwards, action, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHAChoseList extends ProtoAdapter<RetHAChoseList> {
    ProtoAdapter_RetHAChoseList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHAChoseList.class);
    }

    @Override
    public int encodedSize(RetHAChoseList value) {
      // The repeated int32 adapter counts each element with its own tag. For timelist [5, 7] that
      // is 1 tag byte plus 1 varint byte per element, 4 bytes, before the other lists and the
      // unknown fields are added.
      return ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.timelist)
          + HAAwards.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Awardslist)
          + HAAwards.ADAPTER.asRepeated().encodedSizeWithTag(3, value.SubAwards)
          + HACfgOpen.ADAPTER.asRepeated().encodedSizeWithTag(4, value.action)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHAChoseList value) throws IOException {
      // Fields are written in tag order 1 to 4, followed by the unknown-field bytes, matching what
      // encodedSize() counts.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.timelist);
      HAAwards.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Awardslist);
      HAAwards.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.SubAwards);
      HACfgOpen.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.action);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHAChoseList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of a tag appends one element, so the wire order of elements within a
          // field is kept in the list.
          case 1: builder.timelist.add(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Awardslist.add(HAAwards.ADAPTER.decode(reader)); break;
          case 3: builder.SubAwards.add(HAAwards.ADAPTER.decode(reader)); break;
          case 4: builder.action.add(HACfgOpen.ADAPTER.decode(reader)); break;
          // Unrecognised tags are decoded raw and kept on the builder, so they survive a decode
          // and encode round trip.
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
    public RetHAChoseList redact(RetHAChoseList value) {
      Builder builder = value.newBuilder();
      // Each nested message element is replaced by its adapter's redacted form. timelist is left
      // untouched because plain ints have nothing to redact.
      Internal.redactElements(builder.Awardslist, HAAwards.ADAPTER);
      Internal.redactElements(builder.SubAwards, HAAwards.ADAPTER);
      Internal.redactElements(builder.action, HACfgOpen.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
