package com.obvitro.tiyader;

import com.parse.ParseException;

class ContactSaveCallback implements com.parse.FunctionCallback<String> {
    final ContactSaveClickListener parent;

    ContactSaveCallback(ContactSaveClickListener parent){
        this.parent = parent;
    }

    @Override
    public void done(String string, ParseException e) {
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
