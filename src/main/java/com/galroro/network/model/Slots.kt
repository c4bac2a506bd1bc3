package com.galroro.network.model

import K7.c_2

class Slots {

    @c_2("image")
    var image: String? = null

    /**
     * Stays false unless a value is assigned.
     */
    @c_2("jackpot")
    var jackpot: Boolean = false
}
