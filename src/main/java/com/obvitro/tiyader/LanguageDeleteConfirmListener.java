/*
 * Deletes in the background the languageObject that LanguageLoadCallback stored, reporting through
 * LanguageDeleteCallback, then cancels the dialog and finishes the screen without waiting for the
 * result.
 */
package com.obvitro.tiyader;

import android.content.DialogInterface;

class LanguageDeleteConfirmListener implements DialogInterface.OnClickListener {
    final MyUyeDilBilgileriActivity activity;

    LanguageDeleteConfirmListener(MyUyeDilBilgileriActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {    // evet butonuna
        activity.showLoading();
        activity.languageObject.deleteInBackground(new LanguageDeleteCallback(this));
        dialog.cancel();
        activity.finish();
    }
}
