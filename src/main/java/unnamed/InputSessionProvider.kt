package unnamed

import android.view.inputmethod.EditorInfo

/**
 * Provides an [InputSession] for the given [EditorInfo].
 */
interface InputSessionProvider {
    /**
     * The return type is non-null, so an implementation must always produce a session.
     */
    fun provideInputSession(editorInfo: EditorInfo): InputSession
}
