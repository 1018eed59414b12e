package q2

/**
 * Result of a request of the elrevan repository: onSuccess with the parsed body or onError, then
 * onComplete.
 */
interface RequestCallback<T> {
    fun onSuccess(data: T?)

    fun onError(error: RequestError?)

    fun onComplete()
}
