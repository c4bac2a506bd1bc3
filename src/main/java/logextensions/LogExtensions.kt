/*
 * Top-level extension functions that give Logger's error and info calls importable names.
 */
package logextensions

import logging.Logger

// The threads app's sources import these by name. Logger's own members of the same name and
// parameters answer the calls, so these only hand on to them.

/** Logs [text] under [tag] as an error. */
fun Logger.error(tag: String?, text: String?) {
    // Inside the body, Logger's member function wins over this extension, so the call does not
    // recurse.
    Logger.error(tag, text)
}

/** Logs [text] under [tag] as information. */
fun Logger.info(tag: String?, text: String?) {
    Logger.info(tag, text)
}
