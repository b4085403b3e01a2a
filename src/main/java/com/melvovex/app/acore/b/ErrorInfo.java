/*
 * Holds one error in plain mutable fields, filled through setters after construction. Several
 * getters are aliases: getMessage, getErrorMessage, getMsg and getReason all return message, and
 * getSuccess, isSuccess, isSilent and isHandled all return success. Setting either field therefore
 * changes all of its aliases at once.
 */
package com.melvovex.app.acore.b;

/**
 * An error handed to callbacks: a code, a message for the user and a detail for the log. success
 * marks an error that was already handled (shown or ignored), so callers do not show it again.
 */
public class ErrorInfo {
    private int code;
    private String message;
    private String detail;
    private boolean success;
    /**
     * The request command that failed, when known.
     */
    private int cmd;

    public ErrorInfo() {
    }

    /**
     * message and detail stay null and success stays false.
     */
    public ErrorInfo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

    public String getMsg() {
        return message;
    }

    public String getReason() {
        return message;
    }

    public int getCmd() {
        return cmd;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSilent() {
        return success;
    }

    public boolean isHandled() {
        return success;
    }

    @Override
    public String toString() {
        // cmd is not part of the text.
        return "ErrorInfo{code=" + code + ", message=" + message + ", detail=" + detail + ", success=" + success + "}";
    }
}
