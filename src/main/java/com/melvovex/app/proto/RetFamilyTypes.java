/*
 * Wraps a single repeated field of FamilyType entries under tag 1 as a Wire protobuf message. It
 * has no required fields, so an empty or absent list still builds. The adapter appends one entry
 * per tag-1 occurrence while decoding, writes the list back with FamilyType's adapter, and then
 * re-emits any unknown fields it saw. Instances are not edited in place: newBuilder gives a list
 * from Internal.copyOf, and build passes it back through the constructor.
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

public final class RetFamilyTypes extends Message<RetFamilyTypes, RetFamilyTypes.Builder> {
  public static final ProtoAdapter<RetFamilyTypes> ADAPTER = new ProtoAdapter_RetFamilyTypes();

  private static final long serialVersionUID = 0L;

  /**
   * Holds the result of Internal.immutableCopyOf. An absent list decodes to an empty one because
   * the decoding builder starts with a new mutable list.
   */
  public final List<FamilyType> List;

  public RetFamilyTypes(List<FamilyType> List) {
    this(List, ByteString.EMPTY);
  }

  public RetFamilyTypes(List<FamilyType> List, ByteString unknownFields) {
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
    // An empty list prints as RetFamilyTypes{}, since replace on the empty buffer only inserts the
    // prefix. A non-empty list has the leading comma of ", L=" dropped.
    if (!List.isEmpty()) {
      builder.append(", L=");
      builder.append(List);
    }
    return builder.replace(0, 2, "RetFamilyTypes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyTypes, Builder> {
    public List<FamilyType> List;

    public Builder(boolean withDefaults) {
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<FamilyType> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetFamilyTypes build() {
      return new RetFamilyTypes(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyTypes extends ProtoAdapter<RetFamilyTypes> {
    ProtoAdapter_RetFamilyTypes() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyTypes.class);
    }

    @Override
    public int encodedSize(RetFamilyTypes value) {
      // Matches encode exactly: each entry costs its tag, length prefix and body, plus the
      // unknown-field bytes.
      return FamilyType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyTypes value) throws IOException {
      FamilyType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyTypes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.List.add(FamilyType.ADAPTER.decode(reader)); break;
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
    public RetFamilyTypes redact(RetFamilyTypes value) {
      Builder builder = value.newBuilder();
      // Each entry is passed through FamilyType's redact before the unknown fields are cleared.
      Internal.redactElements(builder.List, FamilyType.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
