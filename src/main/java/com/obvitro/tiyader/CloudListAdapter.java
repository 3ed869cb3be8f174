/*
 * Binds a list of JSON records to rows that all use one layout with three text fields and a photo.
 * The mode string given at construction decides which keys are read. With "IsTeklifleri" (any
 * case) only otelAdi is shown and the other two fields are blanked. Any other value shows adi,
 * otelAdi and sehir. In both modes Picasso loads the photo from otelFotoUrl into the row's
 * ImageView, and a recycled row is filled again rather than inflated anew.
 */
package com.obvitro.tiyader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudListAdapter extends ArrayAdapter<JSONObject> {

    /**
     * Mode string compared case-insensitively in getView. It must be non-null, because
     * equalsIgnoreCase is called on it.
     */
    String forWhat;
    Context context;

    public CloudListAdapter(Context context, ArrayList<JSONObject> cities, String list) {
        super(context, 0, cities);
        this.context = context;
        forWhat = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JSONObject user = getItem(position);
        if (forWhat.equalsIgnoreCase("IsTeklifleri")) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_genellistview_row_with_foto, parent, false);
            }
            TextView myTextField1 = (TextView) convertView.findViewById(R.id.my_textfield1);
            TextView myTextField2 = (TextView) convertView.findViewById(R.id.my_textfield2);
            TextView myTextField3 = (TextView) convertView.findViewById(R.id.my_textfield3);
            ImageView myImageView = (ImageView) convertView.findViewById(R.id.myImageView);
            try {
                myTextField1.setText(user.getString("otelAdi"));
                // The two unused fields are set to empty text so a reused row keeps nothing from
                // whatever was bound to it before.
                myTextField2.setText("");
                myTextField3.setText("");
                Picasso.with(context)
                        .load(user.getString("otelFotoUrl"))
                        .into(myImageView);
            } catch (JSONException e) {
                // getString throws on a missing key, so the steps after the failing key are
                // skipped. If otelAdi is absent, for example, the blanking and the photo load
                // never run for this row.
                e.printStackTrace();
            }
        } else {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_genellistview_row_with_foto, parent, false);
            }
            TextView myTextField1 = (TextView) convertView.findViewById(R.id.my_textfield1);
            TextView myTextField2 = (TextView) convertView.findViewById(R.id.my_textfield2);
            TextView myTextField3 = (TextView) convertView.findViewById(R.id.my_textfield3);
            ImageView myImageView = (ImageView) convertView.findViewById(R.id.myImageView);
            try {
                // Keys are read in order, so a missing adi stops binding before otelAdi, sehir and
                // the photo.
                myTextField1.setText(user.getString("adi"));
                myTextField2.setText(user.getString("otelAdi"));
                myTextField3.setText(user.getString("sehir"));
                Picasso.with(context)
                        .load(user.getString("otelFotoUrl"))
                        .into(myImageView);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return convertView;
    }
}
