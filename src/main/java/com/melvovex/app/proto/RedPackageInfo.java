/*
 * Holds three optional protobuf fields in an immutable Wire message: PackageId as uint64 at tag 1,
 * and Text and JumpUrl as strings at tags 2 and 3. It also keeps any unrecognised tags as raw
 * bytes. Builder.build creates instances, and newBuilder copies one back into a Builder so it can
 * be changed. ADAPTER is the codec. encodedSize and encode skip null fields, while decode starts
 * from a Builder preset to the DEFAULT_ constants, so a decoded instance has no null fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RedPackageInfo extends Message<RedPackageInfo, RedPackageInfo.Builder> {
  public static final ProtoAdapter<RedPackageInfo> ADAPTER = new ProtoAdapter_RedPackageInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PACKAGEID = 0L;

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_JUMPURL = "";

  /**
   * 红包id
   */
  public final Long PackageId;

  /**
   * 红包文字
   */
  public final String Text;

  /**
   * 红包跳转链接
   */
  public final String JumpUrl;

  public RedPackageInfo(Long PackageId, String Text, String JumpUrl) {
    this(PackageId, Text, JumpUrl, ByteString.EMPTY);
  }

  /**
   * Every other way of creating an instance ends here: the shorter constructor, Builder.build, and
   * through build both decode and redact.
   */
  public RedPackageInfo(Long PackageId, String Text, String JumpUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PackageId = PackageId;
    this.Text = Text;
    this.JumpUrl = JumpUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PackageId = PackageId;
    builder.Text = Text;
    builder.JumpUrl = JumpUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (PackageId != null) builder.append(", P=").append(PackageId);
    if (Text != null) builder.append(", T=").append(Text);
    if (JumpUrl != null) builder.append(", J=").append(JumpUrl);
    // Each present field adds a two-character separator, and the replace swaps the first one for
    // the class prefix. With all three fields null the builder is empty, replace clamps its end to
    // length 0, and the result is RedPackageInfo{}.
    return builder.replace(0, 2, "RedPackageInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RedPackageInfo, Builder> {
    public Long PackageId;

    public String Text;

    public String JumpUrl;

    public Builder() {
    }

    /**
     * decode passes true so that tags missing from the input come out as 0 and empty strings
     * instead of null; the no-argument form leaves all three fields null.
     */
    public Builder(boolean init) {
      if (init) {
        PackageId = DEFAULT_PACKAGEID;
        Text = DEFAULT_TEXT;
        JumpUrl = DEFAULT_JUMPURL;
      }
    }

    /**
     * 红包id
     */
    public Builder PackageId(Long PackageId) {
      this.PackageId = PackageId;
      return this;
    }

    /**
     * 红包文字
     */
    public Builder Text(String Text) {
      this.Text = Text;
      return this;
    }

    /**
     * 红包跳转链接
     */
    public Builder JumpUrl(String JumpUrl) {
      this.JumpUrl = JumpUrl;
      return this;
    }

    @Override
    public RedPackageInfo build() {
      return new RedPackageInfo(PackageId, Text, JumpUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RedPackageInfo extends ProtoAdapter<RedPackageInfo> {
    ProtoAdapter_RedPackageInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RedPackageInfo.class);
    }

    @Override
    public int encodedSize(RedPackageInfo value) {
      int size = 0;
      // Only null is skipped, so zero and empty values still count. A message decoded from empty
      // input holds 0, "" and "" and sizes to 2 + 2 + 2 = 6 bytes: one key byte plus one varint or
      // length byte for each field.
      if (value.PackageId != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PackageId);
      if (value.Text != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.Text);
      if (value.JumpUrl != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.JumpUrl);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RedPackageInfo value) throws IOException {
      if (value.PackageId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PackageId);
      if (value.Text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Text);
      if (value.JumpUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.JumpUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RedPackageInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PackageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and retained, so encode
          // writes it back after the known fields.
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
    public RedPackageInfo redact(RedPackageInfo value) {
      Builder builder = value.newBuilder();
      // Drops only the unknown fields; PackageId, Text and JumpUrl are copied through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
