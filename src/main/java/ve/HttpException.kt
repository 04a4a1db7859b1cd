package ve

/**
 * The server answered with an error status; internalError is its machine-readable error code.
 */
class HttpException(val code: Int, val internalError: String, message: String) : RuntimeException(message)
