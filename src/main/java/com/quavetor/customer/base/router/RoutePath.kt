/*
 * Holds route path constants grouped by module; only the user center login path has a value here.
 */
package com.quavetor.customer.base.router

object RoutePath {
    class UserCenterModule {
        companion object {
            const val LOGIN = "/userCenterModule/login"
        }
    }

    class RecycleModule {
        companion object
    }

    class FixModule {
        companion object
    }

    class DetectionModule {
        companion object
    }
}
