/*
 * Defines a Wire protobuf response holding a repeated list of nested ActivityData messages, each
 * with a required int32 in field 1 and an optional uint32 in field 2. Both message types are built
 * through their Builders, whose build methods are also the last step of decoding, so the
 * required-field check applies to hand-built and wire-read values alike. Each adapter's decode
 * walks the tags, routes known numbers into a builder and keeps any other tag as an unknown field,
 * which encode writes back after the known fields. encodedSize mirrors encode field by field, so
 * the two must change together.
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

public final class RetGetActivity extends Message<RetGetActivity, RetGetActivity.Builder> {
  public static final ProtoAdapter<RetGetActivity> ADAPTER = new ProtoAdapter_RetGetActivity();

  private static final long serialVersionUID = 0L;

  public final List<ActivityData> ActivitiesList;

  public RetGetActivity(List<ActivityData> ActivitiesList) {
    this(ActivitiesList, ByteString.EMPTY);
  }

  public RetGetActivity(List<ActivityData> ActivitiesList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wrapped as an immutable list, so a built message's entries cannot be added to or removed.
    this.ActivitiesList = Internal.immutableCopyOf("ActivitiesList", ActivitiesList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ActivitiesList = Internal.copyOf("ActivitiesList", ActivitiesList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing and leaves the builder empty; replace(0, 2, ...) then clamps its
    // end to length 0, giving "RetGetActivity{}". Otherwise the leading ", " of the first part is
    // overwritten by the prefix.
    if (!ActivitiesList.isEmpty()) builder.append(", A=").append(ActivitiesList);
    return builder.replace(0, 2, "RetGetActivity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetActivity, Builder> {
    public List<ActivityData> ActivitiesList;

    /**
     * forDecoding is ignored here; every builder starts with an empty mutable list, which decode
     * appends to directly.
     */
    public Builder(boolean forDecoding) {
      ActivitiesList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Rejects a list holding a null element, then keeps the given list itself, replacing any
     * entries gathered so far.
     */
    public Builder ActivitiesList(List<ActivityData> ActivitiesList) {
      Internal.checkElementsNotNull(ActivitiesList);
      this.ActivitiesList = ActivitiesList;
      return this;
    }

    @Override
    public RetGetActivity build() {
      return new RetGetActivity(ActivitiesList, super.buildUnknownFields());
    }
  }

  public static final class ActivityData extends Message<ActivityData, ActivityData.Builder> {
    public static final ProtoAdapter<ActivityData> ADAPTER = new ProtoAdapter_ActivityData();

    public static final Integer DEFAULT_ACTIVITYID = 0;

    public static final Integer DEFAULT_COID = 0;

    private static final long serialVersionUID = 0L;

    public final Integer ActivityID;

    public final Integer Coid;

    public ActivityData(Integer ActivityID, Integer Coid) {
      this(ActivityID, Coid, ByteString.EMPTY);
    }

    public ActivityData(Integer ActivityID, Integer Coid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ActivityID = ActivityID;
      this.Coid = Coid;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.ActivityID = ActivityID;
      builder.Coid = Coid;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // ActivityID is appended without a null check because build refuses a null ActivityID. A
      // decoded entry with ActivityID 5 and no field 2 prints as ActivityData{A=5, C=0}, since
      // decoding presets Coid.
      builder.append(", A=").append(ActivityID);
      if (Coid != null) builder.append(", C=").append(Coid);
      return builder.replace(0, 2, "ActivityData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ActivityData, Builder> {
      public Integer ActivityID;

      public Integer Coid;

      /**
       * A decoded entry therefore never has a null Coid, and re-encoding it writes field 2 even
       * when the input lacked it: value 0 adds 2 bytes, one tag byte and one varint byte.
       */
      public Builder(boolean forDecoding) {
        // Decoded messages start with Coid at its default value.
        if (forDecoding) {
          Coid = 0;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder ActivityID(Integer ActivityID) {
        this.ActivityID = ActivityID;
        return this;
      }

      public Builder Coid(Integer Coid) {
        this.Coid = Coid;
        return this;
      }

      @Override
      public ActivityData build() {
        // ActivityID is the only required field; a missing one throws here, which also aborts
        // decoding of the enclosing RetGetActivity.
        if (ActivityID == null) {
          throw Internal.missingRequiredFields(ActivityID, "A");
        }
        return new ActivityData(ActivityID, Coid, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ActivityData extends ProtoAdapter<ActivityData> {
      ProtoAdapter_ActivityData() {
        super(FieldEncoding.LENGTH_DELIMITED, ActivityData.class);
      }

      @Override
      public int encodedSize(ActivityData value) {
        // Sums the same fields encode writes: tag 1 always, tag 2 only for a non-null Coid, plus
        // the raw unknown-field bytes. For ActivityID 1 and Coid 0 that is 2 + 2 + 0 = 4 bytes.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ActivityID)
            + (value.Coid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Coid) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ActivityData value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ActivityID);
        if (value.Coid != null) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Coid);
        }
        // Unknown fields kept from decoding are written back after the known ones, so tags this
        // class does not know survive a pass through it.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ActivityData decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of the bounds set by beginMessage; a repeated tag
        // overwrites the earlier value through its setter, so the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              builder.ActivityID(ProtoAdapter.INT32.decode(reader));
              break;
            }
            case 2: {
              builder.Coid(ProtoAdapter.UINT32.decode(reader));
              break;
            }
            default: {
              // Any other tag is read with the raw adapter for its wire type and stored on the
              // builder instead of being dropped.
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
      public ActivityData redact(ActivityData value) {
        // Redaction only strips unknown fields; ActivityID and Coid are kept as they are.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetGetActivity extends ProtoAdapter<RetGetActivity> {
    ProtoAdapter_RetGetActivity() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetActivity.class);
    }

    @Override
    public int encodedSize(RetGetActivity value) {
      // asRepeated sizes each entry as its own tag-1 record; an empty list adds 0 bytes, so a
      // message with no entries and no unknown fields encodes to nothing.
      return ActivityData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ActivitiesList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetActivity value) throws IOException {
      ActivityData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ActivitiesList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one decoded entry, keeping wire order; an entry lacking
          // ActivityID makes its build throw and the whole decode fails.
          case 1: builder.ActivitiesList.add(ActivityData.ADAPTER.decode(reader)); break;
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
    public RetGetActivity redact(RetGetActivity value) {
      Builder builder = value.newBuilder();
      // Redacts every entry through ActivityData's adapter, then drops this message's own unknown
      // fields.
      Internal.redactElements(builder.ActivitiesList, ActivityData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
