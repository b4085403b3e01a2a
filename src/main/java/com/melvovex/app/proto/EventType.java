/*
 * Wire enum of event kinds, each carrying its protobuf number, 0 to 10, in declaration order.
 * ADAPTER is created by Wire from this class, and fromValue maps a number back to its constant.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EventType implements WireEnum {
  // 自定义事件
  ET_Custom(0),

  // App开始事件
  ET_AppStart(1),

  // App退出事件
  ET_AppExit(2),

  // 页面进入事件
  ET_PageIn(3),

  // 页面退出事件
  ET_PageOut(4),

  // 弹窗事件
  ET_PopUp(5),

  // 关弹窗事件
  ET_PopClose(6),

  // 点击事件
  ET_Click(7),

  ET_Info(8),

  ET_Warning(9),

  ET_Error(10);

  public static final ProtoAdapter<EventType> ADAPTER = ProtoAdapter.newEnumAdapter(EventType.class);

  /**
   * Each *_VALUE constant repeats a constant's number for compile-time use, so change it together
   * with the constructor argument and the fromValue case.
   */
  public static final int ET_AppExit_VALUE = 2;

  public static final int ET_AppStart_VALUE = 1;

  public static final int ET_Click_VALUE = 7;

  public static final int ET_Custom_VALUE = 0;

  public static final int ET_Error_VALUE = 10;

  public static final int ET_Info_VALUE = 8;

  public static final int ET_PageIn_VALUE = 3;

  public static final int ET_PageOut_VALUE = 4;

  public static final int ET_PopClose_VALUE = 6;

  public static final int ET_PopUp_VALUE = 5;

  public static final int ET_Warning_VALUE = 9;

  private final int value;

  EventType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static EventType fromValue(int value) {
    switch (value) {
      case 0: return ET_Custom;
      case 1: return ET_AppStart;
      case 2: return ET_AppExit;
      case 3: return ET_PageIn;
      case 4: return ET_PageOut;
      case 5: return ET_PopUp;
      case 6: return ET_PopClose;
      case 7: return ET_Click;
      case 8: return ET_Info;
      case 9: return ET_Warning;
      case 10: return ET_Error;
      // Numbers outside 0–10 give null rather than an exception, so callers must check the result.
      default: return null;
    }
  }
}
