package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.fw;
import com.parse.qo;

class VideoCvSaveCallback extends qo {

    final VideoCvSaveClickListener listener;

    VideoCvSaveCallback(VideoCvSaveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(fw e) {
        // The button is re-enabled and loading hidden first. The screen then closes after both
        // success and failure.
        if (e == null) {
            Toast.makeText(listener.activity.getApplicationContext(), "Kaydedildi.", Toast.LENGTH_LONG).show();
        } else {
            listener.activity.showErrorToast(e.a());
        }
        listener.activity.saveButton.setEnabled(true);
        listener.activity.hideLoading();
        listener.activity.finish();
    }
}
