/*
 * Declares an empty class whose only member is an unnamed companion object.
 */
package com.quavetor.customer.fix.ui.activity.detection.bean

class DetectionType {
    companion object
}
