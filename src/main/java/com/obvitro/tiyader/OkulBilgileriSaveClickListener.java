/*
 * Collects the school-information form into a parameter map and calls a Parse cloud function in
 * the background; OkulBilgileriSaveCallback handles the reply. The forWhat extra decides between
 * the update function and the set function, and the map keys match the fields that
 * OkulBilgileriLoadCallback reads back.
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class OkulBilgileriSaveClickListener implements
View.OnClickListener {
	final MyOkulBilgileriActivity activity;
	

	OkulBilgileriSaveClickListener(MyOkulBilgileriActivity activity){
		this.activity = activity;
		
	}

	@Override
	public void onClick(final View v) {
		activity.saveButton.setEnabled(false);
		v.startAnimation(activity.clickAnimation);

		activity.showLoading();
		Map<String, Object> parameters = new HashMap<String, Object>();
		String function = "";
		// The forWhat extra must be non-null here. In update mode the id extra is also sent as
		// objectId.
		if (activity.extras.getString("forWhat").equalsIgnoreCase("update")){
			function = "myUpdateOkulBilgileri";
			parameters.put("objectId", activity.extras.getString("id"));
		}
		else
			function = "mySetOkulBilgileri";

		parameters.put("universite", activity.universitySpinner.getSelectedItem().toString());
		parameters.put("fakulte", activity.facultyEdit.getText().toString());
		parameters.put("bolum", activity.departmentEdit.getText().toString());
		parameters.put("mezuniyetDurumu", activity.degreeSpinner.getSelectedItem().toString());
		parameters.put("okulBilgisi", activity.schoolSpinner.getSelectedItem().toString());
		parameters.put("baslangicTarihi", activity.startCalendar.getTime());
		// bitisTarihi is taken from endCalendar only when degreeSpinner is at position 1. Any
		// other position sends an explicit null.
		if (activity.degreeSpinner.getSelectedItemPosition()==1)
			parameters.put("bitisTarihi", activity.endCalendar.getTime());
		else
			parameters.put("bitisTarihi", null);
		ParseCloud.callFunctionInBackground(function, parameters, new OkulBilgileriSaveCallback(this));
	}
}
