/*
 * Hides loading, cancels the dialog and finishes the language screen; unlike
 * LanguageDeleteConfirmListener it deletes nothing, so this choice simply leaves the screen.
 */
package com.obvitro.tiyader;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final MyUyeDilBilgileriActivity activity;

    DialogCancelListener(MyUyeDilBilgileriActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {    // hayır butonuna
        activity.hideLoading();
        dialog.cancel();
        activity.finish();
    }
}
