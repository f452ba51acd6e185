/*
 * Drives MainActivity under Robolectric through its text field, add and delete buttons and list.
 * The tests check what is shown, what a fresh activity still shows, and which senders CheckNum and
 * the SMS receiver stop. Helpers start an activity, add a number, and flatten the list to text,
 * and pdu builds raw messages for the broadcast test.
 */
package salam.dev.smsblocker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Telephony.Sms.Intents;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static void add(MainActivity a, String num) {
		((EditText) a.findViewById(R.id.edit_txt)).setText(num);
		a.findViewById(R.id.add).performClick();
	}

	static String shown(MainActivity a) {
		ListAdapter l = a.getListAdapter();
		String s = "";
		for (int i = 0; i < l.getCount(); i++) s += l.getItem(i) + ";";
		return s;
	}

	@Test
	public void addedNumbersAreShownAndKept() {
		MainActivity a = start();
		add(a, "111");
		add(a, "222");
		assertEquals("111;222;", shown(a));
		assertEquals("", ((EditText) a.findViewById(R.id.edit_txt)).getText().toString());
		// A new activity reloads the list from storage, so both numbers must have been saved.
		assertEquals("111;222;", shown(start()));
	}

	@Test
	public void emptyFieldIsRefused() {
		MainActivity a = start();
		add(a, "");
		assertEquals("Please enter a Number", ShadowToast.getTextOfLatestToast());
		assertEquals("", shown(start()));
	}

	@Test
	public void deleteRemovesTickedOnly() {
		MainActivity a = start();
		add(a, "111");
		add(a, "222");
		add(a, "333");
		ListView list = a.getListView();
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		a.findViewById(R.id.delete).performClick();
		assertEquals("222;", shown(a));
		// Deleting also clears the ticks, so the second click finds nothing ticked and removes
		// nothing.
		assertEquals(0, list.getCheckedItemCount());
		a.findViewById(R.id.delete).performClick();
		assertEquals("222;", shown(start()));
	}

	@Test
	public void checkNumMatchesStoredNumbers() {
		MainActivity a = start();
		add(a, "+1 555 123 4567");
		// The test expects a number stored with spaces to match the same digits written without
		// them.
		assertTrue(new CheckNum().openchek(a, "+15551234567"));
		assertFalse(new CheckNum().openchek(a, "+15559998888"));
	}

	// An SMS-DELIVER PDU from that sender, no SMSC and no text
	static byte[] pdu(String from) {
		String d = from.replace("+", "");
		byte[] p = new byte[14 + (d.length() + 1) / 2];
		p[1] = 4;
		p[2] = (byte) d.length();
		p[3] = (byte) (from.startsWith("+") ? 0x91 : 0x81);
		d += "F";
		// Digits are packed as swapped pairs and padded with F. For +15551234567, the pair 15
		// becomes 0x51 and the odd last digit gives 0xF7, six bytes in all. An even count such as
		// 0201112222 drops the F.
		for (int i = 0; i + 1 < d.length(); i += 2)
			p[4 + i / 2] = (byte) Integer.parseInt("" + d.charAt(i + 1) + d.charAt(i), 16);
		for (int i = p.length - 8; i < p.length - 1; i++) p[i] = 0x10;
		return p;
	}

	@Test
	public void smsFromListedNumberGoesNoFurther() {
		MainActivity a = start();
		add(a, "+1 555 123 4567");
		add(a, "0201112222");
		final StringBuilder reached = new StringBuilder();
		a.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent i) {
				reached.append(Intents.getMessagesFromIntent(i)[0].getOriginatingAddress());
			}
		}, new IntentFilter(Intents.SMS_RECEIVED_ACTION));
		// Idling the main looper after each send delivers that broadcast before the next one. The
		// plain receiver should see only +15559998888, because the other two senders are on the
		// list and their broadcasts are aborted.
		for (String from : new String[] { "+15551234567", "0201112222", "+15559998888" }) {
			a.sendOrderedBroadcast(new Intent(Intents.SMS_RECEIVED_ACTION)
					.putExtra("pdus", new byte[][] { pdu(from) }).putExtra("format", "3gpp"), null);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("+15559998888", reached.toString());
	}
}
