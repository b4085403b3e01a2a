/*
 * Defines an immutable Wire protobuf message that holds three repeated lists of name/description
 * pairs in fields 1, 2 and 3, along with the nested pair message. Callers build messages through a
 * Builder, and build() copies its lists into unmodifiable ones; newBuilder() goes the other way
 * and returns fresh mutable copies. The private adapters encode messages to bytes and decode them
 * back. The outer adapter hands each list element to the nested adapter and keeps any tag it does
 * not recognize as an unknown field, so re-encoding reproduces it. A pair missing either string
 * fails to build, and that failure aborts the decode of the whole outer message.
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

public final class RetLevelRules extends Message<RetLevelRules, RetLevelRules.Builder> {
  public static final ProtoAdapter<RetLevelRules> ADAPTER = new ProtoAdapter_RetLevelRules();

  private static final long serialVersionUID = 0L;

  /**
   * Unmodifiable list for field 1, in wire order; it is empty rather than null when the data held
   * no tag-1 entries.
   */
  public final List<RetLevelRules.RulesInfo> active;

  public final List<RetLevelRules.RulesInfo> charm;

  public final List<RetLevelRules.RulesInfo> asset;

  public RetLevelRules(List<RetLevelRules.RulesInfo> active, List<RetLevelRules.RulesInfo> charm,
      List<RetLevelRules.RulesInfo> asset) {
    this(active, charm, asset, ByteString.EMPTY);
  }

  public RetLevelRules(List<RetLevelRules.RulesInfo> active, List<RetLevelRules.RulesInfo> charm,
      List<RetLevelRules.RulesInfo> asset, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each list is copied into an unmodifiable list, so later edits to the builder's or the
    // caller's list do not reach this message.
    this.active = Internal.immutableCopyOf("active", active);
    this.charm = Internal.immutableCopyOf("charm", charm);
    this.asset = Internal.immutableCopyOf("asset", asset);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // These are mutable copies, so editing the returned builder leaves this message unchanged;
    // unknown fields are carried over as well.
    builder.active = Internal.copyOf("active", active);
    builder.charm = Internal.copyOf("charm", charm);
    builder.asset = Internal.copyOf("asset", asset);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!active.isEmpty()) {
      builder.append(", a=").append(active);
    }
    if (!charm.isEmpty()) {
      builder.append(", c=").append(charm);
    }
    if (!asset.isEmpty()) {
      builder.append(", a=").append(asset);
    }
    // Each part that is present starts with ", ", and replacing the first two characters with the
    // prefix drops the leading separator. Example: when only charm holds items the result is
    // "RetLevelRules{c=[...]}"; when all lists are empty the buffer is empty and the result is
    // "RetLevelRules{}".
    return builder.replace(0, 2, "RetLevelRules{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLevelRules, Builder> {
    public List<RetLevelRules.RulesInfo> active;

    public List<RetLevelRules.RulesInfo> charm;

    public List<RetLevelRules.RulesInfo> asset;

    /**
     * The flag is ignored here: the lists always start empty and mutable, and decode relies on
     * that when it appends elements one at a time.
     */
    public Builder(boolean applyDefaults) {
      active = Internal.newMutableList();
      charm = Internal.newMutableList();
      asset = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Rejects null elements but stores the given list itself rather than a copy; the copy is made
     * in build(), so changes to this list before build() still take effect.
     */
    public Builder active(List<RetLevelRules.RulesInfo> active) {
      Internal.checkElementsNotNull(active);
      this.active = active;
      return this;
    }

    public Builder charm(List<RetLevelRules.RulesInfo> charm) {
      Internal.checkElementsNotNull(charm);
      this.charm = charm;
      return this;
    }

    public Builder asset(List<RetLevelRules.RulesInfo> asset) {
      Internal.checkElementsNotNull(asset);
      this.asset = asset;
      return this;
    }

    @Override
    public RetLevelRules build() {
      // Unknown fields gathered during decode or from newBuilder() are attached to the new
      // message.
      return new RetLevelRules(active, charm, asset, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLevelRules extends ProtoAdapter<RetLevelRules> {
    ProtoAdapter_RetLevelRules() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLevelRules.class);
    }

    @Override
    public int encodedSize(RetLevelRules value) {
      // Each element of a repeated field costs its own tag, length prefix and body, and an empty
      // list adds 0; unknown fields count at their raw byte size.
      return RetLevelRules.RulesInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.active)
          + RetLevelRules.RulesInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.charm)
          + RetLevelRules.RulesInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.asset)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLevelRules value) throws IOException {
      // Fields are written in the order 1, 2, 3 and the raw unknown bytes come last, so unknown
      // fields follow the known ones in the output.
      RetLevelRules.RulesInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.active);
      RetLevelRules.RulesInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.charm);
      RetLevelRules.RulesInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.asset);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLevelRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token ties this call to endMessage, which checks that reading stopped at this
      // message's end; nextTag returns -1 once that end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of a tag appends one element, so the list keeps wire order; a
          // RulesInfo that lacks a required string throws here and ends the whole decode.
          case 1: builder.active.add(RetLevelRules.RulesInfo.ADAPTER.decode(reader)); break;
          case 2: builder.charm.add(RetLevelRules.RulesInfo.ADAPTER.decode(reader)); break;
          case 3: builder.asset.add(RetLevelRules.RulesInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read according to their wire type and stored, so re-encoding
            // reproduces them instead of dropping them.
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
    public RetLevelRules redact(RetLevelRules value) {
      Builder builder = value.newBuilder();
      // Elements pass through RulesInfo's redact, which keeps name and des and strips only their
      // unknown fields; this message's own unknown fields are cleared afterwards.
      Internal.redactElements(builder.active, RetLevelRules.RulesInfo.ADAPTER);
      Internal.redactElements(builder.charm, RetLevelRules.RulesInfo.ADAPTER);
      Internal.redactElements(builder.asset, RetLevelRules.RulesInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A name/description pair and the element type of all three lists; both strings are required,
   * and Builder.build() checks them.
   */
  public static final class RulesInfo extends Message<RetLevelRules.RulesInfo, RulesInfo.Builder> {
    public static final ProtoAdapter<RulesInfo> ADAPTER = new ProtoAdapter_RulesInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DES = "";

    public final String name;

    public final String des;

    public RulesInfo(String name, String des) {
      this(name, des, ByteString.EMPTY);
    }

    public RulesInfo(String name, String des, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.des = des;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.des = des;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", n=").append(name);
      builder.append(", d=").append(des);
      // Both parts are always appended, so a pair with name x and des y prints as "RulesInfo{n=x,
      // d=y}".
      return builder.replace(0, 2, "RulesInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetLevelRules.RulesInfo, RulesInfo.Builder> {
      public String name;

      public String des;

      /**
       * No defaults are applied even when the flag is true, so a decoded pair that lacks tag 1 or
       * 2 leaves that field null and build() rejects it.
       */
      public Builder(boolean applyDefaults) {
      }

      public Builder() {
        this(false);
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder des(String des) {
        this.des = des;
        return this;
      }

      @Override
      public RetLevelRules.RulesInfo build() {
        if (name == null
            || des == null) {
          // The exception names the missing fields by the labels n and d.
          throw Internal.missingRequiredFields(name, "n",
              des, "d");
        }
        return new RulesInfo(name, des, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RulesInfo extends ProtoAdapter<RetLevelRules.RulesInfo> {
      ProtoAdapter_RulesInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, RetLevelRules.RulesInfo.class);
      }

      @Override
      public int encodedSize(RetLevelRules.RulesInfo value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.des)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RetLevelRules.RulesInfo value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.des);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RetLevelRules.RulesInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // When a tag repeats, the later value overwrites the earlier one.
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.des(ProtoAdapter.STRING.decode(reader)); break;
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
      public RetLevelRules.RulesInfo redact(RetLevelRules.RulesInfo value) {
        // Redaction keeps both strings and removes only unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
