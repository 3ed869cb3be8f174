/*
 * Completes the cloud function call made by OkulBilgileriSaveClickListener. It toasts the returned
 * string, or the exception message on failure, then restores the save button and closes the
 * screen.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;

class OkulBilgileriSaveCallback implements com.parse.FunctionCallback<String> {

	final OkulBilgileriSaveClickListener clickListener;

	OkulBilgileriSaveCallback(
			OkulBilgileriSaveClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void done(String string, ParseException e) {
		if (e == null) {
			clickListener.activity.showToast(string.toString());
		} else {
			// Show a simple Toast message upon failure
			clickListener.activity.showToast(e.getMessage());
		}
		// These steps run whether the call succeeded or failed.
		clickListener.activity.hideLoading();
		clickListener.activity.saveButton.setEnabled(true);
		clickListener.activity.finish();
	}
}
