/*
 * Builds a Content2 from a content context, a shape layer and a layer context.
 */
package unnamed;

public interface ComponentFactory {
    Content2 create(ContentContext contentContext, ShapeLayer shapeLayer, LayerContext layerContext);
}
