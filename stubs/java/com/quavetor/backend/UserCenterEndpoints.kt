/*
 * Backend stand-in (see Backend.kt): the user centre's endpoints (AuthApi, UserCenterApi).
 */
package com.quavetor.backend

fun userCenterEndpoints(backend: Backend) {
}
