package com.ibm.connector2.cics;

/**
 * Stand-in for an interaction of the ECI resource adapter: runs the program named by the spec's
 * function name in the in-process CICSRegion stand-in, from the input channel into the output
 * channel.
 */
public class ECIInteraction implements javax.resource.cci.Interaction {
	private final javax.resource.cci.Connection connection;

	ECIInteraction(javax.resource.cci.Connection connection) {
		this.connection = connection;
	}

	public void close() {
	}

	public javax.resource.cci.Connection getConnection() {
		return connection;
	}

	public boolean execute(javax.resource.cci.InteractionSpec spec, javax.resource.cci.Record input,
			javax.resource.cci.Record output) throws javax.resource.ResourceException {
		CICSRegion.run(((ECIInteractionSpec) spec).getFunctionName(), (java.util.Map) input, (java.util.Map) output);
		return true;
	}

	public javax.resource.cci.Record execute(javax.resource.cci.InteractionSpec spec, javax.resource.cci.Record input)
			throws javax.resource.ResourceException {
		ECIChannelRecord output = new ECIChannelRecord(input.getRecordName());
		CICSRegion.run(((ECIInteractionSpec) spec).getFunctionName(), (java.util.Map) input, output);
		return output;
	}

	public javax.resource.cci.ResourceWarning getWarnings() {
		return null;
	}

	public void clearWarnings() {
	}
}
