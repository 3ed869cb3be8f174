/*
 * Shows the first element returned by loadValues("hizmetSozlesmesi") as text, under a title taken
 * from the intent's title extra.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.TextView;

public class MyHizmetSozlesmesiActivity extends TiyaderBaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_hizmetsozlesmesi);
		Bundle extras = getIntent().getExtras();
		TextView textView = (TextView) findViewById(R.id.my_hizmetsozlesmesi_text);
		// Only index 0 is shown; an empty array would throw here.
		textView.setText(loadValues("hizmetSozlesmesi")[0].toString());
		TextView textView2 = (TextView) findViewById(R.id.myTitleTextView);
		textView2.setText(extras.getString("title"));
	}
}
