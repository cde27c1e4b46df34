package com.quavetor.customer.usercenter.event;

/**
 * ResetPwd Sucess Event
 */

public final class ResetPwdEvent {
}
