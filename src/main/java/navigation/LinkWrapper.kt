package navigation

import ji.Destination
import link.Link

/** Makes links out of destinations. */
object LinkWrapper {
    /** The link of a destination, addressed by its canonical URL or else the URL it carries. */
    fun fromDestination(destination: Destination): Link =
        Link(destination.canonicalUrl ?: destination.information?.url, destination)
}
