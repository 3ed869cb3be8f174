/*
 * Ends a create or update call from KursSeminerSaveClickListener. It toasts the returned string or
 * the error message, then re-enables the save button, hides loading and finishes the activity
 * whatever the outcome.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;

class KursSeminerSaveCallback implements com.parse.FunctionCallback<String> {

    final KursSeminerSaveClickListener clickListener;

    KursSeminerSaveCallback(KursSeminerSaveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void done(String objectJson, ParseException e) {
        if (e == null) {
            clickListener.activity.showToast(objectJson.toString());
        } else {
            clickListener.activity.showToast(e.getMessage());
        }
        clickListener.activity.saveButton.setEnabled(true);
        clickListener.activity.hideLoading();
        clickListener.activity.finish();
    }
}
