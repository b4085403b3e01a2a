/*
 * Numbers the verification code kinds 0 to 6, each with a text label; only the id has a getter.
 */
package com.melvovex.app.type;

/**
 * 验证码类型
 */
public enum VerifyCodeType {

    TYPE_0(0, "安全验证码是"),
    TYPE_1(1, "登录验证码"),
    TYPE_2(2, "绑定账号验证码"),
    TYPE_3(3, "解除绑定验证码"),
    /**
     * TYPE_4 has the same label as TYPE_2; only the id tells them apart.
     */
    TYPE_4(4, "绑定账号验证码"),
    TYPE_5(5, "访问黑钻账户验证码"),
    TYPE_6(6, "绑定银行卡的验证码")
    ;

    private int id;

    private String name;

    VerifyCodeType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }
}
