package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.fw;

class LanguageDeleteCallback extends com.parse.g {
    final LanguageDeleteConfirmListener parent;

    LanguageDeleteCallback(LanguageDeleteConfirmListener parent) {
        this.parent = parent;
    }

    /**
     * Uses the application context because the activity may already be finished when this result
     * arrives.
     */
    @Override
    public void a(fw e) {
        if (null == e) {
            Toast.makeText(parent.activity.getApplicationContext(), "Veri Silindi", Toast.LENGTH_LONG).show();
        } else {
            parent.activity.showErrorToast(e.a());
        }
    }
}
