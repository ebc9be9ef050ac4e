/*
 * Pairs a fixed id with a name that can be reassigned after construction.
 */
package com.first.goalday.basemodule.datastore.db

data class TargetName(
    val id: Int,
    var name: String,
)
