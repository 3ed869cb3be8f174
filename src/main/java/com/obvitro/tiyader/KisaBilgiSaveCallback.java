/*
 * Completes the profile save started by KisaBilgiSaveClickListener, showing a fixed success toast
 * or the Parse error code.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.SaveCallback;

class KisaBilgiSaveCallback implements SaveCallback{
	
	final KisaBilgiSaveClickListener clickListener;
	
	KisaBilgiSaveCallback(KisaBilgiSaveClickListener clickListener){
		this.clickListener = clickListener ;
	}

	@Override
	public void done(ParseException e) {
		if (e == null) {
			clickListener.activity.showToast("Kaydedildi.");
		
		} else {
			clickListener.activity.showErrorToast(e.getCode());
		}
		// These steps run on both paths: the save button is restored, loading is hidden and the
		// screen closes, even after a failed save.
		clickListener.activity.saveButton.setEnabled(true);
		clickListener.activity.hideLoading();
		clickListener.activity.finish();
	}

}
