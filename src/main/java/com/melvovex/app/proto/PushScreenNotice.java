/*
 * Holds an immutable payload of a nested NoticeIcon plus nine optional string or Long fields, and
 * converts it to and from protobuf wire bytes. Instances come from the constructors, from
 * Builder.build, or from the private adapter's decode, which fills a Builder tag by tag.
 * newBuilder copies an instance back into a Builder for editing. encodedSize, encode and decode
 * must agree on the same tag numbers, 1 to 5 and then 9 to 13. Fields with any other tag survive a
 * decode and re-encode as unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PushScreenNotice extends Message<PushScreenNotice, PushScreenNotice.Builder> {
  /**
   * Static instance that every constructor hands to the Message superclass, so each message can
   * size, encode and redact itself through it.
   */
  public static final ProtoAdapter<PushScreenNotice> ADAPTER = new ProtoAdapter_PushScreenNotice();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values match the literals that Builder(true) assigns during decode; ShowIcon
   * has no default and stays null when its tag is absent.
   */
  public static final String DEFAULT_NOTICE = "";

  public static final String DEFAULT_JUMPICON = "";

  public static final String DEFAULT_JUMPNOTICE = "";

  public static final String DEFAULT_JUMPURL = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_NOTICENEW = "";

  public static final String DEFAULT_ACTIVITYNAME = "";

  public static final String DEFAULT_ACTIVITYURL = "";

  /**
   * The only field whose type is another message; redact sends it through NoticeIcon's own adapter
   * instead of keeping it as is.
   */
  public final NoticeIcon ShowIcon;

  public final String Notice;

  public final String JumpIcon;

  public final String JumpNotice;

  public final String JumpUrl;

  public final Long Uid;

  public final String NickName;

  public final String NoticeNew;

  public final String activityName;

  /**
   * 链接地址
   */
  public final String activityUrl;

  public PushScreenNotice(NoticeIcon ShowIcon, String Notice, String JumpIcon, String JumpNotice,
      String JumpUrl, Long Uid, String NickName, String NoticeNew, String activityName,
      String activityUrl) {
    // ByteString.EMPTY means encode writes nothing after the known fields.
    this(ShowIcon, Notice, JumpIcon, JumpNotice, JumpUrl, Uid, NickName, NoticeNew, activityName, activityUrl, ByteString.EMPTY);
  }

  public PushScreenNotice(NoticeIcon ShowIcon, String Notice, String JumpIcon, String JumpNotice,
      String JumpUrl, Long Uid, String NickName, String NoticeNew, String activityName,
      String activityUrl, ByteString unknownFields) {
    // Fields are stored exactly as given, and null means absent to encodedSize, encode and
    // toString.
    super(ADAPTER, unknownFields);
    this.ShowIcon = ShowIcon;
    this.Notice = Notice;
    this.JumpIcon = JumpIcon;
    this.JumpNotice = JumpNotice;
    this.JumpUrl = JumpUrl;
    this.Uid = Uid;
    this.NickName = NickName;
    this.NoticeNew = NoticeNew;
    this.activityName = activityName;
    this.activityUrl = activityUrl;
  }

  @Override
  public Builder newBuilder() {
    // Starts from a Builder without defaults and copies every field plus the unknown bytes, so
    // building the result gives an equal message, nulls included.
    Builder builder = new Builder();
    builder.ShowIcon = ShowIcon;
    builder.Notice = Notice;
    builder.JumpIcon = JumpIcon;
    builder.JumpNotice = JumpNotice;
    builder.JumpUrl = JumpUrl;
    builder.Uid = Uid;
    builder.NickName = NickName;
    builder.NoticeNew = NoticeNew;
    builder.activityName = activityName;
    builder.activityUrl = activityUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Null fields are left out; each present field is prefixed with a comma and a space.
    StringBuilder builder = new StringBuilder();
    if (ShowIcon != null) builder.append(", S=").append(ShowIcon);
    if (Notice != null) builder.append(", N=").append(Notice);
    if (JumpIcon != null) builder.append(", J=").append(JumpIcon);
    if (JumpNotice != null) builder.append(", J=").append(JumpNotice);
    if (JumpUrl != null) builder.append(", J=").append(JumpUrl);
    if (Uid != null) builder.append(", U=").append(Uid);
    if (NickName != null) builder.append(", N=").append(NickName);
    if (NoticeNew != null) builder.append(", N=").append(NoticeNew);
    if (activityName != null) builder.append(", a=").append(activityName);
    if (activityUrl != null) builder.append(", a=").append(activityUrl);
    // replace(0, 2, ...) swaps the first ", " for the class name; when every field is null the
    // buffer is empty, replace clamps its end to zero, and the result is PushScreenNotice{}.
    return builder.replace(0, 2, "PushScreenNotice{").append('}').toString();
  }

  private static final class ProtoAdapter_PushScreenNotice extends ProtoAdapter<PushScreenNotice> {
    ProtoAdapter_PushScreenNotice() {
      super(FieldEncoding.LENGTH_DELIMITED, PushScreenNotice.class);
    }

    @Override
    public int encodedSize(PushScreenNotice value) {
      // Adds key plus payload size for each non-null field, using the same null checks as encode,
      // then adds the raw unknown bytes. For example, Notice "abc" under tag 2 costs one key byte,
      // one length byte and three data bytes, five in all. Any tag up to 15 keeps its key to one
      // byte.
      return (value.ShowIcon != null ? NoticeIcon.ADAPTER.encodedSizeWithTag(1, value.ShowIcon) : 0)
          + (value.Notice != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Notice) : 0)
          + (value.JumpIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.JumpIcon) : 0)
          + (value.JumpNotice != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.JumpNotice) : 0)
          + (value.JumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.JumpUrl) : 0)
          + (value.Uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, value.Uid) : 0)
          + (value.NickName != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.NickName) : 0)
          + (value.NoticeNew != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.NoticeNew) : 0)
          + (value.activityName != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.activityName) : 0)
          + (value.activityUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.activityUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushScreenNotice value) throws IOException {
      // Fields are written in ascending tag order and nulls are skipped, so a message left
      // entirely unset encodes to just its unknown bytes.
      if (value.ShowIcon != null) NoticeIcon.ADAPTER.encodeWithTag(writer, 1, value.ShowIcon);
      if (value.Notice != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Notice);
      if (value.JumpIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.JumpIcon);
      if (value.JumpNotice != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.JumpNotice);
      if (value.JumpUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.JumpUrl);
      if (value.Uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.Uid);
      if (value.NickName != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.NickName);
      if (value.NoticeNew != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.NoticeNew);
      if (value.activityName != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.activityName);
      if (value.activityUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.activityUrl);
      // Unknown fields go last, as the raw bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushScreenNotice decode(ProtoReader reader) throws IOException {
      // Builder(true) presets "" and 0L, so after decode every field except ShowIcon is non-null
      // even when its tag was absent, and encode will pass those values to encodeWithTag.
      Builder builder = new Builder(true);
      // The token bounds this message in the stream, so nextTag returns -1 at its end and
      // endMessage can check the boundary; the two calls must stay paired.
      long token = reader.beginMessage();
      // A tag that appears twice overwrites the earlier value, since each case only calls the
      // setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ShowIcon(NoticeIcon.ADAPTER.decode(reader)); break;
          case 2: builder.Notice(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.JumpIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.JumpNotice(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.NoticeNew(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.activityName(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.activityUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Tags 6 to 8 and anything above 13 land here; the value is read with the raw adapter
          // for its wire type and stored so encode can write it back.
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
    public PushScreenNotice redact(PushScreenNotice value) {
      // Starts from a full copy, so the strings and Uid are kept unchanged; only the nested
      // ShowIcon is redacted, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.ShowIcon != null) builder.ShowIcon = NoticeIcon.ADAPTER.redact(builder.ShowIcon);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PushScreenNotice, Builder> {
    public NoticeIcon ShowIcon;

    public String Notice;

    public String JumpIcon;

    public String JumpNotice;

    public String JumpUrl;

    public Long Uid;

    public String NickName;

    public String NoticeNew;

    public String activityName;

    public String activityUrl;

    public Builder() {
      this(false);
    }

    /**
     * With useDefaults false every field starts null, which encode treats as absent; true gives
     * the values that decode relies on.
     */
    public Builder(boolean useDefaults) {
      if (useDefaults) {
        this.Notice = "";
        this.JumpIcon = "";
        this.JumpNotice = "";
        this.JumpUrl = "";
        this.Uid = 0L;
        this.NickName = "";
        this.NoticeNew = "";
        this.activityName = "";
        this.activityUrl = "";
      }
    }

    public Builder ShowIcon(NoticeIcon ShowIcon) {
      this.ShowIcon = ShowIcon;
      return this;
    }

    public Builder Notice(String Notice) {
      this.Notice = Notice;
      return this;
    }

    public Builder JumpIcon(String JumpIcon) {
      this.JumpIcon = JumpIcon;
      return this;
    }

    public Builder JumpNotice(String JumpNotice) {
      this.JumpNotice = JumpNotice;
      return this;
    }

    public Builder JumpUrl(String JumpUrl) {
      this.JumpUrl = JumpUrl;
      return this;
    }

    public Builder Uid(Long Uid) {
      this.Uid = Uid;
      return this;
    }

    public Builder NickName(String NickName) {
      this.NickName = NickName;
      return this;
    }

    public Builder NoticeNew(String NoticeNew) {
      this.NoticeNew = NoticeNew;
      return this;
    }

    public Builder activityName(String activityName) {
      this.activityName = activityName;
      return this;
    }

    /**
     * * 链接地址
     */
    public Builder activityUrl(String activityUrl) {
      this.activityUrl = activityUrl;
      return this;
    }

    @Override
    public PushScreenNotice build() {
      // No field is checked here, so any combination of nulls builds; the accumulated unknown
      // fields are passed through.
      return new PushScreenNotice(ShowIcon, Notice, JumpIcon, JumpNotice, JumpUrl, Uid, NickName, NoticeNew, activityName, activityUrl, super.buildUnknownFields());
    }
  }
}
