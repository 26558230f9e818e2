// Stand-in for the framework's business exception, which no registry serves.
package com.brasanor.exceptions;

public class BizException extends RuntimeException {

    public BizException(String message) {
        super(message);
    }
}
