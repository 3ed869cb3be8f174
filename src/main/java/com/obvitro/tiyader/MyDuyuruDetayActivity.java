/*
 * Fills the announcement detail from intent extras alone, with no server request, so everything
 * shown must be passed in by the opening screen.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Announcement detail. ListItemClickListener passes "title", "baslik", "aciklama" and, only when
 * the announcement has a date, "tarih".
 */
public class MyDuyuruDetayActivity extends TiyaderBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_duyuru_detay);
		Bundle extras = getIntent().getExtras();
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText(extras.getString("title"));
		TextView headingText = (TextView) findViewById(R.id.my_duyuru_baslik);
		headingText.setText(extras.getString("baslik"));
		TextView descriptionText = (TextView) findViewById(R.id.my_duyuru_aciklama);
		descriptionText.setText(extras.getString("aciklama"));
		TextView dateText = (TextView) findViewById(R.id.my_duyuru_tarih);
		// The two-argument getString returns "" when tarih is absent, so the view gets an empty
		// string rather than null for an undated announcement.
		dateText.setText(extras.getString("tarih", ""));
	}
}
