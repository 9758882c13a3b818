/*
 * Creates a T from a Context and returns a list of factory classes.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentFactory4<T> {

    T create(Context context);

    List<Class<? extends ComponentFactory4<?>>> dependencies();
}
