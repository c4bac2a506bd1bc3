/*
 * One callback that tab fragments call on their host screen after they change their content.
 */
package provider

/**
 * The main screen as its tab fragments see it: a fragment that changes what it shows asks the
 * screen to bring its collapsing toolbar and header back to their start.
 */
interface ActivityProvider {
    fun resetMotionLayout()
}
