/*
 * Defines an immutable protobuf message with three required fields: an integer Id (tag 1), a Name
 * string (tag 2) and a SelectAll flag (tag 3). A Builder collects the values and a private adapter
 * handles the wire format. Decoding, newBuilder() and redact() all produce instances through
 * build(), which refuses to create a message with any field missing. The adapter therefore writes
 * all three fields without null checks, followed by any unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GroupItem extends Message<GroupItem, GroupItem.Builder> {
  public static final ProtoAdapter<GroupItem> ADAPTER = new ProtoAdapter_GroupItem();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by Builder(boolean), so a field absent from the input stays
   * null.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_SELECTALL = false;

  public final Integer Id;

  public final String Name;

  public final Boolean SelectAll;

  public GroupItem(Integer Id, String Name, Boolean SelectAll) {
    this(Id, Name, SelectAll, ByteString.EMPTY);
  }

  public GroupItem(Integer Id, String Name, Boolean SelectAll, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Name = Name;
    this.SelectAll = SelectAll;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.Name = Name;
    builder.SelectAll = SelectAll;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All three are printed even when null, so the leading ", " always exists for replace to cut:
    // Id 7, Name "a", SelectAll true give GroupItem{I=7, N=a, S=true}.
    builder.append(", I=").append(Id);
    builder.append(", N=").append(Name);
    builder.append(", S=").append(SelectAll);
    return builder.replace(0, 2, "GroupItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupItem, Builder> {
    public Integer Id;

    public String Name;

    public Boolean SelectAll;

    public Builder() {
    }

    /**
     * The flag has no effect here; decode passes true, but the fields still start null.
     */
    public Builder(boolean setDefaults) {
      this();
    }

    public Builder Id(Integer Id) {
      this.Id = Id;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder SelectAll(Boolean SelectAll) {
      this.SelectAll = SelectAll;
      return this;
    }

    @Override
    public GroupItem build() {
      // Throws an exception naming each absent field by its label I, N or S. Input lacking tag 3,
      // for example, makes decode throw instead of returning a message.
      if (Id == null
          || Name == null
          || SelectAll == null) {
        throw Internal.missingRequiredFields(Id, "I",
            Name, "N",
            SelectAll, "S");
      }
      return new GroupItem(Id, Name, SelectAll, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupItem extends ProtoAdapter<GroupItem> {
    ProtoAdapter_GroupItem() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupItem.class);
    }

    @Override
    public int encodedSize(GroupItem value) {
      // Uses no null checks, relying on build() having set all three, and must match encode field
      // for field. A BOOL costs one key byte and one value byte, so SelectAll always adds 2.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.SelectAll)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupItem value) throws IOException {
      // Fields are written in tag order 1, 2, 3, then the unknown fields byte for byte.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.SelectAll);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the last occurrence wins; tags other than 1 to 3 are kept as raw
          // unknown values below.
          case 1: builder.Id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.SelectAll(ProtoAdapter.BOOL.decode(reader)); break;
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
    public GroupItem redact(GroupItem value) {
      // Rebuilding goes through build() again, so the required-field check repeats; only unknown
      // fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
