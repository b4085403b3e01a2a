/*
 * Holds the parameters of a moment search request as an immutable Wire protobuf message and
 * converts it to and from the wire format. All eleven fields are optional. A null field is left
 * out of both the size computation and the encoding. Decoding starts from a Builder filled with
 * zero or empty defaults, so a field absent from the input comes back as 0 or "" instead of null.
 * The nested Builder collects values and build() creates the message; the private adapter, reached
 * through ADAPTER, performs encodedSize, encode, decode and redact, all keyed by field numbers 1
 * to 11.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqSearChMomentByOm extends Message<ReqSearChMomentByOm, ReqSearChMomentByOm.Builder> {
  /**
   * One shared adapter instance is handed to the superclass constructor of every message, which
   * ties each instance to this adapter's size, encode and decode logic.
   */
  public static final ProtoAdapter<ReqSearChMomentByOm> ADAPTER = new ProtoAdapter_ReqSearChMomentByOm();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are applied only by Builder(true), which decode uses; the constructors and
   * Builder() never apply them, so a message built by hand keeps null for any field left unset.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_WORD = "";

  public static final Integer DEFAULT_STATUS = 0;

  public static final Integer DEFAULT_MOMTYPE = 0;

  public static final Integer DEFAULT_RECOMSTATUS = 0;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public static final String DEFAULT_RISKLEVEL = "";

  public static final String DEFAULT_SUBTOPICNAME = "";

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  /**
   * 查询用户
   */
  public final Long userId;

  /**
   * 查询动态的关键词
   */
  public final String word;

  public final Integer status;

  public final Integer momType;

  public final Integer recomStatus;

  public final Integer offset;

  public final Integer count;

  /**
   * 动态风控等级
   */
  public final String riskLevel;

  /**
   * 子话题名
   */
  public final String subtopicname;

  /**
   * 查询动态的开始时间
   */
  public final Long starttime;

  /**
   * 查询动态的结束时间
   */
  public final Long endtime;

  /**
   * This convenience form records no unknown fields by passing ByteString.EMPTY.
   */
  public ReqSearChMomentByOm(Long userId, String word, Integer status, Integer momType,
      Integer recomStatus, Integer offset, Integer count, String riskLevel, String subtopicname,
      Long starttime, Long endtime) {
    this(userId, word, status, momType, recomStatus, offset, count, riskLevel, subtopicname, starttime, endtime, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null or range checks; unknownFields holds the bytes of
   * fields this class does not recognize, so encode can write them back out.
   */
  public ReqSearChMomentByOm(Long userId, String word, Integer status, Integer momType,
      Integer recomStatus, Integer offset, Integer count, String riskLevel, String subtopicname,
      Long starttime, Long endtime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.word = word;
    this.status = status;
    this.momType = momType;
    this.recomStatus = recomStatus;
    this.offset = offset;
    this.count = count;
    this.riskLevel = riskLevel;
    this.subtopicname = subtopicname;
    this.starttime = starttime;
    this.endtime = endtime;
  }

  /**
   * Copies every field and the unknown field bytes into a fresh Builder, so calling one setter and
   * then build() yields a message that differs only in that field.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.word = word;
    builder.status = status;
    builder.momType = momType;
    builder.recomStatus = recomStatus;
    builder.offset = offset;
    builder.count = count;
    builder.riskLevel = riskLevel;
    builder.subtopicname = subtopicname;
    builder.starttime = starttime;
    builder.endtime = endtime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Lists only non-null fields, each prefixed with ", " and a one-letter label; letters repeat (r
   * for recomStatus and riskLevel, s for status, subtopicname and starttime), so only their order
   * tells those fields apart.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", u=").append(userId);
    if (word != null) builder.append(", w=").append(word);
    if (status != null) builder.append(", s=").append(status);
    if (momType != null) builder.append(", m=").append(momType);
    if (recomStatus != null) builder.append(", r=").append(recomStatus);
    if (offset != null) builder.append(", o=").append(offset);
    if (count != null) builder.append(", c=").append(count);
    if (riskLevel != null) builder.append(", r=").append(riskLevel);
    if (subtopicname != null) builder.append(", s=").append(subtopicname);
    if (starttime != null) builder.append(", s=").append(starttime);
    if (endtime != null) builder.append(", e=").append(endtime);
    // Swaps the leading ", " for the class name and brace; with every field null the buffer is
    // empty, replace clamps its end to length 0, and the result is "ReqSearChMomentByOm{}".
    return builder.replace(0, 2, "ReqSearChMomentByOm{").append('}').toString();
  }

  /**
   * Mutable collector for the message fields; setters return the builder for chaining, and build()
   * accepts any mix of nulls because no field here is required.
   */
  public static final class Builder extends Message.Builder<ReqSearChMomentByOm, Builder> {
    public Long userId;

    public String word;

    public Integer status;

    public Integer momType;

    public Integer recomStatus;

    public Integer offset;

    public Integer count;

    public String riskLevel;

    public String subtopicname;

    public Long starttime;

    public Long endtime;

    public Builder() {
    }

    /**
     * When setDefaults is true, every field starts at its zero or empty default, which decode
     * relies on so that missing fields come back as 0 or ""; the no-argument constructor leaves
     * them all null.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.userId = DEFAULT_USERID;
        this.word = DEFAULT_WORD;
        this.status = DEFAULT_STATUS;
        this.momType = DEFAULT_MOMTYPE;
        this.recomStatus = DEFAULT_RECOMSTATUS;
        this.offset = DEFAULT_OFFSET;
        this.count = DEFAULT_COUNT;
        this.riskLevel = DEFAULT_RISKLEVEL;
        this.subtopicname = DEFAULT_SUBTOPICNAME;
        this.starttime = DEFAULT_STARTTIME;
        this.endtime = DEFAULT_ENDTIME;
      }
    }

    /**
     * 查询用户
     */
    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 查询动态的关键词
     */
    public Builder word(String word) {
      this.word = word;
      return this;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder momType(Integer momType) {
      this.momType = momType;
      return this;
    }

    public Builder recomStatus(Integer recomStatus) {
      this.recomStatus = recomStatus;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    /**
     * 动态风控等级
     */
    public Builder riskLevel(String riskLevel) {
      this.riskLevel = riskLevel;
      return this;
    }

    /**
     * 子话题名
     */
    public Builder subtopicname(String subtopicname) {
      this.subtopicname = subtopicname;
      return this;
    }

    /**
     * 查询动态的开始时间
     */
    public Builder starttime(Long starttime) {
      this.starttime = starttime;
      return this;
    }

    /**
     * 查询动态的结束时间
     */
    public Builder endtime(Long endtime) {
      this.endtime = endtime;
      return this;
    }

    /**
     * Packs the current values, together with any unknown fields gathered through addUnknownField,
     * into a new immutable message; later setter calls on this builder do not change it.
     */
    @Override
    public ReqSearChMomentByOm build() {
      return new ReqSearChMomentByOm(userId, word, status, momType, recomStatus, offset, count, riskLevel, subtopicname, starttime, endtime, buildUnknownFields());
    }
  }

  /**
   * The field numbers and scalar types chosen here (UINT64 for userId, UINT32 for momType, INT32
   * for the other integers, INT64 for the times) form the wire layout and have to stay identical
   * across encodedSize, encode and decode.
   */
  private static final class ProtoAdapter_ReqSearChMomentByOm extends ProtoAdapter<ReqSearChMomentByOm> {
    ProtoAdapter_ReqSearChMomentByOm() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSearChMomentByOm.class);
    }

    /**
     * Sums the tag-plus-value sizes of the non-null fields and the raw unknown bytes, and must
     * agree byte for byte with encode. Example: userId 300 costs 1 tag byte plus a 2-byte varint,
     * giving 3; status -1 as INT32 is sign-extended to a 10-byte varint, giving 11.
     */
    @Override
    public int encodedSize(ReqSearChMomentByOm value) {
      return (value.userId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId) : 0)
          + (value.word != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.word) : 0)
          + (value.status != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.status) : 0)
          + (value.momType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.momType) : 0)
          + (value.recomStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.recomStatus) : 0)
          + (value.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.offset) : 0)
          + (value.count != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.count) : 0)
          + (value.riskLevel != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.riskLevel) : 0)
          + (value.subtopicname != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.subtopicname) : 0)
          + (value.starttime != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.starttime) : 0)
          + (value.endtime != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.endtime) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the non-null fields in ascending field-number order, then appends the unknown field
     * bytes unchanged, so a decoded message re-encodes with the fields it did not understand.
     */
    @Override
    public void encode(ProtoWriter writer, ReqSearChMomentByOm value) throws IOException {
      if (value.userId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
      if (value.word != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.word);
      if (value.status != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.status);
      if (value.momType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.momType);
      if (value.recomStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.recomStatus);
      if (value.offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.offset);
      if (value.count != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.count);
      if (value.riskLevel != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.riskLevel);
      if (value.subtopicname != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.subtopicname);
      if (value.starttime != null) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.starttime);
      if (value.endtime != null) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.endtime);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Accepts fields in any order; a field number that appears twice is simply overwritten through
     * its setter, so the last occurrence wins.
     */
    @Override
    public ReqSearChMomentByOm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.word(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.status(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.momType(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.recomStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.count(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.riskLevel(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.subtopicname(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.starttime(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.endtime(ProtoAdapter.INT64.decode(reader)); break;
          // An unrecognized field number is read with the raw adapter for its wire encoding and
          // kept on the builder, so encode can emit it again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token it returned marks where this message's
      // bytes end.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy with only the unknown fields dropped; every known field is kept as it was,
     * since none is cleared here.
     */
    @Override
    public ReqSearChMomentByOm redact(ReqSearChMomentByOm value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
