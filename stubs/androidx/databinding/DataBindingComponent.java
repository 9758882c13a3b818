// What the data binding compiler generates for an app whose binding adapters are all static: an
// empty component interface (generated code of the build tool, not part of the library jars).
package androidx.databinding;

public interface DataBindingComponent {
}
