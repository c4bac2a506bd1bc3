package com.galroro.network.model.giftRedemption

import android.os.Parcelable
import com.galroro.network.model.deals.BannerData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a new field must go
 * in the constructor to survive being parcelled.
 */
@Parcelize
data class RequestSubmit(
    var banners: List<BannerData>? = listOf(),
    var textOne: String? = null,
    var textTwo: String? = null,
    var adminList: List<AdminList>? = listOf(),
    var orderId: Int = 0,
    var totalUsedDimes: String? = null
) : Parcelable
