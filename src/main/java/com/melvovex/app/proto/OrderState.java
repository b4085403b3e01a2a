/*
 * Lists the order states together with the numbers sent on the wire, grouped in bands of a
 * hundred. fromValue() maps a number back to its constant and returns null for any number not
 * listed. getValue() gives the number used when writing.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 订单 状态
 */
public enum OrderState implements WireEnum {
    StateNone(0),
    /**
     * 发起
     */
            Pending(100),
            WaitForService(200),
    /**
     * 申请开始服务
     */
            ApplyStart(201),
    /**
     * 同意开始服务
     */
            ApplyStartAgree(202),
    /**
     * 不同意开始服务
     */
            ApplyStartRefuse(203),
    /**
     * 服务进行中
     */
            OnGoing(300),
    /**
     * 申请退款中
     */
            ApplicationForRefund(301),
    /**
     * 投诉中
     */
            InComplaint(302),
    /**
     * 退款拒绝
     */
            HasRefundRefuse(303),
    /**
     * 等待确认
     */
            WaitForConfirm(304),
    /**
     * 等待评价
     */
            WaitForEvaluate(400),
    /**
     * 已完成
     */
            Done(500),
    /**
     * 已退款
     */
            HasRefund(501),
    /**
     * 拒绝
     */
            Refuse(600),
    /**
     * 过期
     */
            Expire(700);

    /**
     * Compile-time copies of each constant's number, usable as case labels where a switch works on
     * the raw int; they must stay equal to the constructor arguments above.
     */
    public static final int ApplicationForRefund_VALUE = 301;
    public static final int ApplyStartAgree_VALUE = 202;
    public static final int ApplyStartRefuse_VALUE = 203;
    public static final int ApplyStart_VALUE = 201;
    public static final int Done_VALUE = 500;
    public static final int Expire_VALUE = 700;
    public static final int HasRefundRefuse_VALUE = 303;
    public static final int HasRefund_VALUE = 501;
    public static final int InComplaint_VALUE = 302;
    public static final int OnGoing_VALUE = 300;
    public static final int Pending_VALUE = 100;
    public static final int Refuse_VALUE = 600;
    public static final int StateNone_VALUE = 0;
    public static final int WaitForConfirm_VALUE = 304;
    public static final int WaitForEvaluate_VALUE = 400;
    public static final int WaitForService_VALUE = 200;
    /**
     * Wire's enum adapter writes each constant as its getValue() number.
     */
    public static final ProtoAdapter<OrderState> ADAPTER = ProtoAdapter.newEnumAdapter(OrderState.class);
    private final int value;

    OrderState(int value) {
        this.value = value;
    }

    /**
     * Tests a few single values first, then two nested switches. For example, 302 passes every if
     * test and misses the 2xx cases, so it falls into the inner switch and returns InComplaint.
     * 305 reaches the inner default and returns null, so callers must handle null.
     */
    public static OrderState fromValue(int value) {
        if (value == 0) {
            return StateNone;
        }
        if (value == 100) {
            return Pending;
        }
        if (value == 400) {
            return WaitForEvaluate;
        }
        if (value == 600) {
            return Refuse;
        }
        if (value == 700) {
            return Expire;
        }
        if (value == 500) {
            return Done;
        }
        if (value == 501) {
            return HasRefund;
        }
        switch (value) {
            case 200:
                return WaitForService;
            case 201:
                return ApplyStart;
            case 202:
                return ApplyStartAgree;
            case 203:
                return ApplyStartRefuse;
            default:
                switch (value) {
                    case 300:
                        return OnGoing;
                    case 301:
                        return ApplicationForRefund;
                    case 302:
                        return InComplaint;
                    case 303:
                        return HasRefundRefuse;
                    case 304:
                        return WaitForConfirm;
                    default:
                        return null;
                }
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
