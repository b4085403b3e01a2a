/*
 * Mirrors the wire values of the OrderOperation enum as plain int constants, read once when the
 * class initializes. The groups are operations on a whole order (none, accept, refuse, finish and
 * their automatic forms), the start request and its two answers, and the refund steps of request,
 * apply, refuse, appeal, reject, adopt and automatic adopt. Each constant equals getValue() of the
 * enum entry it copies, so it can be compared directly with an int from the same enum.
 */
package com.melvovex.app.container.acmp;

import com.melvovex.app.proto.OrderOperation;

public class OrderOperationTypes {
    public static final int orderNone = OrderOperation.OrderNone.getValue();
    public static final int orderAccept = OrderOperation.OrderAccept.getValue();
    public static final int orderRefuse = OrderOperation.OrderRefuse.getValue();
    public static final int orderAutoStart = OrderOperation.OrderAutoStart.getValue();
    public static final int orderAutoOut = OrderOperation.OrderAutoOut.getValue();
    public static final int orderAutoFinish = OrderOperation.OrderAutoFinish.getValue();
    public static final int orderFinish = OrderOperation.OrderFinish.getValue();
    public static final int startOnce = OrderOperation.StartOnce.getValue();
    public static final int startAgree = OrderOperation.StartAgree.getValue();
    public static final int startRefuse = OrderOperation.StartRefuse.getValue();
    public static final int refundRequest = OrderOperation.RefundRequest.getValue();
    public static final int refundApply = OrderOperation.RefundApply.getValue();
    public static final int refundRefuse = OrderOperation.RefundRefuse.getValue();
    public static final int refundAppeal = OrderOperation.RefundAppeal.getValue();
    public static final int refundReject = OrderOperation.RefundReject.getValue();
    public static final int refundAdopt = OrderOperation.RefundAdopt.getValue();
    public static final int refundAutoAdopt = OrderOperation.RefundAutoAdopt.getValue();
}
