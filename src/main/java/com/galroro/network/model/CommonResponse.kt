/*
 * Generic result holder with success flag, message, error list and lifeTimeHotness count; the
 * empty constructor keeps the defaults.
 */
package com.galroro.network.model

class CommonResponse() {
    var success: Boolean = false
    var message: String? = null
    var errors: List<String>? = null
    var lifeTimeHotness: Int = 0

    /**
     * Takes non-null message and errors, although the properties themselves allow null.
     */
    constructor(success: Boolean,
                message: String,
                errors: List<String>,
                lifeTimeHotness: Int) : this() {
        this.success = success
        this.message = message
        this.errors = errors
        this.lifeTimeHotness = lifeTimeHotness
    }
}
