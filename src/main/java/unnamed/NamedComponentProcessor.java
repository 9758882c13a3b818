/*
 * Copies each component from the registrar into a new list, keeping their order. Every component
 * that has a name is replaced by a copy whose factory is a NamedComponentFactory wrapping the
 * original; unnamed components pass through unchanged.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class NamedComponentProcessor implements RegistrarProcessor {

    @Override
    public List<ComponentSpec<?>> process(ComponentRegistrar registrar) {
        List<ComponentSpec<?>> result = new ArrayList<>();
        List<ComponentSpec<?>> components = registrar.getComponents();

        for (ComponentSpec<?> component : components) {
            String name = component.name;
            if (name != null) {
                // The copy keeps all other fields of the original spec; only the factory slot
                // changes.
                NamedComponentFactory wrapped = new NamedComponentFactory(name, component);
                component = new ComponentSpec<>(name, component.interfaces, component.dependencies, component.instantiation, component.type, wrapped, component.publishedEvents);
            }
            result.add(component);
        }
        return result;
    }
}
