/*
 * Suspends while scrolling the receiver to the origin with scrollTo(0, 0).
 */
package unnamed

suspend fun ErrorUiState.scrollTierBenefitsPlan() {
  scrollTo(0, 0)
}
