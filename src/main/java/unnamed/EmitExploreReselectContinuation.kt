package unnamed

/** The explore tab was tapped while its root showed; suspends until the emit returns. */
suspend fun emitExploreReselect(viewModel: MainViewModel) {
    viewModel.campaignEvent.emit(Unit)
}
