package overlay

/** Something shown over a screen until it is removed. */
interface Overlay
