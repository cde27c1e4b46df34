/*
 * Holds a detection's name and content text as an immutable value.
 */
package com.quavetor.customer.detection.bean

data class DetectionModel(
    val detectionName: String,
    val detectionContent: String
)
