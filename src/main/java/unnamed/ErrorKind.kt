package unnamed

/** The error kinds under the name ErrorKind: see [ErrorType.ErrorKind]. */
typealias ErrorKind = ErrorType.ErrorKind
