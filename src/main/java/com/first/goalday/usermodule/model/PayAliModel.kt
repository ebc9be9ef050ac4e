/*
 * Gson payment response whose nested data holds an aliPay string and the order id, both nullable.
 */
package com.first.goalday.usermodule.model

import com.first.goalday.basemodule.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class PayAliModel(
    @SerializedName("data")
    val `data`: Data?
) : BaseModel() {
    data class Data(
        @SerializedName("aliPay")
        val aliPay: String?,
        @SerializedName("orderId")
        val orderId: String?
    )
}
