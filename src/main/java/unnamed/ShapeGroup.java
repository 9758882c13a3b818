/*
 * A named list of child component factories plus a boolean flag. create turns the group into a
 * GroupContent, and toString prints the name and each child's own toString through
 * Arrays.toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ComponentFactory {
    public final String name;
    public final List<ComponentFactory> shapes;
    public final boolean c;

    public ShapeGroup(String name, List<ComponentFactory> items, boolean c) {
        this.name = name;
        this.shapes = items;
        this.c = c;
    }

    @Override
    public final Content2 create(ContentContext context, ShapeLayer parent, LayerContext composition) {
        // The arguments are reordered: composition comes second, this group third and the parent
        // layer last.
        return new GroupContent(context, composition, this, parent);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
