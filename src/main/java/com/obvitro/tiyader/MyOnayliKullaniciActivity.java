/*
 * Screen with one button whose clicks go to OnayliKullaniciWebsiteClickListener. It sets no title
 * and makes no loading call.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.Button;

public class MyOnayliKullaniciActivity extends TiyaderBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_onaylanmiskullanici);
		Button websiteButton = (Button) findViewById(R.id.my_uyeanamenu_onaylanmiskullanici_tiyaderorg_button);
		websiteButton
				.setOnClickListener(new OnayliKullaniciWebsiteClickListener(this));
	}
}
