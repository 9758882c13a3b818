/*
 * One upload task, tied to its client, name and handle. It has a replaceable snapshot message and
 * an active flag that starts as true.
 */
package unnamed;

public final class UploadTask {
    public final UploadClient parent;
    public final String name;
    public final TaskHandle handle;
    public StringFieldsMessage snapshot;
    public boolean isActive;

    public UploadTask(UploadClient parent, String name, TaskHandle handle,
            StringFieldsMessage snapshot) {
        this.parent = parent;
        this.name = name;
        this.handle = handle;
        this.snapshot = snapshot;
        this.isActive = true;
    }
}
