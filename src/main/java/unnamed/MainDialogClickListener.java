/*
 * Dialog button handler for the main activity. It launches a DialogConfirmJob for the main view
 * model in that view model's scope on the IO dispatcher. It then dismisses the dialog immediately,
 * without waiting for the job to finish.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.main.views.MainActivity;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int requestCode = MainActivity.requestCode;
        MainViewModel mainViewModel = activity.getMainViewModel();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(mainViewModel), AppDispatchers.io, null,
                new DialogConfirmJob(mainViewModel, null), 2);
        dialog.dismiss();
    }
}
