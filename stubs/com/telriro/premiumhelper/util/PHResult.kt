// Stand-in for the helper library's PHResult (the real library is not available).
package com.telriro.premiumhelper.util

sealed class PHResult<out T> {
    class Success<out T>(val value: T) : PHResult<T>()
    class Failure(val error: Exception) : PHResult<Nothing>()
}

val PHResult<*>.isSuccess: Boolean
    get() = this is PHResult.Success

fun <T> PHResult<T>.getSuccessValue(): T? = (this as? PHResult.Success)?.value

fun PHResult<*>.getError(): Exception? = (this as? PHResult.Failure)?.error
