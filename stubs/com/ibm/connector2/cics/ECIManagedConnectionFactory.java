package com.ibm.connector2.cics;

/**
 * Stand-in for the ECI resource adapter's managed connection factory. It keeps the gateway
 * settings it is given and connects to no host: its connections run programs in the in-process
 * CICSRegion stand-in.
 */
public class ECIManagedConnectionFactory {
	private String connectionURL;
	private String portNumber;
	private String serverName;

	public void setConnectionURL(String connectionURL) {
		this.connectionURL = connectionURL;
	}

	public void setPortNumber(String portNumber) {
		this.portNumber = portNumber;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public javax.resource.cci.ConnectionFactory createConnectionFactory() {
		return new ECIConnectionFactory();
	}
}
