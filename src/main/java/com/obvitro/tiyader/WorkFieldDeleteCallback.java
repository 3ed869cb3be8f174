package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.DeleteCallback;
import com.parse.ParseException;

class WorkFieldDeleteCallback implements DeleteCallback {

    final DeleteClickListener listener;

    WorkFieldDeleteCallback(DeleteClickListener deleteClickListener) {
        listener = deleteClickListener;
    }

    /**
     * May run after the screen has finished, so the success toast uses the application context.
     * The error path passes the int from e.getCode() as the code.
     */
    @Override
    public void done(ParseException e) {
        if (e == null) {
            Toast.makeText(listener.activity.getApplicationContext(), "Veri Silindi", Toast.LENGTH_LONG).show();
        } else {
            listener.activity.showErrorToast(e.getCode());
        }
    }

}
