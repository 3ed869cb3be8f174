/*
 * On the MyOnayliKullaniciActivity screen, animates the tapped view and passes a fixed website
 * address to the activity's openUrl.
 */
package com.obvitro.tiyader;

import android.view.View;

class OnayliKullaniciWebsiteClickListener implements View.OnClickListener{
	final MyOnayliKullaniciActivity activity;
	
	OnayliKullaniciWebsiteClickListener(MyOnayliKullaniciActivity activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		activity.openUrl("http://www.association.example");		
	}
	
}
