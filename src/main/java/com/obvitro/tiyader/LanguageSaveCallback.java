/*
 * Ends a language save by toasting the server's reply or the error message, hiding loading,
 * re-enabling the save button and finishing the screen, whether or not the save succeeded.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;

class LanguageSaveCallback implements com.parse.FunctionCallback<String> {
    final LanguageSaveClickListener parent;

    LanguageSaveCallback(LanguageSaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void done(String string, ParseException e) {
        if (e == null) {
            parent.activity.showToast(string.toString());
        } else {
            parent.activity.showToast(e.getMessage());
        }
        parent.activity.hideLoading();
        parent.activity.saveButton.setEnabled(true);
        parent.activity.finish();
    }
}
