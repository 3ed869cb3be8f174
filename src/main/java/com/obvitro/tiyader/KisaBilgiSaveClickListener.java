package com.obvitro.tiyader;

import android.view.View;

/**
 * Passes the title and description text to currentProfile under kisaBilgiBaslik and
 * kisaBilgiAciklama, then calls saveInBackground with a callback.
 */
class KisaBilgiSaveClickListener implements View.OnClickListener{
	final MyKisaBilgiActivity activity;
	
	KisaBilgiSaveClickListener(MyKisaBilgiActivity activity){
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		// KisaBilgiSaveCallback re-enables this on either outcome.
		activity.saveButton.setEnabled(false);
		activity.showLoading();
		
		activity.currentProfile.put("kisaBilgiBaslik", activity.titleEdit.getText().toString());
		activity.currentProfile.put("kisaBilgiAciklama", activity.descriptionEdit.getText().toString());
		activity.currentProfile.saveInBackground(new KisaBilgiSaveCallback(this));
	}

}
