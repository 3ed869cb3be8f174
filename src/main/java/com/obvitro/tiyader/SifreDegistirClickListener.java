/*
 * Validates the new password on MySifreDegistirActivity. When it is valid, it sends it as the
 * sifre parameter to the mySetSifre cloud function, and SifreDegistirCallback handles the reply.
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class SifreDegistirClickListener implements View.OnClickListener {
final MySifreDegistirActivity activity;

	SifreDegistirClickListener(MySifreDegistirActivity activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		
		// The new password must be non-empty, must equal the repeat field exactly and must be
		// longer than 4 characters, so "abcd" fails and "abcde" passes. No trimming is applied.
		if(activity.isNotEmpty(activity.newPasswordEdit.getText().toString())
				&& activity.newPasswordEdit.getText().toString().equals(activity.repeatPasswordEdit.getText().toString())
				&&  activity.newPasswordEdit.getText().toString().length()>4){
			activity.saveButton.setEnabled(false);
			Map<String, Object> parameters = new HashMap<String, Object>();
			parameters.put("sifre", activity.newPasswordEdit.getText().toString());
			activity.showLoading();
			ParseCloud.callFunctionInBackground("mySetSifre", parameters, new SifreDegistirCallback(this));
		} else {	
			activity.showErrorToast(1003);
		}
		
		
	}

}
