/*
 * Defines a Wire protobuf message that holds a repeated list of groups, where each group holds a
 * repeated list of entries with two required strings and eight optional fields. Decoding runs
 * top-down: the outer adapter reads each tag-1 field through plusGroup.ADAPTER, which reads its
 * own tag-1 entries through plusInfo.ADAPTER. Each level finishes by calling its Builder's build,
 * where the required-field checks run. Encoding mirrors this nesting, and each adapter's
 * encodedSize must count exactly the bytes its encode writes. Unknown tags are kept as raw bytes
 * at every level and written back after the known fields, while redaction walks the same nesting
 * and drops them.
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

public final class RetIconPlusList extends Message<RetIconPlusList, RetIconPlusList.Builder> {
  /**
   * Shared adapter instance that every constructor hands to Message, so each instance is encoded
   * and decoded through ProtoAdapter_RetIconPlusList.
   */
  public static final ProtoAdapter<RetIconPlusList> ADAPTER = new ProtoAdapter_RetIconPlusList();

  private static final long serialVersionUID = 0L;

  /**
   * Built with Internal.immutableCopyOf, so callers cannot add to it; a message decoded with no
   * tag-1 field holds an empty list.
   */
  public final List<plusGroup> list;

  public RetIconPlusList(List<plusGroup> list) {
    this(list, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the raw bytes of tags this class does not model; the one-argument
   * constructor passes ByteString.EMPTY.
   */
  public RetIconPlusList(List<plusGroup> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made there leave this message unchanged;
    // unknown fields carry over as well.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", l=").append(list);
    // With an empty list nothing was appended, and replace(0, 2, ...) clamps its end to length 0,
    // giving just RetIconPlusList{}; otherwise it overwrites the leading ", " with the class name.
    return builder.replace(0, 2, "RetIconPlusList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetIconPlusList, Builder> {
    /**
     * Public and mutable: decode appends to it directly, and build passes it to the constructor,
     * which copies it.
     */
    public List<plusGroup> list;

    public Builder(boolean z) {
      // Starting from an empty list lets decode call list.add with no null check.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<plusGroup> list) {
      // Rejects a list that contains null elements; the list itself is stored by reference, so
      // later changes the caller makes to it are seen until build.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetIconPlusList build() {
      // There are no required fields at this level, so an empty list builds a valid empty message.
      return new RetIconPlusList(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetIconPlusList extends ProtoAdapter<RetIconPlusList> {
    ProtoAdapter_RetIconPlusList() {
      // LENGTH_DELIMITED is the framing used when this message is nested as a field inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, RetIconPlusList.class);
    }

    @Override
    public int encodedSize(RetIconPlusList value) {
      // Sums, for each group, a tag byte, a length varint and the group body, then adds the raw
      // unknown bytes; this must stay in step with encode.
      return plusGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetIconPlusList value) throws IOException {
      // Writes one tag-1 field per group in list order; unknown fields are written last, so a
      // decode followed by an encode moves them after the known fields.
      plusGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetIconPlusList decode(ProtoReader reader) throws IOException {
      // Each tag-1 occurrence appends one group, so groups keep their wire order.
      Builder builder = new Builder(true);
      // The token marks where this message's bytes end; it is handed back to endMessage once
      // nextTag returns -1 at that boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // plusGroup.ADAPTER.decode throws when a group lacks its required fields, and that
          // aborts decoding of the whole list.
          case 1: builder.list.add(plusGroup.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read according to its own wire type and kept, so fields this schema
            // does not know survive a round trip.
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
    public RetIconPlusList redact(RetIconPlusList value) {
      Builder builder = value.newBuilder();
      // Replaces each group with its redacted form, which in turn strips unknown fields from its
      // entries; the list is the copy made by newBuilder, so the original value is untouched.
      Internal.redactElements(builder.list, plusGroup.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A group with a required name and a required count; nothing here ties total to the size of the
   * entry list.
   */
  public static final class plusGroup extends Message<plusGroup, plusGroup.Builder> {
    public static final ProtoAdapter<plusGroup> ADAPTER = new ProtoAdapter_plusGroup();

    private static final long serialVersionUID = 0L;

    /**
     * Decode does not apply these defaults: the group's Builder(true) leaves groupName and total
     * null until their tags are read.
     */
    public static final String DEFAULT_GROUPNAME = "";

    public static final Integer DEFAULT_TOTAL = 0;

    public final List<plusInfo> plusGroup;

    public final String groupName;

    public final Integer total;

    public plusGroup(List<plusInfo> plusGroup, String groupName, Integer total) {
      this(plusGroup, groupName, total, ByteString.EMPTY);
    }

    public plusGroup(List<plusInfo> plusGroup, String groupName, Integer total,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The entry list is copied read-only, while groupName and total are stored as given; only
      // build insists that they are non-null.
      this.plusGroup = Internal.immutableCopyOf("plusGroup", plusGroup);
      this.groupName = groupName;
      this.total = total;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.plusGroup = Internal.copyOf("plusGroup", plusGroup);
      builder.groupName = groupName;
      builder.total = total;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!plusGroup.isEmpty()) builder.append(", p=").append(plusGroup);
      // g and t are appended unconditionally, so the buffer is never empty and replace(0, 2, ...)
      // always overwrites a real ", "; null values print as null.
      builder.append(", g=").append(groupName);
      builder.append(", t=").append(total);
      return builder.replace(0, 2, "plusGroup{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<plusGroup, Builder> {
      public List<plusInfo> plusGroup;

      public String groupName;

      public Integer total;

      public Builder(boolean z) {
        plusGroup = Internal.newMutableList();
      }

      public Builder() {
        this(false);
      }

      public Builder plusGroup(List<plusInfo> plusGroup) {
        Internal.checkElementsNotNull(plusGroup);
        this.plusGroup = plusGroup;
        return this;
      }

      public Builder groupName(String groupName) {
        this.groupName = groupName;
        return this;
      }

      public Builder total(Integer total) {
        this.total = total;
        return this;
      }

      @Override
      public plusGroup build() {
        // A decoded group that lacks tag 2 or tag 3 throws here, because Builder(true) gives these
        // fields no default; for example, bytes holding only tag 2 with "a" fail with t reported
        // as missing.
        if (groupName == null
            || total == null) {
          throw Internal.missingRequiredFields(groupName, "g",
              total, "t");
        }
        return new plusGroup(plusGroup, groupName, total, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_plusGroup extends ProtoAdapter<plusGroup> {
      ProtoAdapter_plusGroup() {
        super(FieldEncoding.LENGTH_DELIMITED, plusGroup.class);
      }

      @Override
      public int encodedSize(plusGroup value) {
        // Example: a group with no entries, groupName "ab" and total 3 costs 4 bytes (tag, length,
        // two chars) plus 2 (tag, varint), 6 in all; a negative total is sign-extended to a
        // ten-byte varint, making that field 11 bytes.
        return plusInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.plusGroup)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.groupName)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.total)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, plusGroup value) throws IOException {
        plusInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.plusGroup);
        // The required fields are written with no null check, unlike the guarded optional fields
        // in plusInfo.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.groupName);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public plusGroup decode(ProtoReader reader) throws IOException {
        // This builder fills in no defaults, so an absent groupName or total stays null and build
        // rejects the group.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.plusGroup.add(plusInfo.ADAPTER.decode(reader)); break;
            case 2: builder.groupName(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.total(ProtoAdapter.INT32.decode(reader)); break;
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
      public plusGroup redact(plusGroup value) {
        Builder builder = value.newBuilder();
        // Redacts each entry, which for plusInfo only drops its unknown fields.
        Internal.redactElements(builder.plusGroup, plusInfo.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * One entry in which name and url are required and the other eight fields are optional; a null
     * optional field is skipped by encode and encodedSize, but decode always leaves every optional
     * field non-null.
     */
    public static final class plusInfo extends Message<plusInfo, plusInfo.Builder> {
      public static final ProtoAdapter<plusInfo> ADAPTER = new ProtoAdapter_plusInfo();

      private static final long serialVersionUID = 0L;

      public static final Integer DEFAULT_ID = 0;

      public static final Integer DEFAULT_LEVEL = 0;

      public static final Integer DEFAULT_ICONTYPE = 0;

      /**
       * expireAt is the only 64-bit field and is written with INT64 under tag 6.
       */
      public static final Long DEFAULT_EXPIREAT = 0L;

      public static final String DEFAULT_AURL = "";

      public static final String DEFAULT_TIPURL = "";

      public static final String DEFAULT_NOTE = "";

      public static final Integer DEFAULT_VIPLEVEL = 0;

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_URL = "";

      public final String name;

      public final String url;

      public final Integer id;

      public final Integer level;

      public final Integer iconType;

      public final Long expireAt;

      public final String Aurl;

      public final String TipUrl;

      public final String Note;

      public final Integer VipLevel;

      public plusInfo(String name, String url, Integer id, Integer level, Integer iconType,
          Long expireAt, String Aurl, String TipUrl, String Note, Integer VipLevel) {
        this(name, url, id, level, iconType, expireAt, Aurl, TipUrl, Note, VipLevel, ByteString.EMPTY);
      }

      public plusInfo(String name, String url, Integer id, Integer level, Integer iconType,
          Long expireAt, String Aurl, String TipUrl, String Note, Integer VipLevel,
          ByteString unknownFields) {
        // Values are kept exactly as given and no defaults are filled in, so a directly
        // constructed entry may hold null optionals.
        super(ADAPTER, unknownFields);
        this.name = name;
        this.url = url;
        this.id = id;
        this.level = level;
        this.iconType = iconType;
        this.expireAt = expireAt;
        this.Aurl = Aurl;
        this.TipUrl = TipUrl;
        this.Note = Note;
        this.VipLevel = VipLevel;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        builder.url = url;
        builder.id = id;
        builder.level = level;
        builder.iconType = iconType;
        builder.expireAt = expireAt;
        builder.Aurl = Aurl;
        builder.TipUrl = TipUrl;
        builder.Note = Note;
        builder.VipLevel = VipLevel;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // name and url are always appended, so the buffer starts with ", " for replace(0, 2, ...)
        // to swap for the class name; optional fields appear only when non-null.
        builder.append(", n=").append(name);
        builder.append(", u=").append(url);
        if (id != null) builder.append(", i=").append(id);
        if (level != null) builder.append(", l=").append(level);
        if (iconType != null) builder.append(", i=").append(iconType);
        if (expireAt != null) builder.append(", e=").append(expireAt);
        if (Aurl != null) builder.append(", A=").append(Aurl);
        if (TipUrl != null) builder.append(", T=").append(TipUrl);
        if (Note != null) builder.append(", N=").append(Note);
        if (VipLevel != null) builder.append(", V=").append(VipLevel);
        return builder.replace(0, 2, "plusInfo{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<plusInfo, Builder> {
        public String name;

        public String url;

        public Integer id;

        public Integer level;

        public Integer iconType;

        public Long expireAt;

        public String Aurl;

        public String TipUrl;

        public String Note;

        public Integer VipLevel;

        // When decoding, optional fields start out at their defaults
        public Builder(boolean z) {
          // Example: decoding bytes that carry only tags 1 and 2 yields id 0, expireAt 0L and Note
          // "" rather than null; name and url get no default, so build still rejects input that
          // lacks them.
          if (z) {
            id = 0;
            level = 0;
            iconType = 0;
            expireAt = 0L;
            Aurl = "";
            TipUrl = "";
            Note = "";
            VipLevel = 0;
          }
        }

        /**
         * Used by newBuilder and by callers; every field starts null, so a hand-built entry
         * encodes only what was set.
         */
        public Builder() {
          this(false);
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder url(String url) {
          this.url = url;
          return this;
        }

        public Builder id(Integer id) {
          this.id = id;
          return this;
        }

        public Builder level(Integer level) {
          this.level = level;
          return this;
        }

        public Builder iconType(Integer iconType) {
          this.iconType = iconType;
          return this;
        }

        public Builder expireAt(Long expireAt) {
          this.expireAt = expireAt;
          return this;
        }

        public Builder Aurl(String Aurl) {
          this.Aurl = Aurl;
          return this;
        }

        public Builder TipUrl(String TipUrl) {
          this.TipUrl = TipUrl;
          return this;
        }

        public Builder Note(String Note) {
          this.Note = Note;
          return this;
        }

        public Builder VipLevel(Integer VipLevel) {
          this.VipLevel = VipLevel;
          return this;
        }

        @Override
        public plusInfo build() {
          // Only name and url are checked; optional fields may stay null.
          if (name == null
              || url == null) {
            throw Internal.missingRequiredFields(name, "n",
                url, "u");
          }
          return new plusInfo(name, url, id, level, iconType, expireAt, Aurl, TipUrl, Note, VipLevel, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_plusInfo extends ProtoAdapter<plusInfo> {
        ProtoAdapter_plusInfo() {
          super(FieldEncoding.LENGTH_DELIMITED, plusInfo.class);
        }

        @Override
        public int encodedSize(plusInfo value) {
          // Every tag from 1 to 10 fits in a one-byte key. An int such as id 5 adds 2 bytes, and a
          // string such as "ab" adds 4. Re-encoding a decoded entry that arrived with only name
          // and url adds 16 bytes: 2 each for the four int32s and expireAt, and 2 each for the
          // three empty strings that decode filled in.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
              + (value.id != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.id) : 0)
              + (value.level != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.level) : 0)
              + (value.iconType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.iconType) : 0)
              + (value.expireAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.expireAt) : 0)
              + (value.Aurl != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.Aurl) : 0)
              + (value.TipUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.TipUrl) : 0)
              + (value.Note != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.Note) : 0)
              + (value.VipLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.VipLevel) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, plusInfo value) throws IOException {
          // name and url are written with no null check; the optional fields below are written
          // only when non-null, in tag order.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
          if (value.id != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.id);
          if (value.level != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.level);
          if (value.iconType != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.iconType);
          if (value.expireAt != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.expireAt);
          if (value.Aurl != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Aurl);
          if (value.TipUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.TipUrl);
          if (value.Note != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.Note);
          if (value.VipLevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.VipLevel);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public plusInfo decode(ProtoReader reader) throws IOException {
          // The eight optional fields already hold defaults here, so a tag read later overwrites
          // its default, and a repeated tag keeps its last value.
          Builder builder = new Builder(true);
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.id(ProtoAdapter.INT32.decode(reader)); break;
              case 4: builder.level(ProtoAdapter.INT32.decode(reader)); break;
              case 5: builder.iconType(ProtoAdapter.INT32.decode(reader)); break;
              case 6: builder.expireAt(ProtoAdapter.INT64.decode(reader)); break;
              case 7: builder.Aurl(ProtoAdapter.STRING.decode(reader)); break;
              case 8: builder.TipUrl(ProtoAdapter.STRING.decode(reader)); break;
              case 9: builder.Note(ProtoAdapter.STRING.decode(reader)); break;
              case 10: builder.VipLevel(ProtoAdapter.INT32.decode(reader)); break;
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
        public plusInfo redact(plusInfo value) {
          // No field is marked for redaction, so only unknown fields are dropped; build re-checks
          // name and url.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }
}
