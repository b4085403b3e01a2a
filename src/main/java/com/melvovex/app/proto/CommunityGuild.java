/*
 * Defines an immutable protobuf message for a guild and its nested list-item message, each with a
 * hand-written Wire ProtoAdapter and a mutable Builder. Encoding writes the fields in tag order
 * and appends any unknown fields last. Decoding reads tags into a Builder and then calls build,
 * which throws when any of the eight required guild fields, or the item's type, is still null.
 * Items are a repeated field of GuildListItem, each holding a type plus an optional channel and
 * thread whose own adapters encode and redact them. newBuilder copies a message back into a
 * Builder, and redaction works on that copy.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CommunityGuild extends Message<CommunityGuild, CommunityGuild.Builder> {
  /**
   * Shared adapter, passed to the Message superclass by the constructor, so every instance encodes
   * and decodes through it.
   */
  public static final ProtoAdapter<CommunityGuild> ADAPTER = new CommunityGuildAdapter();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final GuildStatus DEFAULT_STATUS = GuildStatus.GuildStatusNormal;

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_BG = "";

  public static final String DEFAULT_DESC = "";

  public static final GuildType DEFAULT_TYPE = GuildType.GuildTypeChat;

  public static final Boolean DEFAULT_ISDEFAULT = false;

  /**
   * DEFAULT_POINT, DEFAULT_TIME, DEFAULT_COUNT and DEFAULT_SHOWINVITE are the only defaults this
   * file copies into a Builder, and only Builder(true) does so.
   */
  public static final Long DEFAULT_POINT = 0L;

  public static final Long DEFAULT_TIME = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  public static final Boolean DEFAULT_SHOWINVITE = false;

  public final Long id;

  public final String name;

  public final GuildStatus status;

  public final String icon;

  public final String bg;

  public final String desc;

  public final GuildType type;

  public final Boolean isDefault;

  /**
   * point, time, count and showInvite are the optional scalars: when they are null, encodedSize,
   * encode and toString skip them.
   */
  public final Long point;

  public final Long time;

  public final Long count;

  public final Boolean showInvite;

  /**
   * Repeated field 15: each tag-15 record on the wire becomes one element, in the order the
   * records arrive.
   */
  public final List<GuildListItem> items;

  public CommunityGuild(Long id, String name, GuildStatus status, String icon, String bg,
      String desc, GuildType type, Boolean isDefault, Long point, Long time, Long count,
      Boolean showInvite, List<GuildListItem> items) {
    // Uses ByteString.EMPTY, so encode appends nothing after the known fields.
    this(id, name, status, icon, bg, desc, type, isDefault, point, time, count, showInvite, items, ByteString.EMPTY);
  }

  public CommunityGuild(Long id, String name, GuildStatus status, String icon, String bg,
      String desc, GuildType type, Boolean isDefault, Long point, Long time, Long count,
      Boolean showInvite, List<GuildListItem> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.status = status;
    this.icon = icon;
    this.bg = bg;
    this.desc = desc;
    this.type = type;
    this.isDefault = isDefault;
    this.point = point;
    this.time = time;
    this.count = count;
    this.showInvite = showInvite;
    // The stored list goes through Internal.immutableCopyOf, so newBuilder must give the builder a
    // mutable copy of its own.
    this.items = Internal.immutableCopyOf("items", items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.status = status;
    builder.icon = icon;
    builder.bg = bg;
    builder.desc = desc;
    builder.type = type;
    builder.isDefault = isDefault;
    builder.point = point;
    builder.time = time;
    builder.count = count;
    builder.showInvite = showInvite;
    // The builder gets a separate copy, so edits such as the element redaction in redact leave
    // this message's list unchanged.
    builder.items = Internal.copyOf("items", items);
    // Unknown fields are carried over so that a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels are single letters, and some repeat: "i" is used for id, icon and isDefault.
    builder.append(", i=").append(id);
    builder.append(", n=").append(name);
    builder.append(", s=").append(status);
    builder.append(", i=").append(icon);
    builder.append(", b=").append(bg);
    builder.append(", d=").append(desc);
    builder.append(", t=").append(type);
    builder.append(", i=").append(isDefault);
    // Optional scalars are appended only when non-null, and items only when the list is non-empty.
    // A message built with new Builder() and no optionals therefore prints just the eight required
    // entries.
    if (point != null) builder.append(", p=").append(point);
    if (time != null) builder.append(", t=").append(time);
    if (count != null) builder.append(", c=").append(count);
    if (showInvite != null) builder.append(", s=").append(showInvite);
    if (!items.isEmpty()) builder.append(", i=").append(items);
    // Every entry starts with ", " and the first append always runs, so replacing characters 0 to
    // 2 swaps that leading separator for the prefix. For example, ", i=5, n=x" becomes
    // "CommunityGuild{i=5, n=x" before the closing brace is added.
    return builder.replace(0, 2, "CommunityGuild{").append('}').toString();
  }

  private static final class CommunityGuildAdapter extends ProtoAdapter<CommunityGuild> {
    CommunityGuildAdapter() {
      // LENGTH_DELIMITED because, as a nested message, it is written as a length-prefixed block
      // inside its parent.
      super(FieldEncoding.LENGTH_DELIMITED, CommunityGuild.class);
    }

    @Override
    public int encodedSize(CommunityGuild value) {
      // This sum must match encode byte for byte: each term mirrors one write there, including the
      // null checks on the optional scalars and the trailing unknown bytes. For example, point =
      // 0L adds 2 bytes (a one-byte key for tag 11 plus a one-byte varint 0), while point = null
      // adds nothing.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + GuildStatus.ADAPTER.encodedSizeWithTag(3, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.bg)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.desc)
          + GuildType.ADAPTER.encodedSizeWithTag(9, value.type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isDefault)
          + (value.point != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.point) : 0)
          + (value.time != null ? ProtoAdapter.INT64.encodedSizeWithTag(12, value.time) : 0)
          + (value.count != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.count) : 0)
          + (value.showInvite != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.showInvite) : 0)
          + GuildListItem.ADAPTER.asRepeated().encodedSizeWithTag(15, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommunityGuild value) throws IOException {
      // Fields are written in ascending tag order. Data under tags 4 and 5 has no field here and
      // survives only as unknown fields.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      GuildStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bg);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.desc);
      GuildType.ADAPTER.encodeWithTag(writer, 9, value.type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isDefault);
      if (value.point != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 11, value.point);
      }
      if (value.time != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 12, value.time);
      }
      if (value.count != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.count);
      }
      if (value.showInvite != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.showInvite);
      }
      // An empty list writes no bytes; each element is written as its own tag-15 record.
      GuildListItem.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.items);
      // Unknown fields go last, so their original position relative to the known fields is not
      // kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommunityGuild decode(ProtoReader reader) throws IOException {
      // Builder(true) seeds point, time, count and showInvite with 0L or false, so a decoded
      // message has them non-null even when they are absent on the wire. Re-encoding then writes
      // them: a missing tag 11 comes back out as tag 11 with value 0.
      Builder builder = new Builder(true);
      // The token from beginMessage is what endMessage needs to close this nesting level, so the
      // two calls must pair up.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. When a scalar tag appears twice, the setter
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.status(GuildStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A status number that GuildStatus does not know is kept as an unknown varint under
              // tag 3 so it re-encodes. Status stays null, however, so build throws unless a later
              // tag 3 carries a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.bg(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            try {
              builder.type(GuildType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Same handling as tag 3: an unknown type number is kept as a raw varint, and type
              // stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.isDefault(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.point(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.time(ProtoAdapter.INT64.decode(reader)); break;
          case 13: builder.count(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.showInvite(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-15 record decodes one nested item and appends it, so repeated records add up
          // rather than overwrite.
          case 15: builder.items.add(GuildListItem.ADAPTER.decode(reader)); break;
          default: {
            // Any tag not listed, including 4 and 5, is read raw with the adapter for its wire
            // encoding and stored so encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build enforces the required fields, so a message missing, for example, tag 2 fails here
      // instead of producing a partial object.
      return builder.build();
    }

    @Override
    public CommunityGuild redact(CommunityGuild value) {
      // Only the items and the unknown fields are redacted; the scalar fields pass through
      // newBuilder unchanged.
      Builder builder = value.newBuilder();
      // Each element in the builder's own copy of the list is replaced with its redacted form.
      Internal.redactElements(builder.items, GuildListItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CommunityGuild, Builder> {
    /**
     * The fields are public and can be set directly or through the chaining setters; nothing
     * checks them until build.
     */
    public Long id;

    public String name;

    public GuildStatus status;

    public String icon;

    public String bg;

    public String desc;

    public GuildType type;

    public Boolean isDefault;

    public Long point;

    public Long time;

    public Long count;

    public Boolean showInvite;

    /**
     * Starts as an empty mutable list so that decode can append to it with add.
     */
    public List<GuildListItem> items = Internal.newMutableList();

    public Builder() {
      this(false);
    }

    /**
     * With seedAll false the optional scalars stay null and are left out of encoding. In this file
     * only decode passes true.
     */
    public Builder(boolean seedAll) {
      super();
      if (seedAll) {
        point = DEFAULT_POINT;
        time = DEFAULT_TIME;
        count = DEFAULT_COUNT;
        showInvite = DEFAULT_SHOWINVITE;
      }
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder status(GuildStatus status) {
      this.status = status;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder bg(String bg) {
      this.bg = bg;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder type(GuildType type) {
      this.type = type;
      return this;
    }

    public Builder isDefault(Boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }

    public Builder point(Long point) {
      this.point = point;
      return this;
    }

    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    public Builder count(Long count) {
      this.count = count;
      return this;
    }

    public Builder showInvite(Boolean showInvite) {
      this.showInvite = showInvite;
      return this;
    }

    public Builder items(List<GuildListItem> items) {
      // Elements are checked before the list is taken. The builder then holds the caller's list
      // itself, so changes made to it before build still reach the message.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public CommunityGuild build() {
      // The eight fields checked here are the ones encode writes without a null check; point,
      // time, count, showInvite and items may be absent.
      if (id == null
          || name == null
          || status == null
          || icon == null
          || bg == null
          || desc == null
          || type == null
          || isDefault == null) {
        // Each value is passed next to its label so the helper can name just the null entries in
        // the error it builds.
        throw Internal.missingRequiredFields(id, "i",
            name, "n",
            status, "s",
            icon, "i",
            bg, "b",
            desc, "d",
            type, "t",
            isDefault, "i");
      }
      // buildUnknownFields gathers everything added through addUnknownField or addUnknownFields
      // into the ByteString that the message stores.
      return new CommunityGuild(id, name, status, icon, bg, desc, type, isDefault, point, time, count, showInvite, items, super.buildUnknownFields());
    }
  }

  /**
   * One element of the guild's items: a required type with an optional channel and thread.
   */
  public static final class GuildListItem extends Message<GuildListItem, GuildListItem.Builder> {
    public static final ProtoAdapter<GuildListItem> ADAPTER = new GuildListItemAdapter();

    private static final long serialVersionUID = 0L;

    public static final GuildListItemType DEFAULT_TYPE = GuildListItemType.GuildListItemTypeChannel;

    public final GuildListItemType type;

    public final CommunityChannel channel;

    public final CommunityThread thread;

    public GuildListItem(GuildListItemType type, CommunityChannel channel, CommunityThread thread) {
      this(type, channel, thread, ByteString.EMPTY);
    }

    public GuildListItem(GuildListItemType type, CommunityChannel channel, CommunityThread thread,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.channel = channel;
      this.thread = thread;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.type = type;
      builder.channel = channel;
      builder.thread = thread;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // type is always appended first, and the replace call in the return statement depends on
      // that leading ", ".
      builder.append(", t=").append(type);
      if (channel != null) builder.append(", c=").append(channel);
      if (thread != null) builder.append(", t=").append(thread);
      return builder.replace(0, 2, "GuildListItem{").append('}').toString();
    }

    /**
     * Wire enum whose constants carry their protobuf numbers; the _VALUE constants repeat those
     * numbers as compile-time ints.
     */
    public enum GuildListItemType implements WireEnum {
      GuildListItemTypeChannel(0),

      GuildListItemTypeThread(1);

      public static final int GuildListItemTypeChannel_VALUE = 0;

      public static final int GuildListItemTypeThread_VALUE = 1;

      /**
       * Adapter built by ProtoAdapter.newEnumAdapter. When a number has no constant, decode throws
       * EnumConstantNotFoundException, which the item adapter catches.
       */
      public static final ProtoAdapter<GuildListItemType> ADAPTER = ProtoAdapter.newEnumAdapter(GuildListItemType.class);

      private final int value;

      private GuildListItemType(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static GuildListItemType fromValue(int value) {
        // Example: 1 returns GuildListItemTypeThread, and 2 returns null.
        switch (value) {
          case 0: return GuildListItemTypeChannel;
          case 1: return GuildListItemTypeThread;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }
    }

    private static final class GuildListItemAdapter extends ProtoAdapter<GuildListItem> {
      GuildListItemAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, GuildListItem.class);
      }

      @Override
      public int encodedSize(GuildListItem value) {
        // channel and thread each count only when non-null, matching the writes in encode.
        return GuildListItemType.ADAPTER.encodedSizeWithTag(1, value.type)
            + (value.channel != null ? CommunityChannel.ADAPTER.encodedSizeWithTag(2, value.channel) : 0)
            + (value.thread != null ? CommunityThread.ADAPTER.encodedSizeWithTag(3, value.thread) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GuildListItem value) throws IOException {
        GuildListItemType.ADAPTER.encodeWithTag(writer, 1, value.type);
        if (value.channel != null) {
          CommunityChannel.ADAPTER.encodeWithTag(writer, 2, value.channel);
        }
        if (value.thread != null) {
          CommunityThread.ADAPTER.encodeWithTag(writer, 3, value.thread);
        }
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GuildListItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.type(GuildListItemType.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                // An unknown type number is kept raw under tag 1 and type stays null, so build
                // below throws.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each nested message is decoded by its own adapter; a second record with the same tag
            // replaces the first.
            case 2: builder.channel(CommunityChannel.ADAPTER.decode(reader)); break;
            case 3: builder.thread(CommunityThread.ADAPTER.decode(reader)); break;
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
      public GuildListItem redact(GuildListItem value) {
        Builder builder = value.newBuilder();
        // Nested messages are redacted by their own adapters; null ones are skipped because there
        // is nothing to redact.
        if (builder.channel != null) builder.channel = CommunityChannel.ADAPTER.redact(builder.channel);
        if (builder.thread != null) builder.thread = CommunityThread.ADAPTER.redact(builder.thread);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<GuildListItem, Builder> {
      public GuildListItemType type;

      public CommunityChannel channel;

      public CommunityThread thread;

      public Builder() {
        this(false);
      }

      public Builder(boolean seedAll) {
        super();
      }

      public Builder type(GuildListItemType type) {
        this.type = type;
        return this;
      }

      public Builder channel(CommunityChannel channel) {
        this.channel = channel;
        return this;
      }

      public Builder thread(CommunityThread thread) {
        this.thread = thread;
        return this;
      }

      @Override
      public GuildListItem build() {
        // Only type is checked: channel, thread, or both may be null whatever the type holds.
        if (type == null) {
          throw Internal.missingRequiredFields(type, "t");
        }
        return new GuildListItem(type, channel, thread, super.buildUnknownFields());
      }
    }
  }
}
