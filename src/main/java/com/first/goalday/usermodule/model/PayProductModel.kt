/*
 * Gson response listing purchasable products, each with an integer id, a description, and cost,
 * price and original cost held as strings, plus an isLevelUp flag; the list and every field may be
 * null.
 */
package com.first.goalday.usermodule.model

import com.first.goalday.basemodule.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class PayProductModel(
    @SerializedName("product")
    val product: List<Product?>?
) : BaseModel() {
    data class Product(
        @SerializedName("cost")
        val cost: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("originalCost")
        val originalCost: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("isLevelUp")
        val isLevelUp: Boolean?
    )
}
