/*
 * Contact screen that wires two buttons and one text link, each to its own listener that receives
 * this activity. It sets no title and makes no loading call.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class MyIletisimActivity extends TiyaderBaseActivity {
	Button websiteButton;
	Button termsButton;
	TextView developerLinkText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_iletisim);
		websiteButton = (Button) findViewById(R.id.my_iletisim_tiyaderorg);
		termsButton = (Button) findViewById(R.id.my_iletisim_kullanimkosullari);
		developerLinkText = (TextView) findViewById(R.id.my_iletisim_fraktal_link);
		developerLinkText.setOnClickListener(new DeveloperWebsiteClickListener(this));
		termsButton.setOnClickListener(new TermsClickListener(this));
		websiteButton.setOnClickListener(new AssociationWebsiteClickListener(this));
	}
}
