/*
 * Dialog button handler for the school-information screen that cancels the dialog and then
 * finishes the activity.
 */
package com.obvitro.tiyader;

import android.content.DialogInterface;

class CancelDialogClickListener implements
DialogInterface.OnClickListener {
final MyOkulBilgileriActivity activity;

CancelDialogClickListener(MyOkulBilgileriActivity activity){
	this.activity = activity;
}
@Override
public void onClick(DialogInterface dialog, int id) {
	dialog.cancel();
	activity.finish();
}
}
