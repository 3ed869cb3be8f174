/*
 * Copies a record fetched by a cloud function into the MyUyeSertifikalarDetay form. The
 * "className" extra picks the branch. "Sertifikalar" keeps the record and fills the name, issuer,
 * date label and tarihCalendar, while "OkulBilgileri" changes nothing.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.ParseObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

class SertifikaLoadCallback implements com.parse.FunctionCallback<ParseObject> {


    final MyUyeSertifikalarDetay activity;
    // Pattern of Date.toString()
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);

    SertifikaLoadCallback(MyUyeSertifikalarDetay activity) {
        this.activity = activity;
    }

    @Override
    public void done(ParseObject parseObject, ParseException e) {
        // A null object with no error changes nothing. On error the message shows and loading is
        // hidden; with no error only the "Sertifikalar" branch hides it.
        if (e == null) {
            if (parseObject != null) {
                switch (activity.intentExtras.getString("className")) {
                    case "Sertifikalar":
                        // Stored so SertifikaDeleteClickListener can delete this same record.
                        activity.parseObject = parseObject;

                        // Only non-null columns overwrite the views, so a missing value keeps the
                        // current text.
                        if(parseObject.getString("adi") != null) activity.certificateNameText.setText(parseObject.getString("adi"));

                        if(parseObject.getDate("tarih") != null) {
                            try {
                                // The round trip through Date.toString's text keeps the instant to
                                // the whole second and drops the milliseconds.
                                activity.tarihCalendar.setTime(dateFormat.parse(parseObject.getDate("tarih").toString()));
                            } catch (java.text.ParseException e1) {
                                e1.printStackTrace();
                            }
                            // This runs even after a parse failure, and in that case the label
                            // shows the calendar's earlier time.
                            activity.dateText.setText(activity.dateFormat.format(activity.tarihCalendar.getTime()));
                        }

                        if(parseObject.getString("kurumAdi") != null) activity.issuerText.setText(parseObject.getString("kurumAdi"));
                        activity.hideLoading();
                        break;
                    case "OkulBilgileri":
                        break;
                }
            }
        } else {
            activity.showToast(e.getMessage());
            activity.hideLoading();
        }
    }
}
