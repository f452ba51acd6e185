/*
 * Opens the data source, compares the number with each stored entry's string form through
 * PhoneNumberUtils.compare, and returns true if any match, closing the source first.
 */
package salam.dev.smsblocker;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import java.util.List;

public class CheckNum {
	
	public boolean openchek(Context context, String num){
		
		boolean blkd=false;
		
		CommentsDataSource datasource;
		datasource = new CommentsDataSource(context);
	    datasource.open();

	    List<Comment> values = datasource.getAllComments();

	    int i,count;
	    count=values.size();
	    
	    if(!values.isEmpty())for(i=0;i<count;i++)
	    try{
	    	// A failing comparison is logged and skipped.
	    	if(PhoneNumberUtils.compare(num, values.get(i).toString()))blkd=true;		    	
	    } catch (Exception e) {
	    	e.printStackTrace();	    	
	    }
	    
	    datasource.close();
	    
		return blkd;
		
	}

}
