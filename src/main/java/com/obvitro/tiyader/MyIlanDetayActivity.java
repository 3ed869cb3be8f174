/*
 * Shows a job posting's detail from intent extras alone: company name, hotel name, an HTML body
 * rendered through Html.fromHtml, and a photo loaded with Picasso. When forWhat is IsBasvurularim,
 * the apply button gets a cancel style and text. ApplyClickListener handles taps in both cases.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class MyIlanDetayActivity extends TiyaderBaseActivity {
	TextView companyNameText;
	TextView cityText;
	TextView htmlText;
	ImageView photoView;
	Button applyButton;
	Bundle extras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_ilandetay);
		extras = getIntent().getExtras();
		companyNameText = (TextView) findViewById(R.id.my_ilandetay_sirket_isim_text);
		cityText = (TextView) findViewById(R.id.my_ilandetay_sehir);
		htmlText = (TextView) findViewById(R.id.my_ilandetay_metin_xml);
		photoView = (ImageView) findViewById(R.id.parseImageView1);
		applyButton = (Button) findViewById(R.id.my_ilandetay_basvur);
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		hideLoading();
		// Buton rengini degistir
		if (extras.getString("forWhat").equalsIgnoreCase("IsBasvurularim")) {
			applyButton.setBackgroundResource(R.drawable.tiyader_ilan_iptal_btt);
			applyButton.setText("Başvuruyu İptal Et");
		}
		textView.setText(extras.getString("title"));
		applyButton.setOnClickListener(new ApplyClickListener(this));
		companyNameText.setText(extras.getString("adi"));
		cityText.setText(extras.getString("otelAdi"));
		String htmlData = extras.getString("html");
		// The SPANNABLE buffer type keeps the styling spans that Html.fromHtml builds from the
		// markup.
		htmlText.setText(Html.fromHtml(htmlData), TextView.BufferType.SPANNABLE);
		Picasso.with(this).load(extras.getString("otelFotoUrl")).into(photoView);
	}


}
