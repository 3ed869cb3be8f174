package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.fw;

class DeleteCallback extends com.parse.g {
    final DeleteConfirmListener listener;
    DeleteCallback(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(fw e) {
        // Uses the application context because the activity may already be finished when this
        // runs.
        if (e == null) {
            Toast.makeText(
                    listener.activity.getApplicationContext(),
                    "Veri Silindi", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(listener.activity.getApplicationContext(), e.toString(),
                    Toast.LENGTH_LONG).show();
        }
    }
}
