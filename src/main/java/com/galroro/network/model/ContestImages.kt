/*
 * Holds three contest image strings: a default URL, a logo and prizes.
 */
package com.galroro.network.model

class ContestImages {
    var defaultUrl: String? = null
    var logo: String? = null
    var prizes: String? = null
}
