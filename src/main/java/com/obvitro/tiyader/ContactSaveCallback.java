package com.obvitro.tiyader;

import com.parse.fw;

class ContactSaveCallback extends com.parse.m<String> {
    final ContactSaveClickListener parent;

    ContactSaveCallback(ContactSaveClickListener parent){
        this.parent = parent;
    }

    @Override
    public void a(String string, fw e) {
        // Runs alike on success and failure: it shows the message, re-enables the button, then
        // closes the screen.
        parent.activity.hideLoading();
        if (e == null) {
            parent.activity.showToast(string.toString());
        } else {
            parent.activity.showToast(e.getMessage());
        }
        parent.activity.saveButton.setEnabled(true);
        parent.activity.finish();
    }
}
