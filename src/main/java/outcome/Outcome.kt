/*
 * Gives a use case's result as one of exactly two cases, so a when over it needs no else branch.
 */
package outcome

/** What a use case gives back: a [Success] with its value or a [Failure] with its cause. */
sealed class Outcome<out T>

data class Success<out T>(val value: T) : Outcome<T>()

data class Failure(val error: Throwable) : Outcome<Nothing>()
