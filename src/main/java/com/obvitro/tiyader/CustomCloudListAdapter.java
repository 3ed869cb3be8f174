/*
 * Renders the rows of a ParseQueryAdapter whose query comes from ListQueryFactory. The static
 * currentListType chooses the row layout and which columns fill the three text views.
 * ListQueryFactory.create sets that static each time it builds a query, so every adapter instance
 * follows the type of the most recent query. Solution-partner rows use an image cell layout; every
 * other type uses the general row layout.
 */
package com.obvitro.tiyader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.parse.ParseFile;
import com.parse.ParseImageView;
import com.parse.ParseObject;
import com.parse.ParseQueryAdapter;

import java.text.SimpleDateFormat;

public class CustomCloudListAdapter extends ParseQueryAdapter<ParseObject> {
    /**
     * Shared by every adapter instance; it is written by ListQueryFactory.create and read in
     * getItemView. If it is null, getItemView throws at its first comparison.
     */
    static String currentListType;

    public CustomCloudListAdapter(Context context, String className) {
        super(context, new ListQueryFactory(className));
    }

    @Override
    public View getItemView(ParseObject object, View v, ViewGroup parent) {

        // A recycled v is reused as it is, so its layout matches only if currentListType has not
        // changed since the view was inflated.
        if (v == null) {
            if(currentListType.equalsIgnoreCase("CozumOrtaklarimiz")) {
                v = View.inflate(getContext(), R.layout.my_cozumortaklarimiz_cell, null);
            } else {
                v = View.inflate(getContext(), R.layout.my_uye_genellistview_row, null);
            }
        }

        // Runs the base adapter's own binding on v first; the type-specific text set below is
        // applied after it.
        super.getItemView(object, v, parent);

        TextView nameTextView = (TextView) v
                .findViewById(R.id.my_textfield1);
        TextView textField2 = (TextView) v
                .findViewById(R.id.my_textfield2);
        TextView textField3 = (TextView) v
                .findViewById(R.id.my_textfield3);

        // Each branch fills the text views from that class's columns. A type with no branch leaves
        // them as the recycled row had them, and the CozumOrtaklarimiz and IsIlanlari branches set
        // only the first one.
        if (currentListType.equalsIgnoreCase("OkulBilgileri")) {
            nameTextView.setText(object.getString("okulBilgisi"));
            textField2.setText(object.getString("universite"));
            textField3.setText(object.getString("fakulte"));
        } else if(currentListType.equalsIgnoreCase("Sertifikalar")) {
            nameTextView.setText(object.getString("adi"));
            textField2.setText(object.getString("kurumAdi"));
            // The pattern dd-MM-yyyy gives a two-digit day and month and a four-digit year,
            // separated by hyphens; the Duyurular branch and ListItemClickListener use the same
            // format.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            textField3.setText(dateFormat.format(object.getDate("tarih")));
        } else if(currentListType.equalsIgnoreCase("IsTecrubelerim")) {
            nameTextView.setText(object.getString("firmaAdi"));
            textField2.setText(object.getString("departman"));
            textField3.setText(object.getString("altDepartman"));
        } else if(currentListType.equalsIgnoreCase("DilBilgileri")) {
            nameTextView.setText(object.getString("dil"));
            // Joins three columns into one line: okuma "A", yazma "B" and konusma "C" show as
            // "Okuma:A Yazma:B Konusma:C". A missing column appears as "null" through string
            // concatenation.
            textField2.setText("Okuma:"+object.getString("okuma")+" Yazma:"+object.getString("yazma")+
                    " Konusma:"+object.getString("konusma"));
            textField3.setText(object.getString("ogrenildigiYer"));
        } else if(currentListType.equalsIgnoreCase("KursSeminerStajlar")) {
            nameTextView.setText(object.getString("adi"));
            textField2.setText(object.getString("kurumAdi"));
            textField3.setText(object.getString("sure"));
        } else if(currentListType.equalsIgnoreCase("CalismakIstedigimAlanlar")) {
            nameTextView.setText(object.getString("departman"));
            textField2.setText(object.getString("altDepartman"));
            textField3.setText(object.getString("sehir"));
        } else if(currentListType.equalsIgnoreCase("Duyurular")) {
            nameTextView.setText(object.getString("baslik"));
            // Announcements may have no date, so it is formatted only when present and blanked
            // otherwise, clearing a recycled row's date.
            if(object.getDate("tarih")!=null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                textField2.setText(dateFormat.format(object.getDate("tarih")));
            } else {
                textField2.setText("");
            }
            textField3.setText("");
        } else if(currentListType.equalsIgnoreCase("CozumOrtaklarimiz")) {
            nameTextView.setText(object.getString("adi"));
            ParseImageView imageView = (ParseImageView) v.findViewById(R.id.my_imageview1);
            ParseFile pictureFile = object.getParseFile("foto");
            // Rows without a "foto" file clear the image a recycled row may still show.
            if (pictureFile!=null){
                imageView.setParseFile(pictureFile);
                // loadInBackground fetches the file asynchronously, so the image appears only
                // after the download completes.
                imageView.loadInBackground();
            } else {
                imageView.setImageDrawable(null);
            }
        } else if(currentListType.equalsIgnoreCase("IsIlanlari")) {
            // Looks up my_imageview1 in whichever layout was inflated; for this type that is the
            // general row layout, because only CozumOrtaklarimiz picks the cell layout.
            nameTextView.setText(object.getString("adi"));
            ParseImageView imageView = (ParseImageView) v.findViewById(R.id.my_imageview1);
            ParseFile pictureFile = object.getParseFile("foto");
            if (pictureFile!=null){
                imageView.setParseFile(pictureFile);
                imageView.loadInBackground();
            } else {
                imageView.setImageDrawable(null);
            }
        }
        return v;
    }
}
