/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.quavetor.customer.detection.weight

class DetectReadyView {

    companion object
}
