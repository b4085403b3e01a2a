/*
 * Mirrors the OrderState enum values as int constants and maps a state code to a short Chinese
 * display label. Both lookup methods switch on stateCode / 100, so every code in the same hundred
 * shares a label. Only the 3xx and 5xx groups tell individual states apart, by comparing with the
 * constants. The two methods differ only for 2xx codes other than waitForService, which the short
 * form labels as it would a 3xx code.
 */
package com.melvovex.app.container.acmp;

import com.melvovex.app.proto.OrderState;

public class OrderStateCodes {
    public static final int applyStart = OrderState.ApplyStart.getValue();
    public static final int applyStartAgree = OrderState.ApplyStartAgree.getValue();
    public static final int applyStartRefuse = OrderState.ApplyStartRefuse.getValue();
    public static final int pending = OrderState.Pending.getValue();
    public static final int waitForService = OrderState.WaitForService.getValue();
    public static final int onGoing = OrderState.OnGoing.getValue();
    public static final int applicationForRefund = OrderState.ApplicationForRefund.getValue();
    public static final int inComplaint = OrderState.InComplaint.getValue();
    public static final int hasRefundRefuse = OrderState.HasRefundRefuse.getValue();
    public static final int waitForConfirm = OrderState.WaitForConfirm.getValue();
    public static final int waitForEvaluate = OrderState.WaitForEvaluate.getValue();
    public static final int done = OrderState.Done.getValue();
    public static final int hasRefund = OrderState.HasRefund.getValue();
    public static final int refuse = OrderState.Refuse.getValue();
    public static final int expire = OrderState.Expire.getValue();
    public static final int stateNone = OrderState.StateNone.getValue();

    // State codes are grouped by hundreds.
    public static String getStateText(int stateCode) {
        // Integer division truncates toward zero, so 250 / 100 gives 2 and the awaiting-service
        // label, and -50 / 100 gives 0 and the awaiting-acceptance label, while -150 / 100 gives
        // -1 and falls to the unknown label.
        switch (stateCode / 100) {
            case 0:
            case 1:
                return "待接单";
            case 2:
                return "待服务";
            case 3:
                // In this group onGoing, applicationForRefund and inComplaint get their own
                // labels, and any other code gets the in-progress label.
                if (stateCode == onGoing) {
                    return "进行中";
                }
                if (stateCode == applicationForRefund) {
                    return "申请退款中";
                }
                if (stateCode == inComplaint) {
                    return "申诉中";
                }
                return "进行中";
            case 4:
                return "待评价";
            case 5:
                // In this group only done reads as completed; hasRefund and any other code in the
                // group read as refunded.
                if (stateCode == hasRefund) {
                    return "已退款";
                }
                if (stateCode == done) {
                    return "已完成";
                }
                return "已退款";
            case 6:
                return "已拒绝";
            case 7:
                return "已过期";
            default:
                return "未知状态";
        }
    }

    public static String getStateShortText(int stateCode) {
        switch (stateCode / 100) {
            case 0:
            case 1:
                return "待接单";
            case 2:
                // Example: a code equal to waitForService returns the awaiting-service label,
                // while another such as 250 skips this return, goes through the onGoing,
                // applicationForRefund and inComplaint checks below and otherwise ends with the
                // in-progress label.
                if (stateCode == waitForService) {
                    return "待服务";
                }
                // other 2xx codes fall through to the 3xx handling
            case 3:
                if (stateCode == onGoing) {
                    return "进行中";
                }
                if (stateCode == applicationForRefund) {
                    return "申请退款中";
                }
                if (stateCode == inComplaint) {
                    return "申诉中";
                }
                return "进行中";
            case 4:
                return "待评价";
            case 5:
                if (stateCode == hasRefund) {
                    return "已退款";
                }
                if (stateCode == done) {
                    return "已完成";
                }
                return "已退款";
            case 6:
                return "已拒绝";
            case 7:
                return "已过期";
            default:
                return "未知状态";
        }
    }
}
