package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Parameterless action bound to a fragment.
//
// The kind passed to the constructor selects which action runs on the fragment. (Kind 1 and the
// search actions stand in FragmentInvoker.2.java.)

public final class FragmentInvoker implements Function0 {
  public final int kind;
  public final Fragment fragment;

  public FragmentInvoker(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

  @Override
  public final Object invoke() {
        // Each case casts the fragment to the type its kind expects, so a kind paired with the
        // wrong fragment fails with ClassCastException when invoked, not when constructed.
        switch (kind) {
            case 0:
                ((ChatInputFragment) fragment).showAttachmentOptions();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind + " stands in FragmentInvoker.2.java");
        }
    }
}
