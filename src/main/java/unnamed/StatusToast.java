package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast that carries a status (the outcome it reports) with its text.
 */
public final class StatusToast {

    public enum Status { SUCCESS }

    private final Context context;
    private Status status;
    private CharSequence text;

    public StatusToast(Context context) {
        this.context = context;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setText(int stringId) {
        this.text = context.getString(stringId);
    }

    public void show() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
