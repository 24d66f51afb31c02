// Stand-in for the Alibaba JAQ SecurityGuard SDK (licensed, not served by any registry): its error.
package com.alibaba.wireless.security.jaq;

public class JAQException extends Exception {
    private final int errorCode;

    public JAQException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
