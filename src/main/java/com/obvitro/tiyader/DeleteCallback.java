/*
 * Reports the outcome of DeleteConfirmListener's background delete with a long toast: a fixed
 * confirmation text on success, the exception's toString otherwise. It goes through the
 * application context, because the listener finishes the activity right after starting the delete.
 */
package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.ParseException;

class DeleteCallback implements com.parse.DeleteCallback {
    final DeleteConfirmListener listener;
    DeleteCallback(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void done(ParseException e) {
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
