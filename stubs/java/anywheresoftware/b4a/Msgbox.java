/* Stand-in for the B4A runtime's dialog keeper (not the real library). */
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog progressDialog;
    private static final ArrayList<Dialog> dialogs = new ArrayList<>();

    public static void showProgress(Dialog dialog) {
        hideProgress();
        progressDialog = dialog;
    }

    public static void register(Dialog dialog) {
        dialogs.add(dialog);
        dialog.setOnDismissListener(d -> dialogs.remove(d));
    }

    public static void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    /** Closes the progress dialog and, with alsoMessages, the open message boxes. */
    public static void dismiss(boolean alsoMessages) {
        isDismissing = true;
        hideProgress();
        if (alsoMessages) {
            for (Dialog d : new ArrayList<>(dialogs))
                d.dismiss();
        }
    }
}
