/*
 * Models a script id together with an ordered list of role-id and text pairs as protobuf messages
 * on the Wire runtime. Each message is immutable and is made through its Builder, whose build()
 * rejects missing required fields; newBuilder() goes the other way so a value can be edited and
 * rebuilt. The nested adapters turn messages to and from the wire format: ScriptActorLine writes
 * its id as field 1 and each ActorLine as a separate field 2 record. Decoding fills a Builder tag
 * by tag and then calls build(). Tags the adapters do not know are kept as unknown fields and
 * written back after the known ones.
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

public final class ScriptActorLine extends Message<ScriptActorLine, ScriptActorLine.Builder> {
  /**
   * Every constructor below hands this adapter to the Message superclass, so the base class
   * encodes instances through it.
   */
  public static final ProtoAdapter<ScriptActorLine> ADAPTER = new ProtoAdapter_ScriptActorLine();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_SCRIPTID = 0;

  /**
   * 剧本id
   */
  public final Integer ScriptId;

  /**
   * 台词
   */
  public final List<ActorLine> Lines;

  public ScriptActorLine(Integer ScriptId, List<ActorLine> Lines) {
    this(ScriptId, Lines, ByteString.EMPTY);
  }

  /**
   * Constructing directly skips the Builder's required-field check, so a null ScriptId is accepted
   * here and only build() refuses it.
   */
  public ScriptActorLine(Integer ScriptId, List<ActorLine> Lines, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ScriptId = ScriptId;
    this.Lines = Internal.immutableCopyOf("Lines", Lines);
  }

  @Override
  public Builder newBuilder() {
    // The id, the lines and the unknown fields all move into the builder, so an unchanged builder
    // rebuilds a message with the same content.
    Builder builder = new Builder();
    builder.ScriptId = ScriptId;
    builder.Lines = Internal.copyOf("Lines", Lines);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part is prefixed with ", " and the first two characters are then replaced by the class
    // name; for ScriptId 7 and no lines, ", S=7" becomes "ScriptActorLine{S=7}". An empty Lines
    // list is left out entirely.
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(ScriptId);
    if (!Lines.isEmpty()) builder.append(", L=").append(Lines);
    return builder.replace(0, 2, "ScriptActorLine{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ScriptActorLine, Builder> {
    public Integer ScriptId;

    public List<ActorLine> Lines;

    /**
     * The flag changes nothing here; the constructor only creates the mutable list that decode
     * appends to with Lines.add.
     */
    public Builder(boolean withDefaults) {
      Lines = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 剧本id
     */
    public Builder ScriptId(Integer ScriptId) {
      this.ScriptId = ScriptId;
      return this;
    }

    /**
     * 台词
     */
    public Builder Lines(List<ActorLine> Lines) {
      // The given list is kept by reference, replacing the one the constructor made, so later
      // changes the caller makes to it are seen by build().
      Internal.checkElementsNotNull(Lines);
      this.Lines = Lines;
      return this;
    }

    @Override
    public ScriptActorLine build() {
      // ScriptId is the only required field and Lines may stay empty; a null ScriptId makes
      // build() throw the exception from Internal.missingRequiredFields, labelled "S".
      if (ScriptId == null) {
        throw Internal.missingRequiredFields(ScriptId, "S");
      }
      return new ScriptActorLine(ScriptId, Lines, super.buildUnknownFields());
    }
  }

  /**
   * A single spoken line in which RoleId and TextLine are both required, encoded as fields 1 and
   * 2.
   */
  public static final class ActorLine extends Message<ActorLine, ActorLine.Builder> {
    public static final ProtoAdapter<ActorLine> ADAPTER = new ProtoAdapter_ActorLine();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ROLEID = 0;

    public static final String DEFAULT_TEXTLINE = "";

    /**
     * 角色id
     */
    public final Integer RoleId;

    /**
     * 角色说台词
     */
    public final String TextLine;

    public ActorLine(Integer RoleId, String TextLine) {
      this(RoleId, TextLine, ByteString.EMPTY);
    }

    /**
     * As with the outer type, direct construction accepts nulls; only the Builder's build() checks
     * RoleId and TextLine.
     */
    public ActorLine(Integer RoleId, String TextLine, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.RoleId = RoleId;
      this.TextLine = TextLine;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.RoleId = RoleId;
      builder.TextLine = TextLine;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      // Both fields are always printed, so RoleId 3 with text "hi" renders as "ActorLine{R=3,
      // T=hi}".
      StringBuilder builder = new StringBuilder();
      builder.append(", R=").append(RoleId);
      builder.append(", T=").append(TextLine);
      return builder.replace(0, 2, "ActorLine{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ActorLine, Builder> {
      public Integer RoleId;

      public String TextLine;

      public Builder(boolean withDefaults) {
      }

      public Builder() {
        this(false);
      }

      /**
       * 角色id
       */
      public Builder RoleId(Integer RoleId) {
        this.RoleId = RoleId;
        return this;
      }

      /**
       * 角色说台词
       */
      public Builder TextLine(String TextLine) {
        this.TextLine = TextLine;
        return this;
      }

      @Override
      public ActorLine build() {
        // If either field is null this throws, and the values and labels of both fields are passed
        // even when only one of them is missing.
        if (RoleId == null
            || TextLine == null) {
          throw Internal.missingRequiredFields(RoleId, "R",
              TextLine, "T");
        }
        return new ActorLine(RoleId, TextLine, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ActorLine extends ProtoAdapter<ActorLine> {
      ProtoAdapter_ActorLine() {
        super(FieldEncoding.LENGTH_DELIMITED, ActorLine.class);
      }

      @Override
      public int encodedSize(ActorLine value) {
        // This must add up the same fields that encode writes, tag for tag, plus the raw
        // unknown-field bytes, because the length prefix of a length-delimited message is taken
        // from this size.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.RoleId)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.TextLine)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ActorLine value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.RoleId);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.TextLine);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ActorLine decode(ProtoReader reader) throws IOException {
        // Fields are set in the order they are read, so a tag seen twice keeps the later value,
        // and build() at the end throws if field 1 or field 2 never arrived.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, which are bounded by the token
        // from beginMessage; endMessage must then receive that same token.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.RoleId(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.TextLine(ProtoAdapter.STRING.decode(reader)); break;
            // Unrecognised tags are decoded raw by their wire encoding and stored, so re-encoding
            // writes them back after the known fields.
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
      public ActorLine redact(ActorLine value) {
        // Both fields are kept and only the unknown fields are dropped.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_ScriptActorLine extends ProtoAdapter<ScriptActorLine> {
    ProtoAdapter_ScriptActorLine() {
      super(FieldEncoding.LENGTH_DELIMITED, ScriptActorLine.class);
    }

    @Override
    public int encodedSize(ScriptActorLine value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ScriptId)
          + ScriptActorLine.ActorLine.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Lines)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ScriptActorLine value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ScriptId);
      // Each ActorLine becomes its own field 2 record, and decode appends each one as it arrives,
      // so the list order survives a round trip.
      ScriptActorLine.ActorLine.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Lines);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ScriptActorLine decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ScriptId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Lines.add(ScriptActorLine.ActorLine.ADAPTER.decode(reader)); break;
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
    public ScriptActorLine redact(ScriptActorLine value) {
      Builder builder = value.newBuilder();
      // Nested lines are redacted through the ActorLine adapter, whose redact drops their unknown
      // fields, before the outer unknown fields are cleared.
      Internal.redactElements(builder.Lines, ScriptActorLine.ActorLine.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
