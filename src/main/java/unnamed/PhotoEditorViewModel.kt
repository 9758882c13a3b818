/*
 * Manages a capped list of picked photos and the selected photo. Each photo is copied to local
 * storage by a background job tracked by id. Every change goes through updateState, which
 * publishes the state and saves photos that are Ready, plus their parcelables, under
 * "photo_editor_state". On restore, photos whose files no longer exist are dropped. The selection
 * falls back to the first photo that remains. Limit and revoke notices go out through the events
 * channel.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PhotoEditorViewModel(
  maxPhotos: Int,
  private val fileStore: PhotoCropFileStore,
  private val savedStateHandle: twh,
) : BaseViewModel() {

  /**
   * At most two copies run at the same time on the IO pool.
   */
  val copyDispatcher = Dispatchers.IO.limitedParallelism(2)

  /**
   * Maps a photo id to its copy job so that removing the photo can cancel the job.
   */
  private val activeJobs = mutableMapOf<String, Job>()
  /**
   * Parcelables kept per photo id, saved next to Ready photos and cleared when a photo is removed.
   */
  private val savedParcelables: MutableMap<String, android.os.Parcelable>

  private val _state: MutableStateFlow<EditorState>
  val state: StateFlow<EditorState>

  private val _isBusy = MutableStateFlow(false)
  val isBusy: StateFlow<Boolean> = _isBusy.asStateFlow()

  private val _events = Channel<CopyStatus>(Channel.BUFFERED)
  val events: Flow<CopyStatus> = _events.receiveAsFlow()

  init {
    val restored = savedStateHandle.a("photo_editor_state") as SavedEditorState?
    val restoredState: EditorState?
    val restoredParcelables: Map<String, android.os.Parcelable>

    if (restored != null) {
      // Saved files may be gone after process death, so only photos whose path still exists are
      // restored.
      val validPhotos = restored.photos.filter { saved ->
        fileStore.exists(saved.path)
      }
      val photoItems = validPhotos.map { saved ->
        PhotoItem(
          id = saved.id,
          source = saved.source,
          state = ImageCopyState.Ready(
            localPath = saved.path,
            width = saved.width,
            height = saved.height,
          ),
          extra = saved.extra,
        )
      }
      // The saved selection is kept only if that photo survived. Otherwise the first valid photo
      // is chosen, or null if none is left.
      val selectedId = if (restored.selectedId != null &&
        validPhotos.any { it.id == restored.selectedId }
      ) {
        restored.selectedId
      } else {
        validPhotos.firstOrNull()?.id
      }
      restoredState = EditorState(maxPhotos, selectedId, photoItems)
      restoredParcelables = validPhotos
        .mapNotNull { saved ->
          saved.parcelable?.let { saved.id to it }
        }
        .toMap()
    } else {
      restoredState = null
      restoredParcelables = emptyMap()
    }

    // With no saved state, the editor starts empty with no selection.
    _state = MutableStateFlow(restoredState ?: EditorState(maxPhotos, null, emptyList()))
    state = _state.asStateFlow()
    savedParcelables = restoredParcelables.toMutableMap()
  }

  fun addPhotos(uris: List<String>, source: PickerSource) {
    val currentState = _state.value
    val existingPhotos = currentState.photos
    // Holds the cap itself, not the number of free slots.
    val remaining = currentState.maxPhotos
    // Duplicates in the input and URIs already present are dropped. A photo's id is its URI.
    val newUris = uris.distinct().filter { uri ->
      existingPhotos.none { it.id == uri }
    }
    // Example: cap 5, 3 existing, uris [a,b,a,c,d] with b present gives newUris [a,c,d], 2 slots,
    // toAdd [a,c] and toRevoke [d]. Once the count is over the cap, coerceAtLeast keeps the slot
    // count at 0.
    val availableSlots = (remaining - existingPhotos.size).coerceAtLeast(0)
    val toAdd = newUris.take(availableSlots)
    val toRevoke = newUris.drop(availableSlots)

    val newPhotos = toAdd.map { uri ->
      PhotoItem(
        id = uri,
        source = source,
        state = ImageCopyState.Copying,
        extra = null,
      )
    }

    // New photos go in front, and the first added photo becomes selected. If nothing is added, the
    // old selection stays.
    val updatedState = currentState.copy(
      photos = newPhotos + existingPhotos,
      selectedId = toAdd.firstOrNull() ?: currentState.selectedId,
    )
    updateState(updatedState)

    if (toRevoke.isNotEmpty()) {
      // trySend on the buffered channel does not suspend. If the buffer is full, the event is
      // dropped.
      _events.trySend(CopyStatus.LimitReached(remaining))
      // Only the embedded picker gets the URIs that did not fit, so it can revoke them.
      if (source == PickerSource.EMBEDDED_PICKER) {
        _events.trySend(CopyStatus.RevokeFromPicker(toRevoke))
      }
    }

    val existingIds = existingPhotos.map { it.id }
    val newIds = updatedState.photos.map { it.id }
    // Both branches give the ids that were just added.
    val idsToStart = if (existingIds.isEmpty()) newIds else newIds.filter { it !in existingIds }

    for (id in idsToStart) {
      // The lazy start puts the job into activeJobs before it can run.
      val job = viewModelScope.launch(
        start = CoroutineStart.LAZY,
      ) {
        copyToLocal(this@PhotoEditorViewModel, id)
      }
      activeJobs[id] = job
      job.start()
    }
  }

  fun removePhotos(ids: List<String>) {
    for (id in ids) {
      // Cancels a copy still in progress. Ids that are not tracked are ignored.
      activeJobs.remove(id)?.cancel()
      savedParcelables.remove(id)
    }
    val currentState = _state.value
    val remainingPhotos = currentState.photos.filter { it.id !in ids }
    // Keeps the selection if that photo remains. Otherwise it moves to the first remaining photo,
    // or null.
    val selectedId = if (remainingPhotos.any { it.id == currentState.selectedId }) {
      currentState.selectedId
    } else {
      remainingPhotos.firstOrNull()?.id
    }
    updateState(currentState.copy(photos = remainingPhotos, selectedId = selectedId))
  }

  fun updateState(newState: EditorState) {
    _state.value = newState
    // Only Ready photos are saved, so photos still copying are lost if the process dies.
    val savedState = SavedEditorState(
      selectedId = newState.selectedId,
      photos = newState.photos.mapNotNull { item ->
        val ready = item.state as? ImageCopyState.Ready ?: return@mapNotNull null
        SavedPhoto(
          id = item.id,
          source = item.source,
          path = ready.localPath,
          width = ready.width,
          height = ready.height,
          extra = item.extra,
          parcelable = savedParcelables[item.id],
        )
      },
    )
    savedStateHandle.e(savedState, "photo_editor_state")
  }
}
