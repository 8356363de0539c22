package com.qq.e.comm.util;

/**
 * Stand-in for the GDT ad SDK's error, written from this app's callers; no real ads. The stand-in
 * ads always load, so none is ever made.
 */
public class AdError {
    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
