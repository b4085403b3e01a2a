/*
 * Defines a Wire protobuf message that pairs a list of string key/value entries with a numeric
 * command, plus the nested KeyVal entry message. Each class is assembled through its Builder,
 * whose build() enforces the required fields. Each class is turned to and from bytes by its
 * private adapter, reached through the static ADAPTER. Decoding walks the tags into a
 * Builder(true) and ends in build(), so a stream that lacks a required field fails instead of
 * producing a message. Unknown tags survive a decode and encode round trip, and redact drops them.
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

public final class ReqHttpArgData extends Message<ReqHttpArgData, ReqHttpArgData.Builder> {
  /**
   * The constructor hands this adapter to the Message superclass, so every instance sizes, encodes
   * and redacts through it.
   */
  public static final ProtoAdapter<ReqHttpArgData> ADAPTER = new ProtoAdapter_ReqHttpArgData();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CMD = 0;

  /**
   * Never null after construction. It is written as field 1, one entry per element, in list order.
   */
  public final List<KeyVal> Args;

  /**
   * Required, and build() refuses null. It is written as uint32, so a negative Integer goes out as
   * its unsigned 32-bit value: -1 is sent as five varint bytes and decodes back as -1.
   */
  public final Integer Cmd;

  public ReqHttpArgData(List<KeyVal> Args, Integer Cmd) {
    this(Args, Cmd, ByteString.EMPTY);
  }

  public ReqHttpArgData(List<KeyVal> Args, Integer Cmd, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy and rejects a null list, so later edits to the caller's list don't
    // reach this message.
    this.Args = Internal.immutableCopyOf("Args", Args);
    this.Cmd = Cmd;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits to builder.Args leave this message
    // untouched.
    builder.Args = Internal.copyOf("Args", Args);
    builder.Cmd = Cmd;
    // Carries the unknown fields over, so a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Args is skipped when empty, but Cmd is always appended, so the leading ", " that replace(0,
    // 2, ...) strips always exists. For example, no args and Cmd 3 print as ReqHttpArgData{C=3}.
    if (!Args.isEmpty()) builder.append(", A=").append(Args);
    builder.append(", C=").append(Cmd);
    return builder.replace(0, 2, "ReqHttpArgData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHttpArgData, Builder> {
    public List<KeyVal> Args;

    public Integer Cmd;

    /**
     * The flag has no effect here. Both constructors start with an empty mutable list, which
     * decode appends to directly.
     */
    public Builder(boolean z) {
      Args = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Checks for null elements, then keeps the caller's list by reference, so later adds through
     * builder.Args change that same list.
     */
    public Builder Args(List<KeyVal> Args) {
      Internal.checkElementsNotNull(Args);
      this.Args = Args;
      return this;
    }

    public Builder Cmd(Integer Cmd) {
      this.Cmd = Cmd;
      return this;
    }

    @Override
    public ReqHttpArgData build() {
      // Only Cmd is checked. Args is at worst an empty list here, never null, unless the setter
      // was given null.
      if (Cmd == null) {
        throw Internal.missingRequiredFields(Cmd, "C");
      }
      // The constructor copies Args, so further use of this builder doesn't alter the built
      // message.
      return new ReqHttpArgData(Args, Cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHttpArgData extends ProtoAdapter<ReqHttpArgData> {
    ProtoAdapter_ReqHttpArgData() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHttpArgData.class);
    }

    @Override
    public int encodedSize(ReqHttpArgData value) {
      // Must agree byte for byte with encode. An empty list adds nothing, and each entry costs a
      // tag, a length prefix and its body. For example, Key "a" with Val "b" has a 6-byte body, so
      // its tag-1 entry takes 8 bytes.
      return KeyVal.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Args)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Cmd)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHttpArgData value) throws IOException {
      KeyVal.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Args);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Cmd);
      // Unknown fields kept at decode are appended after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHttpArgData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one entry, so stream order and duplicates are kept.
          case 1: builder.Args.add(KeyVal.ADAPTER.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier value, so the last Cmd in the stream wins.
          case 2: builder.Cmd(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with their wire encoding and stored raw, so encode can
            // write them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if no tag 2 was seen, because Cmd is still null.
      return builder.build();
    }

    @Override
    public ReqHttpArgData redact(ReqHttpArgData value) {
      Builder builder = value.newBuilder();
      // Redacts each entry of the builder's own copy. For KeyVal this only drops the entries'
      // unknown fields, so Key and Val stay.
      Internal.redactElements(builder.Args, KeyVal.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A single pair of strings, nested so it can be listed in Args. Both strings are required.
   */
  public static final class KeyVal extends Message<KeyVal, KeyVal.Builder> {
    public static final ProtoAdapter<KeyVal> ADAPTER = new ProtoAdapter_KeyVal();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_KEY = "";

    public static final String DEFAULT_VAL = "";

    public final String Key;

    public final String Val;

    public KeyVal(String Key, String Val) {
      this(Key, Val, ByteString.EMPTY);
    }

    public KeyVal(String Key, String Val, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Key = Key;
      this.Val = Val;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Key = Key;
      builder.Val = Val;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both parts are always appended, so the first ", " that replace removes always exists.
      builder.append(", K=").append(Key);
      builder.append(", V=").append(Val);
      return builder.replace(0, 2, "KeyVal{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<KeyVal, Builder> {
      public String Key;

      public String Val;

      /**
       * Sets nothing for either flag, so decoding starts with both strings null. build() then
       * fails unless tags 1 and 2 both appear.
       */
      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder Key(String Key) {
        this.Key = Key;
        return this;
      }

      public Builder Val(String Val) {
        this.Val = Val;
        return this;
      }

      @Override
      public KeyVal build() {
        // Empty strings pass, and only null is rejected. For Key "a" and Val null, the exception
        // lists only the V label.
        if (Key == null
            || Val == null) {
          throw Internal.missingRequiredFields(Key, "K",
                                                     Val, "V");
        }
        return new KeyVal(Key, Val, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_KeyVal extends ProtoAdapter<KeyVal> {
      ProtoAdapter_KeyVal() {
        super(FieldEncoding.LENGTH_DELIMITED, KeyVal.class);
      }

      @Override
      public int encodedSize(KeyVal value) {
        // Each string is sized as its UTF-8 bytes plus a tag byte and a length prefix. For
        // example, Key "a" and Val "b" give 3 + 3 = 6 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Key)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Val)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, KeyVal value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Key);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Val);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public KeyVal decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A later occurrence of the same tag replaces the earlier value.
            case 1: builder.Key(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Val(ProtoAdapter.STRING.decode(reader)); break;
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
      public KeyVal redact(KeyVal value) {
        Builder builder = value.newBuilder();
        // Key and Val are kept; only the unknown fields are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
