package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.fw;

class KursSeminerDeleteCallback extends com.parse.g {

    final KursSeminerDeleteClickListener dialogListener;

    KursSeminerDeleteCallback(KursSeminerDeleteClickListener dialogClickListener) {
        this.dialogListener = dialogClickListener;
    }

    @Override
    public void a(fw e) {
        // The application context is used because the activity may already have finished when this
        // runs.
        if (e == null) {
            Toast.makeText(dialogListener.activity.getApplicationContext(), "Veri Silindi", Toast.LENGTH_LONG).show();
        } else {
            dialogListener.activity.showErrorToast(e.a());
        }
    }
}
