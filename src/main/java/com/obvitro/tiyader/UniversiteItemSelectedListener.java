/*
 * Enables or disables the university, faculty and department inputs of the school-information
 * form, depending on the position selected in the spinner it listens to.
 */
package com.obvitro.tiyader;

import android.view.View;
import android.widget.AdapterView;

class UniversiteItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final MyOkulBilgileriActivity activity ;
			
	UniversiteItemSelectedListener(MyOkulBilgileriActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// Position 0 locks the inputs, swaps in the adapter from createDefaultAdapter and writes
		// "-" into both text fields.
		if (pos == 0){
			
			activity.universitySpinner.setEnabled(false);
			activity.universitySpinner.setClickable(false);
			activity.universitySpinner.setAdapter(activity.createDefaultAdapter());
			
			
			activity.departmentEdit.setEnabled(false);
			activity.facultyEdit.setEnabled(false);
			activity.facultyEdit.setText("-");
			activity.departmentEdit.setText("-");
			
			
		} else {
			// Any other position undoes this. The universiteler list is reloaded only when the
			// university spinner sits at position 0, and only a "-" placeholder is cleared, so
			// faculty or department text that was typed is kept.
			if (activity.universitySpinner.getSelectedItemPosition()==0)
				activity.universitySpinner.setAdapter(activity.createValuesAdapter("universiteler"));
			
			if (activity.facultyEdit.getText().toString().equalsIgnoreCase("-"))
				activity.facultyEdit.setText("");
			
			if (activity.departmentEdit.getText().toString().equalsIgnoreCase("-"))
				activity.departmentEdit.setText("");
			
			activity.departmentEdit.setEnabled(true);
			activity.facultyEdit.setEnabled(true);
			activity.universitySpinner.setEnabled(true);
			activity.universitySpinner.setClickable(true);
			
			
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	}
