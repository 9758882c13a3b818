/*
 * Handles the toolbar's positive button in the photo picker. It commits the crop, then reads the
 * editor view model's counter and photo list. A positive counter, or any photo not in the Ready
 * state, leads to a StillCopying event. When all photos are Ready and the busy flag is off, it
 * sets busy and starts PhotoCropFinishContinuation in the view model scope.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.Iterator;
import java.util.List;

public final class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener {
    public final PhotoPickerFragment viewModel;

    public MenuItemClickHandler(
            PhotoPickerFragment viewModel
    ) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PhotoPickerFragment photoPickerFragment = this.viewModel;
        // Returning false leaves every other menu item unhandled by this listener.
        if (item.getItemId() != R.id.positive_button) return false;
        // Runs on every positive click, even when the checks below then stop the finish.
        photoPickerFragment.commitCrop();
        PhotoEditorViewModel photoEditorViewModel = photoPickerFragment.getViewModel();
        MutableStateHolder mutableStateFlow = photoEditorViewModel.isBusy;
        final SearchEventChannel searchEventChannel = photoEditorViewModel.events;
        EditorState editorState = (EditorState) photoEditorViewModel.stateFlow.getValue();
        // A positive counter ends the click here with a StillCopying event and nothing launched.
        if (photoEditorViewModel.counter > 0) {
            searchEventChannel.emit(CopyStatus.StillCopying.INSTANCE);
            return true;
        }
        List<PhotoItem> photos = editorState.photos;
        if (!photos.isEmpty()) {
            // Finishing only starts once every photo has been copied
            boolean allReady = true;
            Iterator iterator = photos.iterator();
            while (iterator.hasNext()) {
                if (!(((PhotoItem) iterator.next()).copyState instanceof ImageCopyState.Ready)) {
                    allReady = false;
                    break;
                }
            }
            if (allReady) {
                // If busy is already true, repeat clicks return here without launching a second
                // finish.
                if (((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                    return true;
                }
                // Busy is set to true before the launch, so a click that follows sees it as true.
                mutableStateFlow.compareAndSet(Boolean.FALSE, Boolean.TRUE);
                CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(photoEditorViewModel), null, null,
                        new PhotoCropFinishContinuation(null, photoEditorViewModel, editorState), 3);
                return true;
            }
        }
        // Reached when some photo is not Ready; an empty photo list emits nothing and just
        // consumes the click.
        if (!editorState.photos.isEmpty()) {
            searchEventChannel.emit(CopyStatus.StillCopying.INSTANCE);
        }
        return true;
    }
}
