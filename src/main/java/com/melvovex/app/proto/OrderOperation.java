/*
 * Wire enum of 23 constants, each bound to a fixed protobuf integer through its constructor
 * argument. The numbers fall in bands with gaps between them: 0–7, 10–12, 20–26, 30–31 and 40–42.
 * ADAPTER converts between constants and these integers, and fromValue is the reverse lookup of
 * getValue.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum OrderOperation implements WireEnum {
  OrderNone(0),

  OrderCreate(1),

  OrderAccept(2),

  OrderRefuse(3),

  OrderAutoStart(4),

  OrderAutoOut(5),

  OrderAutoFinish(6),

  OrderFinish(7),

  StartOnce(10),

  StartAgree(11),

  StartRefuse(12),

  RefundRequest(20),

  RefundApply(21),

  RefundRefuse(22),

  RefundAppeal(23),

  RefundReject(24),

  RefundAdopt(25),

  RefundAutoAdopt(26),

  OrderComment(30),

  OrderAutoComment(31),

  CoinFrozen(40),

  CoinPay(41),

  CoinRefund(42);

  /**
   * Encodes each constant as the integer returned by getValue, not as its ordinal.
   */
  public static final ProtoAdapter<OrderOperation> ADAPTER = ProtoAdapter.newEnumAdapter(OrderOperation.class);

  /**
   * Plain int copies of the constructor numbers, usable as compile-time case labels when switching
   * on a raw integer; each must stay equal to its constant's argument.
   */
  public static final int CoinFrozen_VALUE = 40;

  public static final int CoinPay_VALUE = 41;

  public static final int CoinRefund_VALUE = 42;

  public static final int OrderAccept_VALUE = 2;

  public static final int OrderAutoComment_VALUE = 31;

  public static final int OrderAutoFinish_VALUE = 6;

  public static final int OrderAutoOut_VALUE = 5;

  public static final int OrderAutoStart_VALUE = 4;

  public static final int OrderComment_VALUE = 30;

  public static final int OrderCreate_VALUE = 1;

  public static final int OrderFinish_VALUE = 7;

  public static final int OrderNone_VALUE = 0;

  public static final int OrderRefuse_VALUE = 3;

  public static final int RefundAdopt_VALUE = 25;

  public static final int RefundAppeal_VALUE = 23;

  public static final int RefundApply_VALUE = 21;

  public static final int RefundAutoAdopt_VALUE = 26;

  public static final int RefundRefuse_VALUE = 22;

  public static final int RefundReject_VALUE = 24;

  public static final int RefundRequest_VALUE = 20;

  public static final int StartAgree_VALUE = 11;

  public static final int StartOnce_VALUE = 10;

  public static final int StartRefuse_VALUE = 12;

  /**
   * Fixed per constant; the wire format depends on these numbers, not on declaration order.
   */
  private final int value;

  OrderOperation(int value) {
    this.value = value;
  }

  /**
   * Reverse of getValue. Integers in the gaps, such as 8, 13 or 27, and anything outside 0–42
   * return null, so callers must handle a missing constant.
   */
  public static OrderOperation fromValue(int value) {
    switch (value) {
      case 0: return OrderNone;
      case 1: return OrderCreate;
      case 2: return OrderAccept;
      case 3: return OrderRefuse;
      case 4: return OrderAutoStart;
      case 5: return OrderAutoOut;
      case 6: return OrderAutoFinish;
      case 7: return OrderFinish;
      case 10: return StartOnce;
      case 11: return StartAgree;
      case 12: return StartRefuse;
      case 20: return RefundRequest;
      case 21: return RefundApply;
      case 22: return RefundRefuse;
      case 23: return RefundAppeal;
      case 24: return RefundReject;
      case 25: return RefundAdopt;
      case 26: return RefundAutoAdopt;
      case 30: return OrderComment;
      case 31: return OrderAutoComment;
      case 40: return CoinFrozen;
      case 41: return CoinPay;
      case 42: return CoinRefund;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
