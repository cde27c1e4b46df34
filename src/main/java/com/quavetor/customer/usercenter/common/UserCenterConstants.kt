/*
 * Declares a class with an empty companion object and no other members.
 */
package com.quavetor.customer.usercenter.common

class UserCenterConstants {
    companion object
}
