/*
 * Carries a repeated list of HACfgType values as protobuf field 1, with unrecognised fields kept
 * alongside. The message holds its list through Internal.immutableCopyOf. Builder works on a
 * mutable list, and decode appends to it once for each field-1 occurrence. ADAPTER sizes, writes
 * and reads the message, handing each element to HACfgType.ADAPTER, and its redact also redacts
 * every element. No field is required, so an empty payload decodes to a message with an empty
 * list.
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

public final class RetHATypeList extends Message<RetHATypeList, RetHATypeList.Builder> {
  public static final ProtoAdapter<RetHATypeList> ADAPTER = new ProtoAdapter_RetHATypeList();

  private static final long serialVersionUID = 0L;

  public final List<HACfgType> typelist;

  public RetHATypeList(List<HACfgType> typelist) {
    this(typelist, ByteString.EMPTY);
  }

  public RetHATypeList(List<HACfgType> typelist, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.typelist = Internal.immutableCopyOf("typelist", typelist);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable list so decode and redact can change it in place.
    builder.typelist = Internal.copyOf("typelist", typelist);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list appends nothing, and the replace still works on the empty buffer because
    // StringBuilder clamps the end index, which gives RetHATypeList{}.
    if (!typelist.isEmpty()) builder.append(", t=").append(typelist);
    return builder.replace(0, 2, "RetHATypeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHATypeList, Builder> {
    public List<HACfgType> typelist;

    public Builder(boolean z) {
      // Both constructors start with an empty mutable list, so decode can add to it directly
      // without a null check.
      typelist = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder typelist(List<HACfgType> typelist) {
      // Null elements are rejected up front, and the list is then stored as given, not copied
      // here.
      Internal.checkElementsNotNull(typelist);
      this.typelist = typelist;
      return this;
    }

    @Override
    public RetHATypeList build() {
      return new RetHATypeList(typelist, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHATypeList extends ProtoAdapter<RetHATypeList> {
    ProtoAdapter_RetHATypeList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHATypeList.class);
    }

    @Override
    public int encodedSize(RetHATypeList value) {
      // Each element is written with its own tag-1 key, so the size is the sum over all elements,
      // and an empty list adds zero.
      return HACfgType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.typelist)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHATypeList value) throws IOException {
      HACfgType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.typelist);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHATypeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 adds one element, so a list of three arrives as three
          // separate field-1 entries, kept in order.
          case 1: builder.typelist.add(HACfgType.ADAPTER.decode(reader)); break;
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
    public RetHATypeList redact(RetHATypeList value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the list and passes each element through HACfgType's adapter before
      // the unknown fields are dropped.
      Internal.redactElements(builder.typelist, HACfgType.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
