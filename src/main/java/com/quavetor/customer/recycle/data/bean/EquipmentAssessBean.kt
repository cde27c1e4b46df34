/*
 * Mutable title and name pair. It is not a data class, so equality compares references.
 */
package com.quavetor.customer.recycle.data.bean

class EquipmentAssessBean  (var title: String, var name: String)
