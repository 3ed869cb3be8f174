package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.qn;

/**
 * Completion for the reset request. Loading is hidden first, and the reset button is re-enabled
 * whatever the outcome.
 */
class SifremiUnuttumCallback extends qn {
final SifremiUnuttumClickListener clickListener;

	SifremiUnuttumCallback(SifremiUnuttumClickListener clickListener){
		this.clickListener = clickListener;
	}
	

	@Override
	public void a(fw e) {
		clickListener.activity.hideLoading();
		if (e == null) {
		    // A reset link was sent to the given e-mail address.
			clickListener.activity.showToast("Şifreniz sıfırlandı. Şifrenizi e-posta adresinze gönderilen bağlantıdan değiştirebilirsiniz.");
		  } else {
			  clickListener.activity.showErrorToast(e.a());
		  }
		clickListener.activity.resetButton.setEnabled(true);
	}
	}
