/*
 * Wraps a single repeated field of RedPackage messages at tag 1 and converts it with Wire. The
 * message holds the list from immutableCopyOf, while newBuilder gives the builder a list from
 * Internal.copyOf rather than the message's own list. decode appends packages in the order they
 * arrive, and redact redacts each package before clearing unknown fields.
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

/**
 * Reply to active/redpackage/list/: the red packets of a room.
 */
public final class RetActiveRedpackageList extends Message<RetActiveRedpackageList, RetActiveRedpackageList.Builder> {
  public static final ProtoAdapter<RetActiveRedpackageList> ADAPTER = new ProtoAdapter_RetActiveRedpackageList();

  private static final long serialVersionUID = 0L;

  /**
   * Order matters: encode writes entries in list order and decode restores that order.
   */
  public final List<RedPackage> List;

  public RetActiveRedpackageList(List<RedPackage> List) {
    this(List, ByteString.EMPTY);
  }

  public RetActiveRedpackageList(List<RedPackage> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as RetActiveRedpackageList{}; when there are entries, the list's own
    // toString follows List=.
    if (!List.isEmpty()) builder.append(", List=").append(List);
    return builder.replace(0, 2, "RetActiveRedpackageList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveRedpackageList, Builder> {
    public List<RedPackage> List;

    public Builder() {
      // Must start mutable and non-null, because decode calls List.add on it directly.
      List = Internal.newMutableList();
    }

    public Builder List(List<RedPackage> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetActiveRedpackageList build() {
      return new RetActiveRedpackageList(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveRedpackageList extends ProtoAdapter<RetActiveRedpackageList> {
    ProtoAdapter_RetActiveRedpackageList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveRedpackageList.class);
    }

    @Override
    public int encodedSize(RetActiveRedpackageList value) {
      // Sums one key, one length prefix and the body per package; three packages of 20 body bytes
      // give 3 × (1 + 1 + 20) = 66 bytes. An empty list gives 0, so a message with no packages
      // encodes to only its unknown bytes.
      return RedPackage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveRedpackageList value) throws IOException {
      RedPackage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveRedpackageList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Packages may be interleaved with unknown tags; each tag-1 record is decoded and
          // appended at the point where it is read.
          case 1: builder.List.add(RedPackage.ADAPTER.decode(reader)); break;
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
    public RetActiveRedpackageList redact(RetActiveRedpackageList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.List, RedPackage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
