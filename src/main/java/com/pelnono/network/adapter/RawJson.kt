package com.pelnono.network.adapter

import com.squareup.moshi.JsonQualifier

/** Marks a String property that holds a JSON value as its raw text (see [RawJsonAdapter]). */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class RawJson
