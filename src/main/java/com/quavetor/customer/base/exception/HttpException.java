/*
 * Carries only an error message, passed unchanged to the BaseException constructor.
 */
package com.quavetor.customer.base.exception;

/**
 * 请求本身的失败
 */
public class HttpException extends BaseException {

        public HttpException(String errorMsg) {
                super(errorMsg);
        }

}
