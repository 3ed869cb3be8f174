/*
 * Ends a save started by ExperienceSaveClickListener. It toasts the server result or the error,
 * hides loading, re-enables saveButton and finishes the activity, so the screen closes even when
 * the save failed.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;

class ExperienceSaveCallback implements com.parse.FunctionCallback<String> {
    final ExperienceSaveClickListener listener;
    ExperienceSaveCallback(ExperienceSaveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void done(String result, ParseException e) {
        if (e == null) {
            listener.activity.showToast(result.toString());
        } else {
            listener.activity.showToast(e.getMessage());
        }
        listener.activity.hideLoading();
        listener.activity.saveButton.setEnabled(true);
        listener.activity.finish();
    }
}
