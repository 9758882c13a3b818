package unnamed;

/**
 * Immutable holder for a single ModelState reference.
 */
public final class ModelHolder {
    public final ModelState model;

    public ModelHolder(ModelState model) {
        this.model = model;
    }
}
