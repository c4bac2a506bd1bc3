/*
 * Numbers the multi list kinds from 1 in declaration order, so constants must keep their
 * positions.
 */
package com.pelnono.presentation.exploration

/**
 * The kind of a multi list exploration, which picks its tab titles and the tab it opens on; its
 * code is the position here counted from 1 (the int the definitions carry).
 */
enum class ExplorationType {
    PUBLIC_ALL,
    NEW_THREADS,
    GROUP_ALL,
    DISCUSSIONS_ALL,
    USER_DISCUSSIONS,
    MERCHANT_ALL,
    USER_DEALS;

    companion object {
        /**
         * Code 1 gives PUBLIC_ALL and 7 gives USER_DEALS; 0, or anything above 7, throws
         * ArrayIndexOutOfBoundsException.
         */
        fun of(code: Int): ExplorationType = values()[code - 1]
    }
}
