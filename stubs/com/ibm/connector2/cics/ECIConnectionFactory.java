package com.ibm.connector2.cics;

/**
 * Stand-in for the ECI resource adapter's connection factory: hands out in-process connections
 * and reports no metadata, so callers take the execute with input and output record.
 */
public class ECIConnectionFactory implements javax.resource.cci.ConnectionFactory {
	private static final long serialVersionUID = 1L;
	private javax.naming.Reference reference;

	public javax.resource.cci.Connection getConnection() {
		return new ECIConnection();
	}

	public javax.resource.cci.Connection getConnection(javax.resource.cci.ConnectionSpec spec) {
		return new ECIConnection();
	}

	public javax.resource.cci.RecordFactory getRecordFactory() throws javax.resource.ResourceException {
		throw new javax.resource.NotSupportedException("getRecordFactory");
	}

	public javax.resource.cci.ResourceAdapterMetaData getMetaData() {
		return null;
	}

	public void setReference(javax.naming.Reference reference) {
		this.reference = reference;
	}

	public javax.naming.Reference getReference() {
		return reference;
	}
}
