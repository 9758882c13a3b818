package unnamed

/** The home tab was tapped while its root showed; suspends until the emit returns. */
suspend fun emitHomeReselect(viewModel: MainViewModel) {
    viewModel.badgeEvent.emit(Unit)
}
