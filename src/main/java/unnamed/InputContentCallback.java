/*
 * Serves two callbacks through one untyped field: performReceiveContent casts it to an
 * AppCompatEditText and forwards content committed by an input method, and fetch casts it to an
 * ObservableValue and queues a FetchTask on the main-thread executor. The constructor argument
 * must fit whichever method is called, or the cast throws.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

public final class InputContentCallback implements FutureAdapter.CaptureSessionCallback {
   public final Object editText;

   public InputContentCallback(final Object editText) {
      this.editText = editText;
   }

   public boolean performReceiveContent(ContentInfoWrapper contentInfo, int i, Bundle bundle) {
      final AppCompatEditText editText;
      editText = (AppCompatEditText) this.editText;
      // With flag bit 1 set, read permission is requested first; a failure logs and rejects the
      // content, and a success copies the caller's bundle before adding the info, so the original
      // stays untouched.
      if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
         // Android 7.1 (API 25)
         try {
            contentInfo.info.requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }
         final Parcelable inputContentInfo = (Parcelable) contentInfo.info.getInfoUri();
         if (bundle == null) {
            bundle = new Bundle();
         } else {
            bundle = new Bundle(bundle);
         }
         bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
      }

      final ContentInfoWrapper.Info mExt = contentInfo.info;
      final ClipData clipData = new ClipData(mExt.getContentUri(), new ClipData.Item(mExt.getClipUri()));

      final ContentPayload.Builder builder;
      // Both branches give the builder the clip and source 2; from API 31 on, the builder takes
      // them in its constructor.
      if (Build.VERSION.SDK_INT >= 31) {
          builder = new ContentPayload.Api31Builder(clipData, 2);
      } else {
          builder = new ContentPayload.LegacyBuilder();
          ((ContentPayload.LegacyBuilder) builder).clip = clipData;
          ((ContentPayload.LegacyBuilder) builder).source = 2;
      }
      builder.setLinkUri(mExt.getLinkUri());
      builder.setExtras(bundle);

      // A null result counts as handled and returns true; any other result returns false.
      return ViewCompatUtil.performReceiveContent(editText, builder.build()) == null;
   }

   @Override
   public Object fetch(FutureAdapter.CaptureCompleter completer) {
      final ObservableValue observableValue = (ObservableValue) this.editText;
      Instances.getMainThreadExecutor().execute(new FetchTask(observableValue, completer));
      // Returns at once with a label built from the value's string and the uptime in milliseconds,
      // e.g. "value [fetch@1234]"; the FetchTask is only queued here.
      return observableValue + " [fetch@" + SystemClock.uptimeMillis() + "]";
   }
}
