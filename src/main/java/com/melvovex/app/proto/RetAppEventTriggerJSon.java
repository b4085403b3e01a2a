/*
 * Holds a message with a list of AppActionJson entries and a 32-bit Time, encoded with the Wire
 * library as repeated tag 1 and tag 2. Only Time is required: build throws without it, while an
 * empty action list is accepted. Instances are read-only; newBuilder copies the fields and unknown
 * fields into a Builder, and decode fills a Builder tag by tag before calling build.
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

public final class RetAppEventTriggerJSon extends Message<RetAppEventTriggerJSon, RetAppEventTriggerJSon.Builder> {
  public static final ProtoAdapter<RetAppEventTriggerJSon> ADAPTER = new ProtoAdapter_RetAppEventTriggerJSon();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TIME = 0;

  /**
   * 操作
   */
  public final List<AppActionJson> Actions;

  public final Integer Time;

  public RetAppEventTriggerJSon(List<AppActionJson> Actions, Integer Time) {
    this(Actions, Time, ByteString.EMPTY);
  }

  public RetAppEventTriggerJSon(List<AppActionJson> Actions, Integer Time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into a read-only list, so the caller's list and any Builder list can change without
    // affecting this message.
    this.Actions = Internal.immutableCopyOf("Actions", Actions);
    this.Time = Time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The copy is mutable, so edits through the builder leave this message untouched.
    builder.Actions = Internal.copyOf("Actions", Actions);
    builder.Time = Time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Actions.isEmpty()) builder.append(", A=").append(Actions);
    builder.append(", T=").append(Time);
    // With no actions and Time 7 the buffer is ", T=7", and replacing its first two characters
    // yields "RetAppEventTriggerJSon{T=7}".
    return builder.replace(0, 2, "RetAppEventTriggerJSon{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAppEventTriggerJSon, Builder> {
    public List<AppActionJson> Actions;

    public Integer Time;

    public Builder(boolean withDefaults) {
      // The flag is ignored; Actions always starts as an empty mutable list so decode can add to
      // it.
      Actions = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 操作
     */
    public Builder Actions(List<AppActionJson> Actions) {
      // Throws on null elements; the list itself is stored without copying until build.
      Internal.checkElementsNotNull(Actions);
      this.Actions = Actions;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    @Override
    public RetAppEventTriggerJSon build() {
      if (Time == null) {
        throw Internal.missingRequiredFields(Time, "T");
      }
      return new RetAppEventTriggerJSon(Actions, Time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAppEventTriggerJSon extends ProtoAdapter<RetAppEventTriggerJSon> {
    ProtoAdapter_RetAppEventTriggerJSon() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAppEventTriggerJSon.class);
    }

    @Override
    public int encodedSize(RetAppEventTriggerJSon value) {
      // Sums the same tags and fields encode writes, so the size matches the bytes produced; no
      // actions contribute zero bytes.
      return AppActionJson.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Actions)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAppEventTriggerJSon value) throws IOException {
      AppActionJson.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Actions);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAppEventTriggerJSon decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag 1 adds one decoded action to the end of the list, so element order follows
          // the input.
          case 1: builder.Actions.add(AppActionJson.ADAPTER.decode(reader)); break;
          case 2: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is kept as an unknown field with its wire encoding, so encode writes it
          // back after Time.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when the input carried no tag 2.
      return builder.build();
    }

    @Override
    public RetAppEventTriggerJSon redact(RetAppEventTriggerJSon value) {
      Builder builder = value.newBuilder();
      // Each action is redacted by its own adapter; unknown fields are dropped and Time is kept.
      Internal.redactElements(builder.Actions, AppActionJson.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
