/*
 * Copies the JSON records returned by a cloud function into MyCustomCloudListView's jsonArray and
 * a new items list, then passes them to loadItems in the "IsIlanlari" mode. On failure the
 * exception message is shown instead.
 */
package com.obvitro.tiyader;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ListLoadCallback implements FunctionCallback<ArrayList<JSONObject>> {

    final MyCustomCloudListView activity;

    ListLoadCallback(MyCustomCloudListView myCustomCloudListView) {
        activity = myCustomCloudListView;
    }

    @Override
    public void done(ArrayList<JSONObject> list, ParseException e) {
        if (e == null) {
            activity.jsonArray = new JSONArray(list);
            // A fresh list replaces the previous one, so each load shows only the latest result
            // and earlier rows are not kept.
            activity.items = new ArrayList<>();
            for (int i = 0; i < activity.jsonArray.length(); i++) {
                try {
                    activity.items.add(activity.jsonArray.getJSONObject(i));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            activity.loadItems("IsIlanlari", activity.items);

        } else {
            activity.showToast(e.getMessage());
        }
    }
}
