package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Supplies a MutableState on demand through its single method, get.
 */
public interface ValueProvider3 {
   MutableState get();
}
