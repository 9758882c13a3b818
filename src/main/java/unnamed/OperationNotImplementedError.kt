package unnamed

/**
 * An error as a result operation is not implemented.
 */
class OperationNotImplementedError(
    message: String = "An operation is not implemented."
) : Error(message)
