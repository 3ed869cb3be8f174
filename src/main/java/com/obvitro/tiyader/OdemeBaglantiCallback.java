/*
 * Handles the ParseConfig fetched for the dues button. It opens the odemeBaglanti value as a URL,
 * or shows the odemeBaglantisiHataMesaji text when that value is "-".
 */
package com.obvitro.tiyader;

import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;

class OdemeBaglantiCallback implements ConfigCallback{
	final OdemeClickListener clickListener;
	
	OdemeBaglantiCallback(OdemeClickListener clickListener){
		this.clickListener=clickListener;
	}

	

	@Override
	public void done(ParseConfig config, ParseException e) {
		if (e == null){
			if (!config.getString("odemeBaglanti").equalsIgnoreCase("-"))
				clickListener.activity.openUrl(config.getString("odemeBaglanti"));
			else
				clickListener.activity.showToast(config.getString("odemeBaglantisiHataMesaji"));
			// OdemeClickListener disables the button before the fetch, and both the success path
			// and the error path re-enable it.
			clickListener.activity.duesButton.setEnabled(true);
		} else {
			clickListener.activity.showErrorToast(e.getCode());
			clickListener.activity.duesButton.setEnabled(true);
		}
	}

	
	
}
