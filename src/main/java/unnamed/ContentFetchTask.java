/*
 * Concrete QueueSizeGauge that adds nothing of its own and passes the builder, three strings and
 * the callback straight to the superclass constructor.
 */
package unnamed;

public final class ContentFetchTask extends QueueSizeGauge {

    public ContentFetchTask(
            QueueSizeBuilder componentProvider,
            String iconRes,
            String labelRes,
            String descriptionRes,
            ResponseCallback callback
    ) {
        super(componentProvider, iconRes, labelRes, descriptionRes, callback);
    }
}
