/*
 * Mutable holder for a username and an email, both null by default.
 */
package com.galroro.network.model.user

class BasicInfo {

    var username: String? = null

    var email: String? = null

}
