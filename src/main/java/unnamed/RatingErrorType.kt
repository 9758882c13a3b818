package unnamed

/** The error kinds under the name RatingErrorType: see [ErrorType.RatingErrorType]. */
typealias RatingErrorType = ErrorType.RatingErrorType
