/*
 * Maps the EC03 channel's five containers onto an ECI channel record. Each container is held in
 * the inherited map under its container name: as a String for the character containers and as a
 * byte array for the length container. Setters copy a container's buffer into the map at call
 * time. Getters read the map entry back into a cached container object, or return null when the
 * key is absent. toString appends every container that is present.
 */
package sample.cics.data;

public class EC03ChannelRecord extends com.ibm.connector2.cics.ECIChannelRecord {
	private static final long serialVersionUID = 3918752188873265747L;
	/**
	 * These cached objects are overwritten by the getters; the inherited map, not these fields,
	 * holds the values sent and received.
	 */
	private OutputContainer outputContainer = null;
	private DateContainer dateContainer = null;
	private TimeContainer timeContainer = null;
	private InputContainer inputContainer = null;
	private LengthContainer lengthContainer = null;

public EC03ChannelRecord() throws javax.resource.ResourceException {
	super("InputRecord");
	outputContainer = new OutputContainer();
	dateContainer = new DateContainer();
	timeContainer = new TimeContainer();
	inputContainer = new InputContainer();
	lengthContainer = new LengthContainer();
}
/**
 * Getter for outputContainer
 */
public OutputContainer getOutputContainer() {
	// The cast assumes a String under this key; any other type stored there throws
	// ClassCastException.
	String outputContainerValue = (String) get("OUTPUTMESSAGE");
	if (outputContainerValue == null) {
		return null;
	}
	// The cached container is refilled on every call and the same object is returned, so a
	// container obtained earlier changes too.
	outputContainer.setString(outputContainerValue);
	return outputContainer;
}
/**
 * Setter for outputContainer
 */
public void setOutputContainer(OutputContainer outputContainer_) {
	this.outputContainer = outputContainer_;
	// A null argument throws NullPointerException here.
	put("OUTPUTMESSAGE", outputContainer_.getString());
}
/**
 * Getter for dateContainer
 */
public DateContainer getDateContainer() {
	String dateContainerValue = (String) get("CURRENTDATE");
	if (dateContainerValue == null) {
		return null;
	}
	dateContainer.setString(dateContainerValue);
	return dateContainer;
}
/**
 * Setter for dateContainer
 */
public void setDateContainer(DateContainer dateContainer_) {
	this.dateContainer = dateContainer_;
	put("CURRENTDATE", dateContainer_.getString());
}
/**
 * Getter for timeContainer
 */
public TimeContainer getTimeContainer() {
	String timeContainerValue = (String) get("CURRENTTIME");
	if (timeContainerValue == null) {
		return null;
	}
	timeContainer.setString(timeContainerValue);
	return timeContainer;
}
/**
 * Setter for timeContainer
 */
public void setTimeContainer(TimeContainer timeContainer_) {
	this.timeContainer = timeContainer_;
	put("CURRENTTIME", timeContainer_.getString());
}
/**
 * Getter for inputContainer
 */
public InputContainer getInputContainer() {
	String inputContainerValue = (String) get("INPUTDATA");
	if (inputContainerValue == null) {
		return null;
	}
	inputContainer.setString(inputContainerValue);
	return inputContainer;
}
/**
 * Setter for inputContainer
 */
public void setInputContainer(InputContainer inputContainer_) {
	this.inputContainer = inputContainer_;
	put("INPUTDATA", inputContainer_.getString());
}
/**
 * Getter for lengthContainer
 */
public LengthContainer getLengthContainer() {
	// Unlike the character containers, this one is kept as raw bytes.
	byte[] lengthContainerValue = (byte[]) get("INPUTDATALENGTH");
	if (lengthContainerValue == null) {
		return null;
	}
	lengthContainer.setBytes(lengthContainerValue);
	return lengthContainer;
}
/**
 * Setter for lengthContainer
 */
public void setLengthContainer(LengthContainer lengthContainer_) {
	this.lengthContainer = lengthContainer_;
	int size = lengthContainer_.getSize();
	// When the byte buffer is longer than size, only its first size bytes are stored; for example,
	// size 4 with an 8-byte buffer stores 4 bytes.
	if ( size == lengthContainer_.getBytes().length )
	{
		put("INPUTDATALENGTH", lengthContainer_.getBytes());	
	}
	else
	{
		// store only the first size bytes of the buffer
		byte[] bytes = new byte[size];
		System.arraycopy(lengthContainer_.getBytes(), 0, bytes, 0, size );
		put("INPUTDATALENGTH", bytes);		
	}
}
/**
 * Because it goes through the getters, building this text also refreshes the cached container
 * objects from the map.
 */
public String toString() {
	StringBuffer sb = new StringBuffer(super.toString());

	OutputContainer outputContainer__ = getOutputContainer();
	if (outputContainer__ != null) {
		sb.append("\n");
		sb.append(outputContainer__.toString());
	}

	DateContainer dateContainer__ = getDateContainer();
	if (dateContainer__ != null) {
		sb.append("\n");
		sb.append(dateContainer__.toString());
	}

	TimeContainer timeContainer__ = getTimeContainer();
	if (timeContainer__ != null) {
		sb.append("\n");
		sb.append(timeContainer__.toString());
	}

	InputContainer inputContainer__ = getInputContainer();
	if (inputContainer__ != null) {
		sb.append("\n");
		sb.append(inputContainer__.toString());
	}

	LengthContainer lengthContainer__ = getLengthContainer();
	if (lengthContainer__ != null) {
		sb.append("\n");
		sb.append(lengthContainer__.toString());
	}

		
	return sb.toString();
}
}
