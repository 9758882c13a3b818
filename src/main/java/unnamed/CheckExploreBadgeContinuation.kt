package unnamed

fun MainViewModel.checkExploreBadge() {
  viewModelScope.launch {
    // A value that is already set is kept when the badge exists, since compareAndSet writes 1 only
    // over null. No badge always clears it.
    val hasBadge = mainRepository.hasExploreBadge()
    if (hasBadge) {
      _userId.compareAndSet(expect = null, update = 1)
    } else {
      _userId.value = null
    }
  }
}
