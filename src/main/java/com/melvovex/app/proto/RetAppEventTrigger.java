/*
 * Holds a message with a 64-bit AppId, a list of AppAction entries and a 32-bit Time, and converts
 * it to and from protobuf bytes through the Wire library. Instances are read-only, so changes go
 * through newBuilder, edits on the Builder, then build, which rejects a missing AppId or Time. The
 * nested adapter writes AppId as tag 1, each action as a repeated tag 2 and Time as tag 3, then
 * appends any unknown fields kept from decoding; decode reverses this through a Builder.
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

public final class RetAppEventTrigger extends Message<RetAppEventTrigger, RetAppEventTrigger.Builder> {
  public static final ProtoAdapter<RetAppEventTrigger> ADAPTER = new ProtoAdapter_RetAppEventTrigger();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_APPID = 0L;

  public static final Integer DEFAULT_TIME = 0;

  public final Long AppId;

  /**
   * 操作
   */
  public final List<AppAction> Actions;

  public final Integer Time;

  public RetAppEventTrigger(Long AppId, List<AppAction> Actions, Integer Time) {
    this(AppId, Actions, Time, ByteString.EMPTY);
  }

  public RetAppEventTrigger(Long AppId, List<AppAction> Actions, Integer Time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.AppId = AppId;
    // Stores a read-only copy, so later edits to the caller's list or to a Builder's list do not
    // reach this message.
    this.Actions = Internal.immutableCopyOf("Actions", Actions);
    this.Time = Time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.AppId = AppId;
    // Gives the builder a mutable copy, so adding to builder.Actions leaves this message's list
    // untouched.
    builder.Actions = Internal.copyOf("Actions", Actions);
    builder.Time = Time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(AppId);
    if (!Actions.isEmpty()) builder.append(", A=").append(Actions);
    builder.append(", T=").append(Time);
    // Each part starts with ", ", and replacing the first two characters with the prefix drops the
    // leading separator: AppId 5, no actions and Time 10 give "RetAppEventTrigger{A=5, T=10}".
    return builder.replace(0, 2, "RetAppEventTrigger{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAppEventTrigger, Builder> {
    public Long AppId;

    public List<AppAction> Actions;

    public Integer Time;

    /**
     * The flag has no effect here; both constructors start Actions as an empty mutable list, which
     * decode appends to directly.
     */
    public Builder(boolean withDefaults) {
      Actions = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder AppId(Long AppId) {
      this.AppId = AppId;
      return this;
    }

    /**
     * 操作
     */
    public Builder Actions(List<AppAction> Actions) {
      // Rejects a list holding null elements; the list is kept by reference until build copies it.
      Internal.checkElementsNotNull(Actions);
      this.Actions = Actions;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    @Override
    public RetAppEventTrigger build() {
      // AppId and Time are required, and build throws naming each one that is missing; an empty
      // Actions list is accepted.
      if (AppId == null
          || Time == null) {
        throw Internal.missingRequiredFields(AppId, "A",
            Time, "T");
      }
      return new RetAppEventTrigger(AppId, Actions, Time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAppEventTrigger extends ProtoAdapter<RetAppEventTrigger> {
    ProtoAdapter_RetAppEventTrigger() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAppEventTrigger.class);
    }

    @Override
    public int encodedSize(RetAppEventTrigger value) {
      // Must count exactly the bytes that encode writes, tag for tag, or length prefixes written
      // around this message will be wrong.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.AppId)
          + AppAction.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Actions)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAppEventTrigger value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.AppId);
      AppAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Actions);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAppEventTrigger decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.AppId(ProtoAdapter.INT64.decode(reader)); break;
          // Each tag 2 decodes one AppAction and appends it, keeping wire order; a repeated tag 1
          // or 3 overwrites the earlier value.
          case 2: builder.Actions.add(AppAction.ADAPTER.decode(reader)); break;
          case 3: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire encoding and kept as
          // unknown fields, which encode writes back after the known ones.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if the input lacked tag 1 or tag 3.
      return builder.build();
    }

    @Override
    public RetAppEventTrigger redact(RetAppEventTrigger value) {
      Builder builder = value.newBuilder();
      // Redacts each action through its own adapter and drops unknown fields, keeping AppId and
      // Time as they are.
      Internal.redactElements(builder.Actions, AppAction.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
