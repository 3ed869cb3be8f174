package com.obvitro.tiyader;

import com.parse.fw;

class LanguageSaveCallback extends com.parse.m<String> {
    final LanguageSaveClickListener parent;

    LanguageSaveCallback(LanguageSaveClickListener parent) {
        this.parent = parent;
    }

    /**
     * On both success and error it shows the reply or error message, re-enables saving, then
     * closes the screen.
     */
    @Override
    public void a(String string, fw e) {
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
