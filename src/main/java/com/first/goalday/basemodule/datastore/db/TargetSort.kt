/*
 * Holds a maxSort and minSort pair; nothing here enforces their relative order.
 */
package com.first.goalday.basemodule.datastore.db

data class TargetSort(
    val maxSort: Int,
    val minSort: Int
)
