/*
 * Holds one group of selectable options (an id, a name, an option list, a repeat flag, default
 * option ids and optional input settings) and converts it to and from the protobuf wire format
 * through the Wire library. Values are made through the nested Builder, whose build checks that
 * Id, Name and IsAllowRepeated are set before calling the full constructor, which freezes both
 * lists. The private adapter measures, writes and reads fields 1 to 8, and its decode fills a
 * Builder as tags arrive. Fields the adapter does not recognise are kept as raw unknown-field
 * bytes and written back on encode.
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
 * 游戏组信息
 */
public final class GameGroup extends Message<GameGroup, GameGroup.Builder> {
  public static final ProtoAdapter<GameGroup> ADAPTER = new ProtoAdapter_GameGroup();

  private static final long serialVersionUID = 0L;

  /**
   * Of these defaults, only the ones for InputType, DefaultsInput and InputLength are applied, by
   * Builder(true), so Id, Name and IsAllowRepeated stay required.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_ISALLOWREPEATED = false;

  public static final Integer DEFAULT_INPUTTYPE = 0;

  public static final String DEFAULT_DEFAULTSINPUT = "";

  public static final Integer DEFAULT_INPUTLENGTH = 0;

  /**
   * 游戏组id
   */
  public final Integer Id;

  /**
   * 游戏组名
   */
  public final String Name;

  /**
   * 游戏组具体选项
   */
  public final List<GroupItem> Items;

  /**
   * 是否可以重复点选
   */
  public final Boolean IsAllowRepeated;

  /**
   * 默认选项
   */
  public final List<Integer> Defaults;

  /**
   * 输入类型
   */
  public final Integer InputType;

  /**
   * 默认输入内容
   */
  public final String DefaultsInput;

  /**
   * 输入内容最大长度
   */
  public final Integer InputLength;

  public GameGroup(Integer Id, String Name, List<GroupItem> Items, Boolean IsAllowRepeated, List<Integer> Defaults, Integer InputType, String DefaultsInput, Integer InputLength) {
    this(Id, Name, Items, IsAllowRepeated, Defaults, InputType, DefaultsInput, InputLength, ByteString.EMPTY);
  }

  /**
   * Both lists are stored as copies, named for error reporting, so later changes to a caller's
   * list do not alter this message. Scalars are stored as given, with no null check here, and the
   * required-field check is left to Builder.build.
   */
  public GameGroup(Integer Id, String Name, List<GroupItem> Items, Boolean IsAllowRepeated, List<Integer> Defaults, Integer InputType, String DefaultsInput, Integer InputLength, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Name = Name;
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.IsAllowRepeated = IsAllowRepeated;
    this.Defaults = Internal.immutableCopyOf("Defaults", Defaults);
    this.InputType = InputType;
    this.DefaultsInput = DefaultsInput;
    this.InputLength = InputLength;
  }

  /**
   * Lists are copied into fresh mutable lists so the builder can add or remove entries without
   * touching this immutable message. Unknown fields are carried over so that a rebuilt message
   * re-encodes them.
   */
  public GameGroup.Builder newBuilder() {
    GameGroup.Builder builder = new GameGroup.Builder();
    builder.Id = Id;
    builder.Name = Name;
    builder.Items = Internal.copyOf("Items", Items);
    builder.IsAllowRepeated = IsAllowRepeated;
    builder.Defaults = Internal.copyOf("Defaults", Defaults);
    builder.InputType = InputType;
    builder.DefaultsInput = DefaultsInput;
    builder.InputLength = InputLength;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each present field is appended after a leading comma, and empty lists and null optional
    // fields are skipped. Id, Items, IsAllowRepeated, InputType and InputLength all use the label
    // I, so they are told apart only by position.
    final StringBuilder builder = new StringBuilder();
    builder.append(", I=");
    builder.append(Id);
    builder.append(", N=");
    builder.append(Name);
    if (!Items.isEmpty()) {
      builder.append(", I=");
      builder.append(Items);
    }
    builder.append(", I=");
    builder.append(IsAllowRepeated);
    if (!Defaults.isEmpty()) {
      builder.append(", D=");
      builder.append(Defaults);
    }
    if (InputType != null) {
      builder.append(", I=");
      builder.append(InputType);
    }
    if (DefaultsInput != null) {
      builder.append(", D=");
      builder.append(DefaultsInput);
    }
    if (InputLength != null) {
      builder.append(", I=");
      builder.append(InputLength);
    }
    // Replaces the first two characters, the leading comma and space, with the prefix. For Id 3,
    // Name x, IsAllowRepeated false, empty lists and null optionals, this yields GameGroup{I=3,
    // N=x, I=false}.
    return builder.replace(0, 2, "GameGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameGroup, Builder> {
    /**
     * 游戏组id
     */
    public Integer Id;

    /**
     * 游戏组名
     */
    public String Name;

    /**
     * 游戏组具体选项
     */
    public List<GroupItem> Items;

    /**
     * 是否可以重复点选
     */
    public Boolean IsAllowRepeated;

    /**
     * 默认选项
     */
    public List<Integer> Defaults;

    /**
     * 输入类型
     */
    public Integer InputType;

    /**
     * 默认输入内容
     */
    public String DefaultsInput;

    /**
     * 输入内容最大长度
     */
    public Integer InputLength;

    public Builder() {
      Items = Internal.newMutableList();
      Defaults = Internal.newMutableList();
    }

    /**
     * Decode passes true, so the three optional input fields start at 0, an empty string and 0,
     * and a decoded message never has them null. Re-encoding it then writes tags 6 to 8 even when
     * the input lacked them.
     */
    public Builder(boolean fillDefault) {
      Items = Internal.newMutableList();
      Defaults = Internal.newMutableList();
      if (fillDefault) {
        InputType = DEFAULT_INPUTTYPE;
        DefaultsInput = DEFAULT_DEFAULTSINPUT;
        InputLength = DEFAULT_INPUTLENGTH;
      }
    }

    /**
     * 游戏组id
     */
    public GameGroup.Builder Id(Integer Id) {
      this.Id = Id;
      return this;
    }

    /**
     * 游戏组名
     */
    public GameGroup.Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    /**
     * 游戏组具体选项
     */
    public GameGroup.Builder Items(List<GroupItem> Items) {
      // Rejects lists holding null elements. The list itself is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    /**
     * 是否可以重复点选
     */
    public GameGroup.Builder IsAllowRepeated(Boolean IsAllowRepeated) {
      this.IsAllowRepeated = IsAllowRepeated;
      return this;
    }

    /**
     * 默认选项
     */
    public GameGroup.Builder Defaults(List<Integer> Defaults) {
      Internal.checkElementsNotNull(Defaults);
      this.Defaults = Defaults;
      return this;
    }

    /**
     * 输入类型
     */
    public GameGroup.Builder InputType(Integer InputType) {
      this.InputType = InputType;
      return this;
    }

    /**
     * 默认输入内容
     */
    public GameGroup.Builder DefaultsInput(String DefaultsInput) {
      this.DefaultsInput = DefaultsInput;
      return this;
    }

    /**
     * 输入内容最大长度
     */
    public GameGroup.Builder InputLength(Integer InputLength) {
      this.InputLength = InputLength;
      return this;
    }

    @Override
    public GameGroup build() {
      // Id, Name and IsAllowRepeated are required. If any is null, build throws with their labels
      // instead of creating a message.
      if (Id == null
          || Name == null
          || IsAllowRepeated == null
          ) {
        throw Internal.missingRequiredFields(Id, "I",
            Name, "N",
            IsAllowRepeated, "I");
      }
      return new GameGroup(Id, Name, Items, IsAllowRepeated, Defaults, InputType, DefaultsInput, InputLength, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameGroup extends ProtoAdapter<GameGroup> {
    ProtoAdapter_GameGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, GameGroup.class);
    }

    @Override
    public int encodedSize(GameGroup value) {
      // Must count exactly the bytes encode writes, using the same tags and the same null checks.
      // For Id 5 the first term is 2 bytes: one tag byte and a one-byte varint. For Name ab the
      // second is 4 bytes: a tag byte, a length byte and two UTF-8 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + GroupItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Items)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.IsAllowRepeated)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(5, value.Defaults)
          + (value.InputType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.InputType) : 0)
          + (value.DefaultsInput != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.DefaultsInput) : 0)
          + (value.InputLength != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.InputLength) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameGroup value) throws IOException {
      // Fields are written in tag order 1 to 8, with repeated fields as one tagged entry per
      // element, then the saved unknown-field bytes verbatim.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      GroupItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Items);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.IsAllowRepeated);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 5, value.Defaults);
      if (value.InputType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.InputType);
      }
      if (value.DefaultsInput != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.DefaultsInput);
      }
      if (value.InputLength != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.InputLength);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameGroup decode(ProtoReader reader) throws IOException {
      // Starts with defaults for the optional input fields only. The required ones stay null, so
      // build rejects input missing tag 1, 2 or 4.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated scalar tag overwrites
      // the earlier value, while tags 3 and 5 append one element per occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Items.add(GroupItem.ADAPTER.decode(reader)); break;
          case 4: builder.IsAllowRepeated(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.Defaults.add(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.InputType(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.DefaultsInput(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.InputLength(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read raw in its wire encoding and kept as an unknown field, so it
            // survives a later encode.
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
    public GameGroup redact(GameGroup value) {
      // Redacts each option through its own adapter and drops unknown fields, while this message's
      // own scalar fields are kept unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Items, GroupItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
