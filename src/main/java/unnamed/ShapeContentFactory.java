/*
 * A factory that creates shape content for a layer, storing the shape data as its radius value.
 */
package unnamed;

public final class ShapeContentFactory implements ComponentFactory {
    public final AnimatableValue<Float, Float> radius;

    public ShapeContentFactory(String str, ShapeData shapeData) {
        this.radius = shapeData;
    }

    @Override
    public final Content create(ContentContext contentContext, ShapeLayer shapeLayer, LayerContext context) {
        return new ShapeContent(contentContext, context, this);
    }
}
