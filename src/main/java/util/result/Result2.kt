package util.result

/**
 * Holds either non-null Success data or a Failure's exception; Failure extends Result2<Nothing>,
 * so it fits any Result2<T>.
 */
sealed class Result2<out T : Any> {
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Failure -> "Error[exception=$exception]"
        }
    }

    data class Success<out T : Any>(val data: T) : Result2<T>()

    data class Failure(val exception: Exception) : Result2<Nothing>() {
        override fun toString(): String {
            return "Error(exception=$exception)"
        }
    }

}
