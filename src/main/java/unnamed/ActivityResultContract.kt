package unnamed

import android.content.Context
import android.content.Intent

import java.io.Serializable

public abstract class ActivityResultContract<I, O> {
  /**
   * Returns a result that is known without launching anything, or null when there is none.
   */
  public open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

  public abstract fun createIntent(context: Context, input: I): Intent

  /**
   * @param resultCode the delivered result code
   * @param intent the delivered intent
   *
   * @return parsed output
   */
  public abstract fun parseResult(resultCode: Int, intent: Intent?): O

  public class SynchronousResult<T>(value: Serializable) {
    @Suppress("UNCHECKED_CAST")
    public val value: T = value as T
  }
}
