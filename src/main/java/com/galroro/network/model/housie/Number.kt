package com.galroro.network.model.housie

/**
 * Without the two-argument constructor, isSelected starts false and only changes through its
 * setter.
 */
class Number {
    var number :Int
    var isSelected :Boolean = false

    constructor(number: Int) {
        this.number = number
    }

    constructor(number: Int, isSelected: Boolean) {
        this.number = number
        this.isSelected = isSelected
    }
}
