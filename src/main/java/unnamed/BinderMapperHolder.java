/*
 * Holds one shared data-binder mapper instance for the process.
 */
package unnamed;

import androidx.databinding.DataBinderMapperImpl;

public final class BinderMapperHolder {
    public static final DataBinderMapperImpl binderMapper = new DataBinderMapperImpl();
}
