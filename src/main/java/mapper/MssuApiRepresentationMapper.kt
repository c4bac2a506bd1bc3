/*
 * A single-method interface, so a lambda can serve as the mapper.
 */
package mapper

import com.pelnono.network.apirepresentation.MssuApiRepresentation
import model.MssuDomainModel

/** Turns a screen of the sign-up flow into the sign-up screens' model. */
fun interface MssuApiRepresentationMapper {
    fun toDomainModel(representation: MssuApiRepresentation): MssuDomainModel
}
