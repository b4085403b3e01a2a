/*
 * Carries a list of location entries and one selected id, where each Location is a nested message
 * with an id, a name and a code. RetAreaCode.ADAPTER writes the list as repeated field 1 and the
 * id as field 2, and hands each entry to Location.ADAPTER. decode fills a Builder and build()
 * checks the required values, so input lacking field 2 fails to decode. Unknown tags at either
 * level are kept and written after the known fields.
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

/**
 * 区域数据
 */
public final class RetAreaCode extends Message<RetAreaCode, RetAreaCode.Builder> {
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<RetAreaCode> ADAPTER = new RetAreaCodeAdapter();

  public static final Long DEFAULT_SELECTEDID = 0L;

  /**
   * 区域码列表
   */
  public final List<Location> list;

  /**
   * 选择的区域id
   */
  public final Long SelectedId;

  public RetAreaCode(List<Location> list, Long SelectedId) {
    this(list, SelectedId, ByteString.EMPTY);
  }

  public RetAreaCode(List<Location> list, Long SelectedId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps an immutable copy, so later edits to the caller's or builder's list do not
    // show through.
    this.list = Internal.immutableCopyOf("list", list);
    this.SelectedId = SelectedId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so edits to builder.list leave this message untouched.
    builder.list = Internal.copyOf("list", list);
    builder.SelectedId = SelectedId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part begins with ", " and an empty list is left out; replace then swaps the first two
    // characters for the prefix, so an empty list and SelectedId 5 give RetAreaCode{S=5}.
    if (!list.isEmpty()) builder.append(", l=").append(list);
    builder.append(", S=").append(SelectedId);
    return builder.replace(0, 2, "RetAreaCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAreaCode, Builder> {
    /**
     * 区域码列表
     */
    public List<Location> list;

    /**
     * 选择的区域id
     */
    public Long SelectedId;

    public Builder(boolean ignored) {
      // Starts with a mutable list so decode can append entries directly to builder.list.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 区域码列表
     */
    public Builder list(List<Location> list) {
      // Rejects a list holding a null entry; the list itself is stored as given, not copied.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    /**
     * 选择的区域id
     */
    public Builder SelectedId(Long SelectedId) {
      this.SelectedId = SelectedId;
      return this;
    }

    @Override
    public RetAreaCode build() {
      // SelectedId is required: a builder without it throws here, including one decoded from bytes
      // that lack field 2.
      if (SelectedId == null) {
        throw Internal.missingRequiredFields(SelectedId, "S");
      }
      return new RetAreaCode(list, SelectedId, super.buildUnknownFields());
    }
  }

  private static final class RetAreaCodeAdapter extends ProtoAdapter<RetAreaCode> {
    RetAreaCodeAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAreaCode.class);
    }

    @Override
    public int encodedSize(RetAreaCode value) {
      // Worked size: one Location with a 9-byte body costs 11 (tag, length byte, body), and
      // SelectedId 5 costs 2 (tag, varint), so 13 plus unknown bytes.
      return Location.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.SelectedId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAreaCode value) throws IOException {
      // The order written is list, then SelectedId, then any preserved unknown bytes; decode
      // accepts the tags in any order.
      Location.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.SelectedId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAreaCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      while (true) {
        int field = reader.nextTag();
        if (field == -1) break;
        switch (field) {
          // Each occurrence of tag 1 appends one Location, so repeated entries keep their arrival
          // order.
          case 1: builder.list.add(Location.ADAPTER.decode(reader)); break;
          // A second tag 2 overwrites the first, so the last value read wins.
          case 2: builder.SelectedId(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fe = reader.peekFieldEncoding();
            builder.addUnknownField(field, fe, fe.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetAreaCode redact(RetAreaCode value) {
      Builder builder = value.newBuilder();
      // Each Location is redacted through its adapter, which clears that entry's unknown fields.
      Internal.redactElements(builder.list, Location.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Single area entry; its Builder requires all three values before it will build.
   */
  public static final class Location extends Message<Location, Location.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<Location> ADAPTER = new LocationAdapter();

    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_CODE = "";

    /**
     * id
     */
    public final Long Id;

    /**
     * 名称
     */
    public final String Name;

    /**
     * 代码
     */
    public final String Code;

    public Location(Long Id, String Name, String Code) {
      this(Id, Name, Code, ByteString.EMPTY);
    }

    public Location(Long Id, String Name, String Code, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Id = Id;
      this.Name = Name;
      this.Code = Code;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Id = Id;
      builder.Name = Name;
      builder.Code = Code;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // All three values are printed, null or not: Id 1, Name "ab", Code "c" give Location{I=1,
      // N=ab, C=c}.
      builder.append(", I=").append(Id);
      builder.append(", N=").append(Name);
      builder.append(", C=").append(Code);
      return builder.replace(0, 2, "Location{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Location, Builder> {
      /**
       * id
       */
      public Long Id;

      /**
       * 名称
       */
      public String Name;

      /**
       * 代码
       */
      public String Code;

      public Builder(boolean ignored) {
      }

      public Builder() {
        this(false);
      }

      /**
       * id
       */
      public Builder Id(Long Id) {
        this.Id = Id;
        return this;
      }

      /**
       * 名称
       */
      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      /**
       * 代码
       */
      public Builder Code(String Code) {
        this.Code = Code;
        return this;
      }

      @Override
      public Location build() {
        if (Id == null
            || Name == null
            || Code == null) {
          // The thrown exception names the missing values by their short labels I, N and C.
          throw Internal.missingRequiredFields(Id, "I",
              Name, "N",
              Code, "C");
        }
        return new Location(Id, Name, Code, super.buildUnknownFields());
      }
    }

    private static final class LocationAdapter extends ProtoAdapter<Location> {
      LocationAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, Location.class);
      }

      @Override
      public int encodedSize(Location value) {
        // Example: Id 1, Name "ab", Code "c" cost 2 + 4 + 3 = 9 bytes, since each field has a
        // one-byte tag and each string a length byte.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Code)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Location value) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Code);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Location decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        while (true) {
          int field = reader.nextTag();
          if (field == -1) break;
          // Tags 1 to 3 map to Id, Name and Code; a repeated tag overwrites the earlier value.
          switch (field) {
            case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Code(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fe = reader.peekFieldEncoding();
              builder.addUnknownField(field, fe, fe.rawProtoAdapter().decode(reader));
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public Location redact(Location value) {
        Builder builder = value.newBuilder();
        // Only unknown fields are dropped; Id, Name and Code survive redaction.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
