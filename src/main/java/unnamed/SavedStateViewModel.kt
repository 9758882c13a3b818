/*
 * A BaseViewModel subclass built with a SavedStateHandle that has no members of its own.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.room.Dao

@Dao
class SavedStateViewModel(
    savedStateHandle: SavedStateHandle
): BaseViewModel()
