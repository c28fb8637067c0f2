/*
 * Stand-in for Fetch 1.x (com.tonyodev.fetch), which no registry here serves: its
 * exception.EnqueueException, under the name the file downloader uses.
 */
package com.tonyodev.fetch.a;

public class b_2 extends RuntimeException {

    private final int errorCode;

    public b_2(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
