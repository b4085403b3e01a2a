// Stand-in for com.tencent.android.tpush.XGPushRegisterResult of the Tencent push SDK (XG/TPNS): the outcome of a registration.
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
