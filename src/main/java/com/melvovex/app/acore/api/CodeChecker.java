/*
 * isAcceptedCode accepts exactly four listed codes and returns false for any other.
 */
package com.melvovex.app.acore.api;

public class CodeChecker {

    public static boolean isAcceptedCode (int code) {
        return code == 20001 || code == 20002 || code == 20004 || code == 20010;
    }
}
