/*
 * Carries one optional nested message, Store at tag 1, and converts it to and from protobuf bytes
 * through the Wire library. Builder collects Store plus any unknown fields, build() produces the
 * immutable instance, and newBuilder() reverses that for edits. The adapter skips a null Store in
 * both encodedSize and encode. decode routes tag 1 through the nested type's adapter and keeps
 * other tags as unknown fields. redact applies the nested redactor and drops unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetTaobaoStore extends Message<RetTaobaoStore, RetTaobaoStore.Builder> {
  public static final ProtoAdapter<RetTaobaoStore> ADAPTER = new ProtoAdapter_RetTaobaoStore();

  private static final long serialVersionUID = 0L;

  public final TaobaoStore Store;

  public RetTaobaoStore(TaobaoStore Store) {
    this(Store, ByteString.EMPTY);
  }

  public RetTaobaoStore(TaobaoStore Store, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Store = Store;
  }

  public RetTaobaoStore.Builder newBuilder() {
    RetTaobaoStore.Builder builder = new RetTaobaoStore.Builder();
    builder.Store = Store;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When Store is null nothing is appended, and replace acts on an empty buffer with its end
    // clamped, so the output is just the class name followed by {}.
    if (Store != null) builder.append(", S=").append(Store);
    return builder.replace(0, 2, "RetTaobaoStore{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTaobaoStore, RetTaobaoStore.Builder> {
    public TaobaoStore Store;

    public Builder(boolean setDefaults) {
    }

    public Builder() {
      this(false);
    }

    public RetTaobaoStore.Builder Store(TaobaoStore Store) {
      this.Store = Store;
      return this;
    }

    public RetTaobaoStore build() {
      return new RetTaobaoStore(Store, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTaobaoStore extends ProtoAdapter<RetTaobaoStore> {
    ProtoAdapter_RetTaobaoStore() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTaobaoStore.class);
    }

    @Override
    public int encodedSize(RetTaobaoStore value) {
      // A null Store adds 0. An instance with no Store and no unknown fields therefore encodes to
      // zero bytes, and decoding zero bytes gives back an instance whose Store is null.
      return (value.Store != null ? TaobaoStore.ADAPTER.encodedSizeWithTag(1, value.Store) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTaobaoStore value) throws IOException {
      if (value.Store != null) TaobaoStore.ADAPTER.encodeWithTag(writer, 1, value.Store);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTaobaoStore decode(ProtoReader reader) throws IOException {
      // true has no effect because this Builder defines no defaults. Store stays null until tag 1
      // is seen, and a repeated tag 1 replaces the earlier value.
      RetTaobaoStore.Builder builder = new RetTaobaoStore.Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Store(TaobaoStore.ADAPTER.decode(reader));
            break;
          }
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
    public RetTaobaoStore redact(RetTaobaoStore value) {
      Builder builder = value.newBuilder();
      // The null check matters because Store is optional; unknown fields are then cleared so that
      // only the redacted Store remains.
      if (builder.Store != null) builder.Store = TaobaoStore.ADAPTER.redact(builder.Store);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
