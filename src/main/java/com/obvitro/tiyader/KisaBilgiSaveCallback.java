package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.qo;

/**
 * Ends the save started by KisaBilgiSaveClickListener.
 */
class KisaBilgiSaveCallback extends qo{
	
	final KisaBilgiSaveClickListener clickListener;
	
	KisaBilgiSaveCallback(KisaBilgiSaveClickListener clickListener){
		this.clickListener = clickListener ;
	}

	@Override
	public void a(fw e) {
		if (e == null) {
			clickListener.activity.showToast("Kaydedildi.");
		
		} else {
			clickListener.activity.showErrorToast(e.a());
		}
		// Button and loading state are reset, then the activity closes on success and failure
		// alike.
		clickListener.activity.saveButton.setEnabled(true);
		clickListener.activity.hideLoading();
		clickListener.activity.finish();
	}

}
