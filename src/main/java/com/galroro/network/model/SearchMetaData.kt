/*
 * Holds a search keyword, empty by default, and an optional type.
 */
package com.galroro.network.model

class SearchMetaData {
    var keyWord: String = ""
    var searchType: String? = null
}
