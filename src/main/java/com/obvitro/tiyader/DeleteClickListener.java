package com.obvitro.tiyader;

import android.content.DialogInterface;

class DeleteClickListener implements DialogInterface.OnClickListener {

    final MyCalismakIstedigimAlanlarActivity activity;

    DeleteClickListener(MyCalismakIstedigimAlanlarActivity myCalismakIstedigimAlanlarActivity) {
        activity = myCalismakIstedigimAlanlarActivity;
    }

    /**
     * Starts the delete and closes the screen at once, without waiting. WorkFieldDeleteCallback reports
     * the result in a toast.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.parseObject.deleteInBackground(new WorkFieldDeleteCallback(this));
        dialog.cancel();
        activity.finish();
    }
}
