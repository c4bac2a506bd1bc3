/*
 * Maps an API display representation onto SearchDisplay field by field.
 */
package rl

import com.pelnono.network.apirepresentation.SearchDisplayApiRepresentation
import ji.SearchDisplay

/** Copies how a search entry shows into the app's model, with the enums as their names. */
class SearchDisplayApiRepresentationMapper {
    /**
     * Enums are stored by their constant names, so renaming a constant changes the string. A null
     * placeholder type stays null.
     */
    fun map(representation: SearchDisplayApiRepresentation) = SearchDisplay(
        id = representation.id,
        title = representation.title,
        imageUrl = representation.imageUrl,
        template = representation.template.name,
        imagePlaceholderType = representation.imagePlaceholderType?.name,
    )
}
