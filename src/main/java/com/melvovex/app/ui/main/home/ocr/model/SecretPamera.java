/*
 * Holds two public static string constants, an id and a key.
 */
package com.melvovex.app.ui.main.home.ocr.model;

/**
 * 秘钥
 */
public class SecretPamera {
    public static final String secretId = "YOUR_SECRET_ID";
    public static final String secretKey = "YOUR_SECRET_KEY";
}
