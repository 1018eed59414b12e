package q2

/**
 * Why a request of the elrevan repository failed: the HTTP code (-1 when no answer came) and a
 * message.
 */
class RequestError(val code: Int, val message: String?)
