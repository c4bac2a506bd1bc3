/*
 * Declares a one-method contract from API suggestions and a Long to a SearchData list; because it
 * is a fun interface, a lambda can implement it.
 */
package rl

import com.pelnono.network.apirepresentation.SearchSuggestionsApiRepresentation
import si.SearchData

/** Turns the search suggestions of the API, with the time they were fetched, into the search screen's data. */
fun interface SearchApiRepresentationMapper {
    fun map(suggestions: Pair<List<SearchSuggestionsApiRepresentation>, Long>): List<SearchData>
}
