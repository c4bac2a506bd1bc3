/*
 * Maps the API's click-event representation to the app's event, copying its name and data as they
 * are.
 */
package rl

import com.pelnono.network.apirepresentation.OcularOnClickEventApiRepresentation
import ji.OcularOnClickEvent

/** Copies an analytics event of the API into the app's model. */
class OcularOnClickEventApiRepresentationMapper {
    fun map(representation: OcularOnClickEventApiRepresentation) =
        OcularOnClickEvent(representation.eventName, representation.eventData)
}
