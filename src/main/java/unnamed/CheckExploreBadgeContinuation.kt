/*
 * Sets userId to 1, only if it is still null, when an explore badge exists, and otherwise clears
 * it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MainViewModel.checkExploreBadge() {
  viewModelScope.launch {
    val hasBadge = hasExploreBadge()
    if (hasBadge) {
      userId.compareAndSet(expect = null, update = 1)
    } else {
      userId.value = null
    }
  }
}
