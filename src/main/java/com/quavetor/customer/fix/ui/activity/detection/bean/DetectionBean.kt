/*
 * Serializable item for one check, so lists of them can travel as Intent extras.
 */
package com.quavetor.customer.fix.ui.activity.detection.bean

import java.io.Serializable

data class DetectionBean(var postition: Int, var type: Int, var name: String, var imgBg: Int) : Serializable
