package gn

/** The address of an image to load. */
data class ImageUrl(val url: String)
