/*
 * Describes one shape path by name, index, path operation and reversed flag, and acts as its
 * factory. create builds a ShapePathContent from the content and layer contexts plus this object.
 * The shape layer argument is not passed on.
 */
package unnamed;

public final class ShapePath implements ComponentFactory
{
    public final String name;
    public final int index;
    public final AnimatableShape pathOperation;
    public final boolean isReversed;
    
    public ShapePath(final String name, final int index, final AnimatableShape pathOperation, final boolean isReversed) {
        this.name = name;
        this.index = index;
        this.pathOperation = pathOperation;
        this.isReversed = isReversed;
    }
    
    @Override
    public final Content2 create(final ContentContext contentContext, final ShapeLayer shapeLayer, final LayerContext layerContext) {
        return new ShapePathContent(contentContext, layerContext, this);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ShapePath{name=");
        sb.append(this.name);
        sb.append(", index=");
        // toString shows only name and index. Name Path 1 with index 0 gives ShapePath{name=Path
        // 1, index=0}.
        return sb.append(this.index).append('}').toString();
    }
}
