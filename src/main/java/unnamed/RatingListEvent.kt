package unnamed

/** What loads the ratings list: its first load, or a rating sent. */
sealed class RatingListEvent {
    object Initial : RatingListEvent()
    object RatingSubmission : RatingListEvent()
}
