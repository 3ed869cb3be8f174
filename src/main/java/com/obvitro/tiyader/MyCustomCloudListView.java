/*
 * Loads one list from the cloud function myGetIsListesi and shows it. onCreate only reads extras
 * and views, and onResume sends the request. ListLoadCallback returns the rows to loadItems, which
 * installs a fresh adapter and the row click listener. JobListItemClickListener reads items and
 * extras from this activity, so both must hold the shown list before a row is tapped.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.ParseCloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * List of job postings, applications or offers, as the "forWhat" extra names. IsIlanlari also
 * takes the search extras departman, altDepartman, sehir and cinsiyet.
 */
public class MyCustomCloudListView extends TiyaderBaseActivity {
	Bundle extras;
	JSONArray jsonArray;
	ArrayList<JSONObject> items;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_custom_cloud_listview);
		extras = getIntent().getExtras();
		listView = (ListView) findViewById(R.id.my_custom_listview);
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText(extras.getString("title"));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every return, so a cancelled application leaves the list.
		showLoading();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("forWhat", extras.getString("forWhat"));
		// Matched ignoring case; every other list type sends forWhat alone, with no search
		// filters.
		if (extras.getString("forWhat").equalsIgnoreCase("IsIlanlari")) {
			params.put("departman", extras.getString("departman"));
			params.put("altDepartman", extras.getString("altDepartman"));
			params.put("sehir", extras.getString("sehir"));
			params.put("cinsiyet", extras.getString("cinsiyet"));
		}
		ParseCloud.callFunctionInBackground("myGetIsListesi", params, new ListLoadCallback(this));
	}

	void loadItems(String listType, ArrayList<JSONObject> items) {
		hideLoading();
		// A new adapter replaces the old one on each load, so a reload from onResume shows only
		// the latest response.
		listView.setAdapter(new CloudListAdapter(this, items, extras.getString("forWhat")));
		listView.setOnItemClickListener(new JobListItemClickListener(this));
	}
}
