/*
 * Fills the MyUyeKursSeminerVeStajlarActivity form from the record a cloud function returns. On
 * success it keeps the record on the activity, copies each text column into its view, and loads
 * the two dates into the activity's calendars and labels. On error it shows the message. Loading
 * is hidden afterwards in both cases.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.ParseObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

class KursSeminerDetayCallback implements com.parse.FunctionCallback<ParseObject> {

    // Pattern of Date.toString()
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
    final MyUyeKursSeminerVeStajlarActivity activity;

    KursSeminerDetayCallback(MyUyeKursSeminerVeStajlarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(ParseObject parseObject, ParseException e) {

        if (e == null) {
            // Kept so KursSeminerDeleteClickListener can later delete this same record.
            activity.parseObject = parseObject;
            // A field is copied only when it is non-null, so a missing column leaves the view's
            // current text in place.
            if(parseObject.getString("adi") != null) activity.courseNameText.setText(parseObject.getString("adi"));
            if(parseObject.getString("kurumAdi") != null) activity.organizationText.setText(parseObject.getString("kurumAdi"));
            if(parseObject.getString("sure") != null) activity.durationText.setText(parseObject.getString("sure"));
            if(parseObject.getString("aciklama") != null) activity.descriptionText.setText(parseObject.getString("aciklama"));

            if(parseObject.getDate("baslamaTarihi") != null) {
                try {
                    // Converting the Date to text with toString and parsing it back with the
                    // matching pattern keeps the instant to the whole second and drops
                    // milliseconds. For example, 12:00:00.750 becomes 12:00:00.000.
                    activity.startCalendar.setTime(dateFormat.parse(parseObject.getDate("baslamaTarihi").toString()));
                    // The calendar is set before the label is formatted from it, so the label
                    // shows exactly what KursSeminerSaveClickListener will later send.
                    activity.startDateText.setText(activity.dateFormat.format(activity.startCalendar.getTime()));
                } catch (java.text.ParseException e1) {
                    // On a parse failure the stack trace is printed and this calendar and label
                    // keep their earlier values.
                    e1.printStackTrace();
                }
            }

            if(parseObject.getDate("bitisTarihi") != null) {
                try {
                    activity.endCalendar.setTime(dateFormat.parse(parseObject.getDate("bitisTarihi").toString()));
                    activity.endDateText.setText(activity.dateFormat.format(activity.endCalendar.getTime()));
                } catch (java.text.ParseException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            activity.showToast(e.getMessage());
        }
        activity.hideLoading();
    }
}
