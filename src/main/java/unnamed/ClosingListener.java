/*
 * On closing, it closes the passed listener and ignores the animator and the modeStatic flag.
 */
package unnamed;

public final class ClosingListener implements Animator2.Callback {

    @Override
    public final void onClosing(Animator2.AnimatorListener listener, Animator2 animator, boolean modeStatic) {
        listener.close();
    }
}
