package unnamed

/** The error kinds under the name GenericErrorType: see [ErrorType.GenericErrorType]. */
typealias GenericErrorType = ErrorType.GenericErrorType
