package com.ibm.connector2.cics;

/**
 * Stand-in for a connection of the ECI resource adapter; it holds no session with any host.
 */
public class ECIConnection implements javax.resource.cci.Connection {
	public javax.resource.cci.Interaction createInteraction() {
		return new ECIInteraction(this);
	}

	public javax.resource.cci.LocalTransaction getLocalTransaction() throws javax.resource.ResourceException {
		throw new javax.resource.NotSupportedException("getLocalTransaction");
	}

	public javax.resource.cci.ConnectionMetaData getMetaData() throws javax.resource.ResourceException {
		throw new javax.resource.NotSupportedException("getMetaData");
	}

	public javax.resource.cci.ResultSetInfo getResultSetInfo() throws javax.resource.ResourceException {
		throw new javax.resource.NotSupportedException("getResultSetInfo");
	}

	public void close() {
	}
}
