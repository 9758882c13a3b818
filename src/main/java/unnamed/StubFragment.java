/*
 * A final subclass of androidx.fragment.app.k that adds and overrides nothing.
 */
package unnamed;

public final class StubFragment extends androidx.fragment.app.k {
}
