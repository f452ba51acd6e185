package salam.dev.smsblocker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

// Stops an incoming SMS whose sender is on the blocked list
public class SmsReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent))
			if (new CheckNum().openchek(context, sms.getOriginatingAddress()))
				abortBroadcast();
	}
}
