package salam.dev.smsblocker;

public class Comment {
	long id;
	String comment;

	Comment(long id, String comment) {
		this.id = id;
		this.comment = comment;
	}

	// The ArrayAdapter shows this and CheckNum compares it
	@Override
	public String toString() {
		return comment;
	}
}
