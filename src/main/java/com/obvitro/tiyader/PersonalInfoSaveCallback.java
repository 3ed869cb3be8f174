package com.obvitro.tiyader;

import com.parse.fw;

class PersonalInfoSaveCallback extends com.parse.m<String> {
    final PersonalInfoSaveClickListener parent;

    PersonalInfoSaveCallback(PersonalInfoSaveClickListener parent){
        this.parent = parent;
    }

    @Override
    public void a(String string, fw e) {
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
