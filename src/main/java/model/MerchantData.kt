package model

/** A shop; [headerDescriptionLines] is its description split into lines for display. */
data class MerchantData(
    val id: Long,
    val name: String,
    val headerDescription: String,
    val headerDescriptionLines: List<String>,
    val urlName: String,
    val pepperUrl: String?,
    val externalUrl: String?,
    val iconDetailUrl: String?,
    val iconListUrl: String?,
    val heroBannerSmartphoneUrl: String?,
    val heroBannerTabletUrl: String?,
)
