/*
 * Task for a picker fragment in two steps: compute turns the chosen URI into a File through
 * UriResolver while the fragment is attached, and onResult, when there is no exception, shows a
 * toast and hands the wrapped file to the fragment.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.sendbird.android.exception.SendbirdException;

import java.io.File;

public final class LoadFileTask extends MainThreadTask {
  public final PickerFragment fragment;
  public final Uri uri;

  public LoadFileTask(PickerFragment pickerFragment, Uri uri) {
    this.fragment = pickerFragment;
    this.uri = uri;
    super();
  }

  @Override
  public final Object compute() throws Exception {
    PickerFragment pickerFragment = this.fragment;
    if (!pickerFragment.isAttached()) {
        return null;
    }
    Context context = pickerFragment.requireContext();
    return new File(UriResolver.resolvePath(context, uri));
  }

  @Override
  public final void onResult(Object obj, SendbirdException originalSendbirdException) {
    File file = (File) obj;
    // On an exception the warning is logged and the fragment is not touched.
    if (originalSendbirdException != null) {
      SbuiLogger.logWarningTrace(originalSendbirdException);
      return;
    }
    PickerFragment pickerFragment = this.fragment;
    if (pickerFragment.isAttached()) {
      FileSelection fileLoadResult = new FileSelection();
      // A null file, which compute returns for a detached fragment, leaves result null instead of
      // being wrapped.
      fileLoadResult.result =
          file != null ? new AuthToken.ResultFailure<>(file) : null;
      pickerFragment.showToast(2132018162);
      pickerFragment.onFileLoaded(fileLoadResult);
    }
  }
}
