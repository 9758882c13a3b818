/*
 * Animator2.AnimatorListener whose five callbacks all do nothing, so a subclass can override only
 * the events it needs.
 */
package unnamed;

public class NoOpListener implements Animator2.AnimatorListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onCancel(Animator2 animator) {
    }

    @Override
    public void onPause(Animator2 animator) {
    }

    @Override
    public void onResume(Animator2 animator) {
    }
}
