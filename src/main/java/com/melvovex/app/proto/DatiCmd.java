/*
 * Lists the command codes 100 to 111 of the quiz message protocol as a protobuf enum, each
 * constant carrying its wire number. ADAPTER reads and writes the enum as that number, and
 * fromValue maps a number back to its constant.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 答题的消息命令
 */
public enum DatiCmd implements WireEnum {
  /**
   * 答题状态
   */
  DatiState(100),

  /**
   * 答题报名
   */
  DatiSign(101),

  /**
   * 答题，做题目
   */
  DatiQuestion(102),

  DatiAnswer(103),

  /**
   * 答题，公布结果
   */
  DatiPublish(104),

  /**
   * 返场复活
   */
  DatiComeback(105),

  DatiFinish(106),

  /**
   * 获奖列表
   */
  DatiWinList(107),

  /**
   * 玩家数量变化
   */
  DatiPlayerTotal(108),

  /**
   * 房主操作
   */
  DatiOwnerOp(109),

  /**
   * 房主回复
   */
  DatiOwner(110),

  /**
   * 服务器推送所有
   */
  DatiPushAll(111);

  /**
   * Plain int copies of each constant's number for places that need a compile-time int, such as
   * switch labels; they must stay equal to the constructor arguments.
   */
  public static final int DatiAnswer_VALUE = 103;

  public static final int DatiComeback_VALUE = 105;

  public static final int DatiFinish_VALUE = 106;

  public static final int DatiOwnerOp_VALUE = 109;

  public static final int DatiOwner_VALUE = 110;

  public static final int DatiPlayerTotal_VALUE = 108;

  public static final int DatiPublish_VALUE = 104;

  public static final int DatiPushAll_VALUE = 111;

  public static final int DatiQuestion_VALUE = 102;

  public static final int DatiSign_VALUE = 101;

  public static final int DatiState_VALUE = 100;

  public static final int DatiWinList_VALUE = 107;

  public static final ProtoAdapter<DatiCmd> ADAPTER = ProtoAdapter.newEnumAdapter(DatiCmd.class);

  private final int value;

  DatiCmd(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * Inverse of getValue: any number outside 100 to 111 yields null, so callers must handle null. A
   * new constant needs a matching case here as well.
   */
  public static DatiCmd fromValue(int value) {
    switch (value) {
      case 100: return DatiState;
      case 101: return DatiSign;
      case 102: return DatiQuestion;
      case 103: return DatiAnswer;
      case 104: return DatiPublish;
      case 105: return DatiComeback;
      case 106: return DatiFinish;
      case 107: return DatiWinList;
      case 108: return DatiPlayerTotal;
      case 109: return DatiOwnerOp;
      case 110: return DatiOwner;
      case 111: return DatiPushAll;
      default: return null;
    }
  }
}
