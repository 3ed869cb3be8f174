/*
 * Completes the password-reset request from SifremiUnuttumClickListener. It hides loading first,
 * then shows a fixed success message or the Parse error code.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.RequestPasswordResetCallback;

class SifremiUnuttumCallback implements RequestPasswordResetCallback {
final SifremiUnuttumClickListener clickListener;

	SifremiUnuttumCallback(SifremiUnuttumClickListener clickListener){
		this.clickListener = clickListener;
	}
	

	@Override
	public void done(ParseException e) {
		clickListener.activity.hideLoading();
		if (e == null) {
		    // A reset link was sent to the given e-mail address.
			clickListener.activity.showToast("Şifreniz sıfırlandı. Şifrenizi e-posta adresinze gönderilen bağlantıdan değiştirebilirsiniz.");
		  } else {
			  clickListener.activity.showErrorToast(e.getCode());
		  }
		// The reset button, disabled before the request, is re-enabled on both outcomes.
		clickListener.activity.resetButton.setEnabled(true);
	}
	}
