/*
 * Backend stand-in (see Backend.kt): the endpoints of the older Java app (the ApiService interfaces in ui/api).
 */
package com.quavetor.backend

fun oldUiEndpoints(backend: Backend) {
}
