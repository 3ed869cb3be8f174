/*
 * Shows the detail screen for one received offer. It sets the title from the launching intent and
 * loads a photo from the otelFotoUrl extra with Picasso. It then asks the Parse cloud function
 * myGetGenelSirketBilgileri for data keyed by the isverenId extra, with OfferDetailCallback, given
 * this activity, receiving the result. The call and email buttons hand their taps to listener
 * classes that also receive the activity.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.ParseCloud;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

public class MyGelenTeklifDetayActivity extends TiyaderBaseActivity {
	TextView companyNameText;
	TextView cityText;
	TextView emailText;
	TextView phoneText;
	TextView addressText;
	ImageView photoView;
	Button emailButton;
	Button callButton;
	String phoneNumber;
	String emailAddress;
	Bundle extras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_gelenteklif_detay);
		// The launching intent must carry extras, since title, otelFotoUrl and isverenId are all
		// read from this bundle.
		extras = getIntent().getExtras();
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText(extras.getString("title"));
		photoView = (ImageView) findViewById(R.id.parseImageView1);

		emailText = (TextView) findViewById(R.id.my_gelenteklif_eposta);
		
		companyNameText = (TextView) findViewById(R.id.my_gelenteklif_sirket_isim_text);
		
		phoneText = (TextView) findViewById(R.id.my_gelenteklif_telefon);
		cityText = (TextView) findViewById(R.id.my_gelenteklif_sehir);
		emailText = (TextView) findViewById(R.id.my_gelenteklif_eposta);
		addressText = (TextView) findViewById(R.id.my_gelenteklif_adres);
		emailButton = (Button) findViewById(R.id.my_gelenteklif_eposta_btt);
		callButton = (Button) findViewById(R.id.my_gelenteklif_ara);
		callButton.setOnClickListener(new CallButtonListener(this));
		emailButton.setOnClickListener(new EmailButtonListener(this));
		
		Picasso.with(this).load(extras.getString("otelFotoUrl")).into(photoView);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("isveren", extras.getString("isverenId"));
		// showLoading is called just before the background call starts, and OfferDetailCallback is
		// handed this activity as its way back into the screen.
		showLoading();		
		ParseCloud.callFunctionInBackground("myGetGenelSirketBilgileri", params,
				new OfferDetailCallback(this));
				
		

	}


}
