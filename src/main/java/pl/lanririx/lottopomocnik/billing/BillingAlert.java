/*
 * A cancelable dialog whose content is the inflated billing_alert layout; getAlertView hands that
 * view out so callers can find and wire its children.
 */
package pl.lanririx.lottopomocnik.billing;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import pl.lanririx.lottopomocnik.R;

public class BillingAlert extends AlertDialog {
	
	private View alertView = getLayoutInflater().inflate(R.layout.billing_alert,null);

	public BillingAlert(Context context) {
		super(context);
		this.setView(alertView);
		this.setCancelable(true);
	}
	
	public View getAlertView() {
		return alertView;
	}

}
