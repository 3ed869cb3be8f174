package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.fw;

class SertifikaDeleteCallback extends com.parse.g {
    final SertifikaDeleteClickListener listener;

    SertifikaDeleteCallback(SertifikaDeleteClickListener sertifikaDeleteClickListener) {
        listener = sertifikaDeleteClickListener;
    }

    @Override
    public void a(fw e) {
        // The application context keeps the toast usable after the click listener has finished the
        // activity.
        if (e == null) {
            Toast.makeText(listener.activity.getApplicationContext(), "Veri Silindi", Toast.LENGTH_LONG).show();
        } else {
            listener.activity.showErrorToast(e.a());
        }
    }
}
