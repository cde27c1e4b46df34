/*
 * Backend stand-in (see Backend.kt): the trade-in endpoints (RecycleApi).
 */
package com.quavetor.backend

fun recycleEndpoints(backend: Backend) {
}
