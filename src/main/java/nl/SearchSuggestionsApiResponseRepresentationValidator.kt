/*
 * Checks suggestion items through a chain of validators, each made by default when not passed in.
 * A destination is valid when its validate extension returns true.
 */
package nl

import com.pelnono.network.apirepresentation.DestinationApiRepresentation
import com.pelnono.network.apirepresentation.validate

/** Checks the items of search suggestions: each item's destination must be one the app can open. */
class SearchSuggestionsApiResponseRepresentationValidator(
    val itemValidator: ItemValidator = ItemValidator(),
) {
    class ItemValidator(val destinationValidator: DestinationValidator = DestinationValidator())

    class DestinationValidator {
        fun isValid(destination: DestinationApiRepresentation): Boolean = destination.validate()
    }
}
