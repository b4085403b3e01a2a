/*
 * Holds one level-award entry as a Wire protobuf message with a required level, a repeated list of
 * TowerAward messages and two optional fields, and converts it to and from the wire format.
 * Builder.build() requires only Level, and the adapter writes TaskLimit and Condition only when
 * they are non-null. A Builder created with defaults, as decode() uses, starts those two at their
 * proto defaults, so decoded messages carry them even when the tags were absent while hand-built
 * ones may not.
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

public final class SculptureLevelAward extends Message<SculptureLevelAward, SculptureLevelAward.Builder> {
  public static final ProtoAdapter<SculptureLevelAward> ADAPTER = new ProtoAdapter_SculptureLevelAward();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LEVEL = 0;

  public static final Integer DEFAULT_TASKLIMIT = 0;

  public static final String DEFAULT_CONDITION = "";

  public final Integer Level;

  public final List<TowerAward> Awards;

  public final Integer TaskLimit;

  public final String Condition;

  public SculptureLevelAward(Integer Level, List<TowerAward> Awards, Integer TaskLimit,
      String Condition) {
    this(Level, Awards, TaskLimit, Condition, ByteString.EMPTY);
  }

  public SculptureLevelAward(Integer Level, List<TowerAward> Awards, Integer TaskLimit,
      String Condition, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Level = Level;
    // Awards passes through Internal.immutableCopyOf; TaskLimit and Condition may stay null and
    // are then left out of encoding and toString.
    this.Awards = Internal.immutableCopyOf("Awards", Awards);
    this.TaskLimit = TaskLimit;
    this.Condition = Condition;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Level = Level;
    // Awards becomes a mutable list in the builder, while TaskLimit and Condition are copied as
    // they are, null included.
    builder.Awards = Internal.copyOf("Awards", Awards);
    builder.TaskLimit = TaskLimit;
    builder.Condition = Condition;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", L=").append(Level);
    if (!Awards.isEmpty()) builder.append(", A=").append(Awards);
    // Unlike Level, the optional fields are printed only when set.
    if (TaskLimit != null) builder.append(", T=").append(TaskLimit);
    if (Condition != null) builder.append(", C=").append(Condition);
    return builder.replace(0, 2, "SculptureLevelAward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SculptureLevelAward, Builder> {
    public Integer Level;

    public List<TowerAward> Awards;

    public Integer TaskLimit;

    public String Condition;

    public Builder(boolean useDefaults) {
      // Awards always starts empty so decode() can append to it.
      Awards = Internal.newMutableList();
      // Decoding starts from the proto defaults of the optional fields.
      if (useDefaults) {
        TaskLimit = 0;
        Condition = "";
      }
    }

    /**
     * This form leaves TaskLimit and Condition null, so a message built from it omits tags 3 and 4
     * when encoded.
     */
    public Builder() {
      this(false);
    }

    public Builder Level(Integer Level) {
      this.Level = Level;
      return this;
    }

    public Builder Awards(List<TowerAward> Awards) {
      // A list containing a null element is rejected; otherwise the caller's list object itself is
      // kept until the constructor makes it immutable.
      Internal.checkElementsNotNull(Awards);
      this.Awards = Awards;
      return this;
    }

    public Builder TaskLimit(Integer TaskLimit) {
      this.TaskLimit = TaskLimit;
      return this;
    }

    public Builder Condition(String Condition) {
      this.Condition = Condition;
      return this;
    }

    @Override
    public SculptureLevelAward build() {
      // Level is the only required field: Awards may be empty and the two optional fields null.
      if (Level == null) {
        throw Internal.missingRequiredFields(Level, "L");
      }
      return new SculptureLevelAward(Level, Awards, TaskLimit, Condition, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SculptureLevelAward extends ProtoAdapter<SculptureLevelAward> {
    ProtoAdapter_SculptureLevelAward() {
      super(FieldEncoding.LENGTH_DELIMITED, SculptureLevelAward.class);
    }

    @Override
    public int encodedSize(SculptureLevelAward value) {
      // Each optional field adds zero bytes when null, mirroring the null checks in encode() so
      // the computed size matches the written bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Level)
          + TowerAward.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Awards)
          + (value.TaskLimit != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.TaskLimit) : 0)
          + (value.Condition != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Condition) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SculptureLevelAward value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Level);
      TowerAward.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Awards);
      // A decoded message always has TaskLimit set, so re-encoding writes tag 3 even when the
      // input lacked it, e.g. as 0.
      if (value.TaskLimit != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.TaskLimit);
      }
      if (value.Condition != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Condition);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SculptureLevelAward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Awards tags append one element each, later occurrences of other known tags replace earlier
      // ones, and unrecognised tags are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Level(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.Awards.add(TowerAward.ADAPTER.decode(reader)); break;
          case 3: builder.TaskLimit(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Condition(ProtoAdapter.STRING.decode(reader)); break;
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
    public SculptureLevelAward redact(SculptureLevelAward value) {
      // Only the Awards elements are redacted; Level, TaskLimit and Condition are kept as they
      // are, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Awards, TowerAward.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
