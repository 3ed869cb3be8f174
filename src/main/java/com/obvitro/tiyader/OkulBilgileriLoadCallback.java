package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.ParseObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Fills the school-information form from the loaded ParseObject. When e is non-null, only the loading
 * indicator is hidden.
 */
class OkulBilgileriLoadCallback implements com.parse.FunctionCallback<ParseObject>{
	final MyOkulBilgileriActivity activity;
	/**
	 * Parses the toString text of the stored dates: day and month names, time, zone, four-digit
	 * year. Locale.US keeps those names English on any device locale.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat(
			"EEE MMM dd HH:mm:ss z yyyy", Locale.US);

	OkulBilgileriLoadCallback(MyOkulBilgileriActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void done(ParseObject okulBilgisi,
			ParseException e) {
	
		activity.hideLoading();
		
		if (e==null){
			
			// Kept on the activity so OkulBilgileriDeleteClickListener can later call deleteInBackground on it.
			activity.okulBilgisi = okulBilgisi;
			// The adapter is set before setSelection so the found position refers to the new list.
			activity.schoolSpinner.setAdapter(activity.createValuesAdapter("okulBilgisi"));
			if (okulBilgisi.getString("okulBilgisi")!=null)
				activity.schoolSpinner.setSelection(activity.findDepartmentPosition("okulBilgisi", okulBilgisi.getString("okulBilgisi")));
		
			if (okulBilgisi.getString("mezuniyetDurumu")!= null)
				activity.degreeSpinner.setSelection(activity.findDepartmentPosition("mezuniyetDurumu", okulBilgisi.getString("mezuniyetDurumu")));
			
			activity.universitySpinner.setAdapter(activity.createValuesAdapter("universiteler"));

			if (okulBilgisi.getString("universite")!=null)
				activity.universitySpinner.setSelection(activity.findDepartmentPosition("universiteler", okulBilgisi.getString("universite")));

			if (okulBilgisi.getString("fakulte")!=null)
			activity.facultyEdit.setText(okulBilgisi.getString("fakulte"));
			
			if (okulBilgisi.getString("bolum")!=null)
			activity.departmentEdit.setText(okulBilgisi.getString("bolum"));
			
			// If parsing fails, startCalendar and its text keep their previous values and only the
			// trace is printed.
			if (okulBilgisi.getDate("baslangicTarihi")!=null){
				 try {
					 activity.startCalendar.setTime(dateFormat.parse(okulBilgisi.getDate("baslangicTarihi").toString()));
					 activity.startDateText.setText(activity.dateFormat.format(activity.startCalendar.getTime()));
					
				} catch (java.text.ParseException e1) {
					e1.printStackTrace();
				}
			}
			
			// With no stored end date (not graduated), the end-date text shows "-", as
			// BitisTarihiItemSelectedListener shows it, whichever of the two comes last.
			if (okulBilgisi.getDate("bitisTarihi")!=null){
				 try {
					 activity.endCalendar.setTime(dateFormat.parse(okulBilgisi.getDate("bitisTarihi").toString()));
					 activity.endDateText.setText(activity.dateFormat.format(activity.endCalendar.getTime()));
					
				} catch (java.text.ParseException e1) {
					e1.printStackTrace();
				}
			}else
				activity.endDateText.setText("-");
		}
		}
}
