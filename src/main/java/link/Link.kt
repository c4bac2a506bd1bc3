package link

import ji.Destination

/** A link the app can open: its address, when it has one, and its destination. */
data class Link(val url: String?, val destination: Destination)
