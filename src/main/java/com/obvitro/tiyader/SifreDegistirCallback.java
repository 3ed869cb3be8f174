/*
 * Handles the reply of the mySetSifre cloud function by toasting the returned string or the Parse
 * error code.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;

class SifreDegistirCallback implements com.parse.FunctionCallback<String> {
final SifreDegistirClickListener clickListener;

SifreDegistirCallback(SifreDegistirClickListener clickListener){
	this.clickListener = clickListener;
}

@Override
public void done(String string,
		ParseException e) {
	if (e==null)
	clickListener.activity.showToast(string);
	else
	clickListener.activity.showErrorToast(e.getCode());	
	// Both paths re-enable the save button, hide loading and close the screen.
	clickListener.activity.hideLoading();
	clickListener.activity.saveButton.setEnabled(true);
	clickListener.activity.finish();
}
}
