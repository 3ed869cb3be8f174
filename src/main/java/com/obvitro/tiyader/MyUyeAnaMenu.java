/*
 * Builds the member's main menu: onCreate binds the layout's buttons, texts, photo frame and
 * verified badge, gives each its own click listener built with this activity, and keeps the Parse
 * user who is signed in at that moment. Each onResume resets the badge image and, when a user was
 * signed in, fetches that user in the background, with UyeAnaMenuUserFetchCallback receiving the
 * outcome. The lifecycle runs onCreate before onResume, so the views and currentUser are always
 * set when onResume reads them.
 */
package com.obvitro.tiyader;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.ParseImageView;
import com.parse.ParseUser;

public class MyUyeAnaMenu extends TiyaderBaseActivity{

	Button cvEditButton;
	Button workedFieldsButton;
	TextView nameText;
	TextView emailText;
	ParseImageView photoFrame;
	Button suitableJobsButton;
	Button jobSearchButton;
	Button logoutButton;
	Button changePasswordButton;
	ImageView verifiedImageView;
	Button applicationsButton;
	Button duesButton;
	/**
	 * Read once in onCreate; it is null when nobody is signed in, and then onResume skips the
	 * fetch.
	 */
	ParseUser currentUser;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_ana_menu);
		
		cvEditButton = (Button)findViewById(R.id.my_uyeanamenu_cvduzenle);
		workedFieldsButton = (Button)findViewById(R.id.my_uyeanamenu_calismakistedigimalanlar);
		nameText = (TextView)findViewById(R.id.my_uyeanamenu_isim_text);
		emailText = (TextView)findViewById(R.id.my_uyeanamenu_eposta_text);
		photoFrame = (ParseImageView)findViewById(R.id.my_uyeanamenu_foto_frame);
		suitableJobsButton = (Button)findViewById(R.id.my_uyeanamenu_banauygun);
		jobSearchButton = (Button)findViewById(R.id.my_uyeanamenu_ilanara);
		logoutButton = (Button)findViewById(R.id.my_uyeanamenu_cikis);
		changePasswordButton = (Button)findViewById(R.id.my_uyeanamenu_sifredegistir);
		applicationsButton = (Button) findViewById(R.id.my_uyeanamenu_basvurularim);
		applicationsButton.setOnClickListener(new BasvurularimClickListener(this));
		duesButton = (Button)findViewById(R.id.my_uyeanamenu_aidat); 
		duesButton.setOnClickListener(new OdemeClickListener(this));
		verifiedImageView = (ImageView)findViewById(R.id.my_uyeanamenu_onayli_imageview);
		verifiedImageView.setOnClickListener(new OnayliKullaniciClickListener(this));
		changePasswordButton.setOnClickListener(new SifreDegistirMenuClickListener(this));
		logoutButton.setOnClickListener(new LogoutClickListener(this));
		jobSearchButton.setOnClickListener(new IlanAraClickListener(this));
		suitableJobsButton.setOnClickListener(new GelenTekliflerClickListener(this));
		// The name and e-mail texts get the same listener type, but each gets its own instance.
		nameText.setOnClickListener(new EmptyMenuClickListener(this));
		emailText.setOnClickListener(new EmptyMenuClickListener(this));
		photoFrame.setOnClickListener(new FotoClickListener(this));
		currentUser = ParseUser.getCurrentUser();
		cvEditButton.setOnClickListener(new CVDuzenleClickListener(this));
		workedFieldsButton.setOnClickListener(new CalismakIstedigimAlanlarClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// The drawable is looked up by name at run time; getIdentifier returns 0 when no such
		// drawable exists, and getDrawable then throws Resources.NotFoundException.
		int verifiedImageResID = getResources().getIdentifier("tiyader_verified_btt_no", "drawable", getPackageName());
		Drawable verifiedImageDrawable = (Drawable)getResources().getDrawable(verifiedImageResID);
		
		// This runs on every resume, so the badge is back in this state before the fetch below
		// starts.
		verifiedImageView.setImageDrawable(verifiedImageDrawable);
		
		if (currentUser != null){
			// fetchInBackground reloads the user's fields from the server off the main thread, and
			// the callback, which holds this activity, gets the result or the error.
			currentUser.fetchInBackground(new UyeAnaMenuUserFetchCallback(this));
		}
	}

}
