/*
 * Backend stand-in (see Backend.kt): the repair endpoints (FixApi).
 */
package com.quavetor.backend

fun fixEndpoints(backend: Backend) {
}
