/*
 * BaseException subtype whose constructor forwards only an error message.
 */
package com.quavetor.customer.base.exception;

public class InvalidateTokeException extends BaseException {
    public InvalidateTokeException(String errorMsg) {
        super(errorMsg);
    }
}
