/*
 * Wire protobuf message pairing a required RedPackage at tag 1 with a repeated list of
 * GetRedPackage entries at tag 2. Sizing, encoding, decoding and redaction of both fields are
 * delegated to those types' ADAPTER objects, so their wire formats carry through here. Decoding
 * appends each tag-2 entry to the Builder's mutable list in wire order, and build then requires
 * tag 1 to have been seen. The message's own List is produced through Internal.immutableCopyOf.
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

public final class RetActiveRedpackageShow extends Message<RetActiveRedpackageShow, RetActiveRedpackageShow.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetActiveRedpackageShow> ADAPTER = new ProtoAdapter_RetActiveRedpackageShow();

  public final RedPackage RedPackage_;

  public final List<GetRedPackage> List;

  public RetActiveRedpackageShow(RedPackage RedPackage_, List<GetRedPackage> List) {
    this(RedPackage_, List, ByteString.EMPTY);
  }

  public RetActiveRedpackageShow(RedPackage RedPackage_, List<GetRedPackage> List,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RedPackage_ = RedPackage_;
    // Internal.immutableCopyOf takes a field name used in its error reporting.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RedPackage_ = RedPackage_;
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // R is always printed, even when null. L appears only when the list has entries, so an empty
    // list is left out of the text.
    builder.append(", R=").append(RedPackage_);
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetActiveRedpackageShow{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveRedpackageShow, Builder> {
    public RedPackage RedPackage_;

    public List<GetRedPackage> List;

    public Builder(boolean decoding) {
      // Both constructors start with an empty mutable list, whatever the flag. This lets decode
      // add entries directly and means a builder with no entries builds with an empty list.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder RedPackage_(RedPackage RedPackage_) {
      this.RedPackage_ = RedPackage_;
      return this;
    }

    public Builder List(List<GetRedPackage> List) {
      // Null elements are rejected here. The list reference itself is then stored, so changes the
      // caller makes to it before build are included.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetActiveRedpackageShow build() {
      if (RedPackage_ == null) {
        // A decoded payload without tag 1 fails here, and the exception names the field as "R".
        throw Internal.missingRequiredFields(RedPackage_, "R");
      }
      return new RetActiveRedpackageShow(RedPackage_, List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveRedpackageShow extends ProtoAdapter<RetActiveRedpackageShow> {
    ProtoAdapter_RetActiveRedpackageShow() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveRedpackageShow.class);
    }

    @Override
    public int encodedSize(RetActiveRedpackageShow value) {
      // The repeated adapter gives each list element its own tag-2 header, and an empty list adds
      // no bytes.
      return RedPackage.ADAPTER.encodedSizeWithTag(1, value.RedPackage_)
          + GetRedPackage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveRedpackageShow value) throws IOException {
      RedPackage.ADAPTER.encodeWithTag(writer, 1, value.RedPackage_);
      // Order on the wire: the tag-1 message, then each list element as a separate tag-2 entry,
      // then the unknown fields.
      GetRedPackage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveRedpackageShow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the first value rather than merging with it.
          case 1: builder.RedPackage_(RedPackage.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence is appended, so three entries on the wire become a three-element
          // list in the same order.
          case 2: builder.List.add(GetRedPackage.ADAPTER.decode(reader)); break;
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
    public RetActiveRedpackageShow redact(RetActiveRedpackageShow value) {
      Builder builder = value.newBuilder();
      // The nested message and each list element are redacted through their own adapters before
      // the unknown fields are cleared.
      builder.RedPackage_ = RedPackage.ADAPTER.redact(builder.RedPackage_);
      Internal.redactElements(builder.List, GetRedPackage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
