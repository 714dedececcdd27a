/*
 * Checked exception that carries the cause of a failed request together with an integer code that
 * callers can read.
 */
package com.eltevex.kdb.net.exception;

/**
 * 请求统一异常
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
