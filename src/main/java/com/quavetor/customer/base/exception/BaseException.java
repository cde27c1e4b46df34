/*
 * Unchecked, since it extends RuntimeException, so neither throwers nor callers need to declare
 * it.
 */
package com.quavetor.customer.base.exception;

/**
 * Base of the request failures, carrying the message to show.
 */
public class BaseException extends RuntimeException {

    public BaseException(String errorMsg) {
        super(errorMsg);
    }
}
