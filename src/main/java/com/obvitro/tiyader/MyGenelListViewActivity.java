/*
 * Lists the records of the Parse class named by the myClass extra, and for some classes opens a
 * form to add a new one. loadList builds a fresh CustomCloudListAdapter and item click listener
 * for that class. onCreate calls it once and onResume calls it again, so the list is rebuilt each
 * time the screen comes back, for example after a form opened by MyEkleButtonClick returns. The
 * same myClass value decides which parts of the screen are hidden and which form the add button
 * opens.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class MyGenelListViewActivity extends TiyaderBaseActivity {
	ListView listView;
	Bundle extras;
	CustomCloudListAdapter adapter;
	Button addButton;

	/**
	 * Replaces both the adapter and the click listener on every call; the listener gets the same
	 * class name, so clicks match the list being shown.
	 */
	void loadList(String className) {
		

		adapter = new CustomCloudListAdapter(this, className);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ListItemClickListener(this, className));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		extras = getIntent().getExtras();
		setContentView(R.layout.my_uye_genel_listview_view);
		listView = (ListView) findViewById(R.id.my_uye_genel_listview);

		// loadList must run after listView is found above, because it calls setAdapter on that
		// field.
		loadList(extras.getString("myClass"));
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText(extras.getString("title"));
		// Comparisons ignore case, so "cozumortaklarimiz" hides the same views as
		// "CozumOrtaklarimiz". For that class both include2 and the add button end up hidden.
		if (extras.getString("myClass").equalsIgnoreCase("CozumOrtaklarimiz")) {
			LinearLayout lin = (LinearLayout) findViewById(R.id.include2);
			lin.setVisibility(View.GONE);

		}
		// Button'i gizle
		if (extras.getString("myClass").equalsIgnoreCase("Duyurular")
				|| extras.getString("myClass").equalsIgnoreCase(
						"CozumOrtaklarimiz")
				|| extras.getString("myClass").equalsIgnoreCase("IsIlanlari")) {
			addButton = (Button) findViewById(R.id.my_uye_genel_ekle);
			addButton.setVisibility(View.GONE);
		}

	}

	// Yeni data eklemek icin kullanilir
	public void MyEkleButtonClick(View view) {
		// Picks the form by myClass, and each branch starts it with forWhat "create", the class
		// name and the title. A myClass with no branch, such as Duyurular, does nothing beyond the
		// click animation.
		view.startAnimation(clickAnimation);
		if (extras.getString("myClass").equalsIgnoreCase("OkulBilgileri")) {
			Intent intent = new Intent(this, MyOkulBilgileriActivity.class);
			intent.putExtra("forWhat", "create");
			intent.putExtra("className", "OkulBilgileri");
			intent.putExtra("title", extras.getString("title"));
			startActivity(intent);
		} else if (extras.getString("myClass").equalsIgnoreCase("Sertifikalar")) {
			Intent intent = new Intent(this, MyUyeSertifikalarDetay.class);
			intent.putExtra("forWhat", "create");
			intent.putExtra("className", "Sertifikalar");
			intent.putExtra("title", extras.getString("title"));
			startActivity(intent);
		} else if (extras.getString("myClass").equalsIgnoreCase("IsTecrubelerim")) {
			Intent intent = new Intent(this, MyIsTecrubelerimActivity.class);
			intent.putExtra("forWhat", "create");
			intent.putExtra("className", "IsTecrubelerim");
			intent.putExtra("title", extras.getString("title"));
			startActivity(intent);
		} else if (extras.getString("myClass").equalsIgnoreCase("Dilbilgileri")) {
			Intent intent = new Intent(this, MyUyeDilBilgileriActivity.class);
			intent.putExtra("forWhat", "create");
			intent.putExtra("title", extras.getString("title"));
			intent.putExtra("className", "Dilbilgileri");
			startActivity(intent);
		} else if (extras.getString("myClass").equalsIgnoreCase("KursSeminerStajlar")) {
			Intent intent = new Intent(this,
					MyUyeKursSeminerVeStajlarActivity.class);
			intent.putExtra("forWhat", "create");
			intent.putExtra("title", extras.getString("title"));
			intent.putExtra("className", "KursSeminerStajlar");
			startActivity(intent);
		} else if (extras.getString("myClass").equalsIgnoreCase(
				"CalismakIstedigimAlanlar")) {
			Intent intent = new Intent(this,
					MyCalismakIstedigimAlanlarActivity.class);
			intent.putExtra("forWhat", "create");
			intent.putExtra("className", "CalismakIstedigimAlanlar");
			intent.putExtra("title", extras.getString("title"));
			startActivity(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On first start Android calls onResume right after onCreate, so the list is built twice
		// at launch and again each time the screen returns to the foreground.
		loadList(extras.getString("myClass"));
	}
}
