package com.obvitro.tiyader;

import com.parse.b_2;
import com.parse.fo;
import com.parse.fw;

/**
 * An odemeBaglanti value of "-", in any case, means no link, so the odemeBaglantisiHataMesaji text
 * is shown instead.
 */
class OdemeBaglantiCallback extends b_2{
	final OdemeClickListener clickListener;
	
	OdemeBaglantiCallback(OdemeClickListener clickListener){
		this.clickListener=clickListener;
	}

	

	@Override
	public void a(fo config, fw e) {
		if (e == null){
			if (!config.a("odemeBaglanti").equalsIgnoreCase("-"))
				clickListener.activity.openUrl(config.a("odemeBaglanti"));
			else
				clickListener.activity.showToast(config.a("odemeBaglantisiHataMesaji"));
			clickListener.activity.duesButton.setEnabled(true);
		} else {
			clickListener.activity.showErrorToast(e.a());
			clickListener.activity.duesButton.setEnabled(true);
		}
	}

	
	
}
