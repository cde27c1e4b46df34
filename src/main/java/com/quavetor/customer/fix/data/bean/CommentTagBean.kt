/*
 * Holds bad, default and good string lists and implements Serializable for Java serialization.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class CommentTagBean(
    val bad: List<String>,
    val default: List<String>,
    val good: List<String>
): Serializable
