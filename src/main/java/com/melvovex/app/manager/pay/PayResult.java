/*
 * Copies the three string entries of a payment result map into fields. A null map leaves all three
 * null, and so does any missing key. toString joins them as
 * resultStatus={..};memo={..};result={..} for logging.
 */
package com.melvovex.app.manager.pay;

import java.util.Map;

/**
 * The result map of an Alipay payV2 call: resultStatus ("9000" paid, "6001" cancelled, other
 * values failed), result and memo. A missing key reads as null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * The map itself is not kept; only the three values read here survive.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
