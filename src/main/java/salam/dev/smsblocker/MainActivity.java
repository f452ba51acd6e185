/*
 * Shows stored entries in a multiple-choice list backed by an ArrayAdapter over the data source's
 * entries. The add button stores the typed text as a new entry and appends it to the list, and the
 * delete button removes every checked entry from both the data source and the adapter. The data
 * source is opened in onCreate and again in onResume, and closed in onPause.
 */
package salam.dev.smsblocker;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.List;

public class MainActivity extends ListActivity {
	private CommentsDataSource datasource;
	ArrayAdapter<Comment> adapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_layout);

		datasource = new CommentsDataSource(this);
		datasource.open();

		List<Comment> values = datasource.getAllComments();

		adapter = new ArrayAdapter<Comment>(this,
				android.R.layout.simple_list_item_multiple_choice,
				values);

		Button btnAdd = findViewById(R.id.add);
		Button btnDel = findViewById(R.id.delete);

		View.OnClickListener listenerAdd = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EditText edit = findViewById(R.id.edit_txt);
				String comment = edit.getText().toString();
				// Empty input is rejected with a toast instead of being stored.
				if(!comment.equals("")){
					Comment comment1 = datasource.createComment(comment);
					adapter.add(comment1);
					// To erase and set the cursor at the beginning 
					edit.setText("");
					edit.setSelection(edit.getText().length());
					adapter.notifyDataSetChanged();	    
				}else Toast.makeText(getApplicationContext(), 
						"Please enter a Number", 
						Toast.LENGTH_SHORT).show();
			}
		};

		View.OnClickListener listenerDel = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SparseBooleanArray positions = getListView().getCheckedItemPositions();
				int count = getListView().getCount();
				// Walking from the last position down keeps lower positions valid while removals
				// shift later items up.
				for (int i = (count - 1); i >= 0; i--) {
					if (getListAdapter().getCount() > 0) {
						if (positions.get(i)) {
							Comment comment = (Comment) getListAdapter()
									.getItem(i);
							datasource.deleteComment(comment);
							adapter.remove(comment);
						}
					}
				}        
				// Clearing choices stops the old checked positions from marking the items that
				// moved into them.
				getListView().clearChoices();
				adapter.notifyDataSetChanged();
			}
		};

		btnAdd.setOnClickListener(listenerAdd);
		btnDel.setOnClickListener(listenerDel);

		setListAdapter(adapter);

	}

	@Override
	protected void onResume() {
		datasource.open();
		super.onResume();
	}

	@Override
	protected void onPause() {
		datasource.close();
		super.onPause();
	}


}
