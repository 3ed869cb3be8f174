package com.obvitro.tiyader;

import android.content.DialogInterface;

/**
 * Confirm handler that calls deleteInBackground on the ParseObject stored by OkulBilgileriLoadCallback, then closes the
 * activity straight away.
 */
class OkulBilgileriDeleteClickListener implements
DialogInterface.OnClickListener {
final MyOkulBilgileriActivity activity;

OkulBilgileriDeleteClickListener(MyOkulBilgileriActivity activity){
	this.activity = activity;
	
}
@Override
public void onClick(DialogInterface dialog, int which) {
	activity.showLoading();
	activity.okulBilgisi.deleteInBackground(new OkulBilgileriDeleteCallback(this));
	activity.hideLoading();
	dialog.cancel();
	activity.finish();
}
}
