package com.obvitro.tiyader;

import com.parse.fw;

class KursSeminerSaveCallback extends com.parse.m<String> {

    final KursSeminerSaveClickListener clickListener;

    KursSeminerSaveCallback(KursSeminerSaveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void a(String objectJson, fw e) {
        // The toast shows the returned string or the error message. The screen closes after both
        // success and failure.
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
