package salam.dev.smsblocker;

import static org.junit.Assert.*;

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
		assertEquals(0, list.getCheckedItemCount());
		a.findViewById(R.id.delete).performClick();
		assertEquals("222;", shown(start()));
	}

	@Test
	public void checkNumMatchesStoredNumbers() {
		MainActivity a = start();
		add(a, "+1 555 123 4567");
		assertTrue(new CheckNum().openchek(a, "+15551234567"));
		assertFalse(new CheckNum().openchek(a, "+15559998888"));
	}
}
