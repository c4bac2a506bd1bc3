/*
 * Product listing or detail data: ratings, one product or a list, category, favourite flag and
 * index settings.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName

class ProductOverview {

  var totalRatings: Int = 0
  var avgRating: Double = 0.0
  var products: List<Products>? = null
  var product: Products? = null
  var totalCount: Int = 0
  var categorySlug: String? = null
  var categoryName: String? = null
  var category: Category? = null
  /**
   * Gson fills totalReviews from the JSON key review_count and appIndex from seo_settings.
   */
  @SerializedName("review_count") var totalReviews: Int = 0
  var alreadyFavorite: Boolean = false
  @SerializedName("seo_settings") var appIndex: AppIndex? = null

  class Category {
    var name: String? = null
  }
}
