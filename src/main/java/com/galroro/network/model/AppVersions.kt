/*
 * Holds two version rules: a required minimum with a list of buggy version numbers, and a milder
 * version, each with a message and link.
 */
package com.galroro.network.model

class AppVersions {
    var minVersion: MinVersion? = null
    var mildVersion: MildVersion? = null

    class MinVersion {
        var minVersionRequired = 0
        var buggyVersions: List<Int>? = null
        var message: String? = null
        var link: String? = null
    }

    class MildVersion {
        var version = 0
        var message: String? = null
        var link: String? = null
    }
}
