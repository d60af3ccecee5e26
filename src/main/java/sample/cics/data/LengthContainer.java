package sample.cics.data;

/**
 * The INPUTDATALENGTH container: binary, one 4-byte big-endian signed fullword.
 */
public class LengthContainer implements javax.resource.cci.Record {
	private static final long serialVersionUID = -2713598810462245907L;

	private byte[] buffer_ = null; // buffer to hold the raw data extracted
public LengthContainer() {
	super();
	initialize();
}
public void initialize() {
	this.buffer_ = new byte[getSize()];
}
public String getRecordName() {
	return "INPUTDATALENGTH";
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
/**
 * Function to return the size of the container's data in bytes.
 * @return int
 */
public int getSize() {
	return 4;
}
public byte[] getBytes() {
	return buffer_;
}
public void setBytes(byte[] buffer) {
	buffer_ = buffer;
}
public String toString() {
	StringBuffer sb = new StringBuffer(super.toString());
	sb.append("\n");
	sb.append(getInputlength());

		
	return sb.toString();
}
	/**
	 * Getter for inputlength, decoded from the big-endian fullword
	 */
	public int getInputlength() {
		return java.nio.ByteBuffer.wrap(buffer_, 0, getSize()).getInt();
	}

}
