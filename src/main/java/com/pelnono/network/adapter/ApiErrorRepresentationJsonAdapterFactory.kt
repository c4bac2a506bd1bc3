/*
 * Moshi factory that builds ApiErrorRepresentationJsonAdapter only for parameterized
 * ApiErrorRepresentation types and returns null for every other type, so Moshi goes on to its
 * other factories.
 */
package com.pelnono.network.adapter

import com.pelnono.network.apirepresentation.ApiErrorMessage
import com.pelnono.network.apirepresentation.ApiErrorRepresentation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ApiErrorRepresentationJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): ApiErrorRepresentationJsonAdapter<Any?>? {
        if (type is ParameterizedType && type.rawType == ApiErrorRepresentation::class.java) {
            // The validation adapter comes from the first type argument, e.g.
            // ApiErrorRepresentation<SomeError> decodes validation with Moshi's adapter for
            // SomeError; the raw class alone is not a ParameterizedType and gets null.
            return ApiErrorRepresentationJsonAdapter(
                messagesJsonAdapter = moshi.adapter(Types.arrayOf(ApiErrorMessage::class.java)),
                messageJsonAdapter = moshi.adapter(ApiErrorMessage::class.java),
                validationJsonAdapter = moshi.adapter(type.actualTypeArguments[0])
            )
        }
        return null
    }
}
