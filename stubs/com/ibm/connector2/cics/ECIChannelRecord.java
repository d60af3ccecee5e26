package com.ibm.connector2.cics;

/**
 * Stand-in for the ECI resource adapter's channel record: a named map of the channel's
 * containers, a String for a text container and a byte[] for a binary one.
 */
public class ECIChannelRecord extends java.util.HashMap implements javax.resource.cci.MappedRecord {
	private static final long serialVersionUID = 1L;
	private String recordName;
	private String recordShortDescription;

	public ECIChannelRecord(String name) throws javax.resource.ResourceException {
		this.recordName = name;
	}

	public String getRecordName() {
		return recordName;
	}

	public void setRecordName(String name) {
		this.recordName = name;
	}

	public String getRecordShortDescription() {
		return recordShortDescription;
	}

	public void setRecordShortDescription(String description) {
		this.recordShortDescription = description;
	}
}
