package sample.cics.data;

public class TimeContainer implements javax.resource.cci.Record {
	private static final long serialVersionUID = 6089406047495952662L;

	private char[] buffer_ = null; // buffer to hold the raw data extracted

	private char padCharacter_; // the character used to pad a string
public TimeContainer() {
	super();
	initialize();
}
public void initialize() {
	this.padCharacter_ = ' ';
	StringBuffer sb = new StringBuffer(16);
	sb.setLength(16);
	// reinitialize the buffer string with the correct pad
	String str = sb.toString().replace('\u0000', this.padCharacter_);
	this.buffer_ = str.toCharArray();
}
public String getRecordName() {
	return "CURRENTTIME";
}
public void setRecordName(String name) {	
}
public void setRecordShortDescription(String shortDescription) {
}
public String getRecordShortDescription() {
	return getClass().getName();
}
public Object clone() throws java.lang.CloneNotSupportedException {
	return super.clone();

}
public boolean equals(Object object) {
	return super.equals(object);

}
public int hashCode() {
	return super.hashCode();

}
/**
 * Function to return a copy of the buffer.
 * @return java.lang.String
 */
public String getString() {
	if ( buffer_ == null )
	{
		return null;
	}
	return new String(buffer_);
}
public void setString(java.lang.String buffer) {
	
	if ( buffer == null ) 
	{
		buffer_ = null;
		return;
	}
	
	buffer_ = buffer.toCharArray();
}
/**
 * Utility function to retrieve a string value from the bufferString at a
 * particular offset. Includes built-in offset checking code to ensure the
 * offset being specified is not larger than the length of the bufferString.
 * @return: the string stored in the buffer at the offset and of the correct length.
 * @param offset int
 * @param charCount int
 */
public String retrieveStringAt(int offset,int charCount)
{
	if ( buffer_ != null )
	{
		// ensure the call to new String doesn't go out of bounds
		if ( offset > ( buffer_.length - 1 ) ) { return null; }
		// check the offset + charCount doesn't go out of bounds
		int endOfString = ( offset + charCount );
		
		if ( endOfString > buffer_.length )	{ charCount = ( buffer_.length - offset ); }
		// constructor variant new String(char[], offset, count)
		return new String(buffer_, offset, charCount).trim();
	}
	return null;
}
/**
 * Utility function to set the value of a string of max length charCount at 
 * a particular offset into the bufferString. Includes built-in offset checking
 * administration to ensure that the offset is within the bounds of the bufferString.
 * Automatically space pads all values passed into it.
 * @param: java.lang.String value - required, the data to set into the bufferString
 * @param: int offset - the offset into the bufferString to start inserting the data from.
 * @param: int maxCharCount - the maximum no. of characters from value to insert. If the
 * no. of characters in value ( value.length() )is greater than maxCharCount, only maxCharCount
 * no. of characters from value will be inserted.
 */
public void insertStringAt(String value, int offset, int maxCharCount )
{
	// ensure the offset is not greater than the number of elements in the bufferString.
	if (( buffer_ != null ) && ( offset <= ( buffer_.length - 1 ) ))
 	{
		// length of the value
		int strCharCount = value.length(); 
		// set lengthToSet to the minimum of the two values
		int lengthToSet = Math.min(maxCharCount, strCharCount);  
		int endOfString = ( offset + lengthToSet );
		// ensure that the amount we're going to set doesn't go past the end of
		// the bufferString and cause an error
		if ( endOfString > ( buffer_.length ) )	{ lengthToSet = ( buffer_.length - offset ); }
		// characters of the string to insert
		char[] valueArray = value.toCharArray();
		// set the value of the string into the buffer
		System.arraycopy(valueArray,0,buffer_,offset, lengthToSet);
		// Base pad the remaining elements up to max char count
		int startAt = offset + lengthToSet;
		endOfString = Math.min( ( offset + maxCharCount ), buffer_.length ); // must make sure that this won't go over the end of the buffer
		// pad remaining values with set padCharacter	
		for ( int i = startAt; i < endOfString; i++)
		{
			buffer_[i] = padCharacter_;
		}
	}
}
public String toString() {
	StringBuffer sb = new StringBuffer(super.toString());
	sb.append("\n");
	sb.append(buffer_);

		
	return sb.toString();
}
	/**
	 * Getter for timestring
	 */
	public String getTimestring() {
		return retrieveStringAt(0, 16);
	}

	/**
	 * Setter for timestring.  This field can be no longer than 16 characters
	 * in length.  If an attempt to set a value with length greater than that
	 * value is attempted, the value will not be set and an exception is thrown.
	 */
	public void setTimestring(String timestring) {
		if (timestring != null) {
			if (timestring.length() > 16) {
				throw new IllegalArgumentException(com.ibm.etools.marshall.util.MarshallResource.instance().getString("IWAA0124E", new String[]{timestring, "16", "timestring"}));
			}
			insertStringAt(timestring, 0, 16);
		}
	}

}
