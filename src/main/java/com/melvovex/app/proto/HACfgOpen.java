/*
 * Represents an entry with a required integer id, a required description and a repeated list of
 * ActiveGiftNode messages, encoded as a Wire protobuf message. The Builder accumulates values and
 * checks the two required fields at build time. The adapter writes tags 1 to 3, one tag-3 record
 * per gift element. Its decode appends each tag-3 record to the builder's list before building.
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

public final class HACfgOpen extends Message<HACfgOpen, HACfgOpen.Builder> {
  public static final ProtoAdapter<HACfgOpen> ADAPTER = new ProtoAdapter_HACfgOpen();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OID = 0;

  public static final String DEFAULT_ODESC = "";

  public final Integer oid;

  public final String odesc;

  public final List<ActiveGiftNode> gift;

  public HACfgOpen(Integer oid, String odesc, List<ActiveGiftNode> gift) {
    this(oid, odesc, gift, ByteString.EMPTY);
  }

  public HACfgOpen(Integer oid, String odesc, List<ActiveGiftNode> gift, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.oid = oid;
    this.odesc = odesc;
    // Stored as an immutable copy, so later changes to the list passed in do not show through this
    // message.
    this.gift = Internal.immutableCopyOf("gift", gift);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.oid = oid;
    builder.odesc = odesc;
    // The builder gets its own mutable copy, so callers can add or remove gifts without touching
    // this instance.
    builder.gift = Internal.copyOf("gift", gift);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", o=").append(oid);
    builder.append(", o=").append(odesc);
    // An empty gift list is left out of the text, so a message with no gifts prints only its id
    // and description.
    if (!gift.isEmpty()) builder.append(", g=").append(gift);
    return builder.replace(0, 2, "HACfgOpen{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HACfgOpen, Builder> {
    public Integer oid;

    public String odesc;

    public List<ActiveGiftNode> gift;

    public Builder(boolean setDefaults) {
      // setDefaults is ignored here. The list always starts empty and mutable so decode can append
      // to it directly.
      gift = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder oid(Integer oid) {
      this.oid = oid;
      return this;
    }

    public Builder odesc(String odesc) {
      this.odesc = odesc;
      return this;
    }

    public Builder gift(List<ActiveGiftNode> gift) {
      // Rejects a list that contains null elements. The list itself is stored by reference, and
      // build hands it to the constructor, which copies it.
      Internal.checkElementsNotNull(gift);
      this.gift = gift;
      return this;
    }

    @Override
    public HACfgOpen build() {
      if (oid == null
          || odesc == null) {
        throw Internal.missingRequiredFields(oid, "o",
            odesc, "o");
      }
      return new HACfgOpen(oid, odesc, gift, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HACfgOpen extends ProtoAdapter<HACfgOpen> {
    ProtoAdapter_HACfgOpen() {
      super(FieldEncoding.LENGTH_DELIMITED, HACfgOpen.class);
    }

    @Override
    public int encodedSize(HACfgOpen value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.oid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.odesc)
          + ActiveGiftNode.ADAPTER.asRepeated().encodedSizeWithTag(3, value.gift)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HACfgOpen value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.oid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.odesc);
      ActiveGiftNode.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.gift);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HACfgOpen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.oid(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.odesc(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record yields one element, so three such records decode into a list of
          // three gifts in wire order.
          case 3: builder.gift.add(ActiveGiftNode.ADAPTER.decode(reader)); break;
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
    public HACfgOpen redact(HACfgOpen value) {
      Builder builder = value.newBuilder();
      // Each gift element is replaced by its own redacted form, oid and odesc are kept, and
      // unknown fields are dropped.
      Internal.redactElements(builder.gift, ActiveGiftNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
