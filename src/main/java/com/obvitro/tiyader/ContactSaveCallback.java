package com.obvitro.tiyader;

import com.parse.fw;

class ContactSaveCallback extends com.parse.m<String> {
    final ContactSaveClickListener parent;

    ContactSaveCallback(ContactSaveClickListener parent){
        this.parent = parent;
    }

    @Override
    public void a(String string, fw e) {
        // On success and failure it shows the message and re-enables the button. Only a save that
        // went through closes the screen, so a failed one can be sent again.
        parent.activity.hideLoading();
        if (e == null) {
            parent.activity.showToast(string.toString());
        } else {
            parent.activity.showToast(e.getMessage());
        }
        parent.activity.saveButton.setEnabled(true);
        if (e == null) parent.activity.finish();
    }
}
