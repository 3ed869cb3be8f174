package com.obvitro.tiyader;

import com.parse.ParseException;

class PersonalInfoSaveCallback implements com.parse.FunctionCallback<String> {
    final PersonalInfoSaveClickListener parent;

    PersonalInfoSaveCallback(PersonalInfoSaveClickListener parent){
        this.parent = parent;
    }

    @Override
    public void done(String string, ParseException e) {
        // Unlike the other save callbacks, this one leaves the screen open after saving and only
        // re-enables the button.
        parent.activity.hideLoading();
        if (e == null) {
            parent.activity.showToast(string.toString());
        } else {
            parent.activity.showToast(e.getMessage());
        }
        parent.activity.saveButton.setEnabled(true);
    }
}
