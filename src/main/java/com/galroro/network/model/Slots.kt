/*
 * Gson model for one slot entry: an image and a jackpot flag.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName

class Slots {

    @SerializedName("image")
    var image: String? = null

    @SerializedName("jackpot")
    var jackpot: Boolean = false
}
