/*
 * Contract for an object told about start, stop and destroy, each through its own method.
 */
package unnamed;

public interface LifecycleCallbacks3 {

    void onStart();

    void onStop();

    void onDestroy();
}
