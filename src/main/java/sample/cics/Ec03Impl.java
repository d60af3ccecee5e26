/*
 * Calls the ECI function "EC03" through a Common Client Interface (CCI) connection factory,
 * exchanging channel records. The constructor builds an ECI managed connection factory from fixed
 * literal settings and keeps an empty ECI connection spec as the default. The public invoke uses
 * the configured connection spec, or falls back to that default. It also builds an interaction
 * spec naming "EC03" when none was set, then hands a fresh output record to the protected invoke.
 * That method reuses a connection set from outside, or opens and closes its own from the factory,
 * and records the interaction spec it last used.
 */
package sample.cics;

import sample.cics.data.EC03ChannelRecord;

public class Ec03Impl implements Ec03 {
	/**
	 * Default spec, set only by initializeBinding and used only when connectionSpec is null.
	 */
	private javax.resource.cci.ConnectionSpec typeLevelConnectionSpec;
	/**
	 * Spec passed to the last protected invoke that had a connection, including a default built
	 * inside invoke; getInteractionSpec prefers it.
	 */
	private javax.resource.cci.InteractionSpec invokedInteractionSpec;
	private javax.resource.cci.InteractionSpec interactionSpec;
	private javax.resource.cci.ConnectionSpec connectionSpec;
	/**
	 * When non-null, every invoke uses this connection and never closes it.
	 */
	private javax.resource.cci.Connection connection;
	private javax.resource.cci.ConnectionFactory connectionFactory;

	public EC03ChannelRecord invoke(EC03ChannelRecord arg) throws javax.resource.ResourceException {
		javax.resource.cci.ConnectionSpec cs = this.getConnectionSpec();
		// A local copy is used so a default spec built below is not stored in the field; each call
		// builds a new one while the field stays null.
		javax.resource.cci.InteractionSpec interactionSpec = this.interactionSpec;
		try {
			if (cs == null)
				cs = getTypeLevelConnectionSpec();
			if (interactionSpec == null) {
				interactionSpec = new com.ibm.connector2.cics.ECIInteractionSpec();
				((com.ibm.connector2.cics.ECIInteractionSpec) interactionSpec).setFunctionName("EC03");
			}
		} catch (Exception e) {
			// Only the message of the original exception is kept.
			throw new javax.resource.ResourceException(e.getMessage());
		}
		// A new output record per call keeps replies from carrying over between calls.
		sample.cics.data.EC03ChannelRecord output = new sample.cics.data.EC03ChannelRecord();
		invoke(cs, interactionSpec, arg, output);
		return output;
	}

	public javax.resource.cci.ConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}

	public void setConnectionFactory(javax.resource.cci.ConnectionFactory newConnectionFactory) {
		this.connectionFactory = newConnectionFactory;
		// Dropping the connection makes the next invoke open one from the new factory instead of
		// reusing a connection tied to the old one.
		if (this.connection != null)
			this.connection = null;
	}

	public javax.resource.cci.Connection getConnection() {
		return this.connection;
	}

	public void setConnection(javax.resource.cci.Connection newConnection) {
		this.connection = newConnection;
	}

	public javax.resource.cci.ConnectionSpec getConnectionSpec() {
		return this.connectionSpec;
	}

	public void setConnectionSpec(javax.resource.cci.ConnectionSpec  newConnectionSpec) {
		this.connectionSpec = newConnectionSpec;
	}

	public javax.resource.cci.InteractionSpec getInteractionSpec() {
		// Returns the spec actually used by the last call, so after a call with no configured spec
		// it reports the default "EC03" spec.
		return invokedInteractionSpec != null? invokedInteractionSpec: interactionSpec;
	}

	public void setInteractionSpec(javax.resource.cci.InteractionSpec newInteractionSpec) {
		interactionSpec = newInteractionSpec;
	}

	protected void invoke(javax.resource.cci.ConnectionSpec cs, javax.resource.cci.InteractionSpec is,
			javax.resource.cci.Record arg, javax.resource.cci.Record output) throws javax.resource.ResourceException {
		javax.resource.cci.Connection conn = this.getConnection();
		javax.resource.cci.ConnectionFactory cf = this.getConnectionFactory();
		boolean localConnection = false;
		if (conn == null) {
			// The assignment inside the test sets localConnection true only when this method opens
			// the connection, so only such connections are closed in the finally block.
			if (localConnection = (cf != null))
				if (cs != null)
					conn = cf.getConnection(cs);
				else
					conn = cf.getConnection();
		}
		// With neither a connection nor a factory, nothing is executed and the caller's output
		// record stays as constructed.
		if (conn != null) {
			javax.resource.cci.Interaction interaction = null;
			try {
				interaction = conn.createInteraction();
				boolean executeInOut = true;
				// With no factory or no metadata, the three-argument execute is assumed to be
				// supported.
				if (cf != null) {
					javax.resource.cci.ResourceAdapterMetaData raMD = cf.getMetaData();
					if (raMD != null)
						executeInOut = raMD.supportsExecuteWithInputAndOutputRecord();
				}
				if (executeInOut)
					interaction.execute(is, arg, output);
				else
					// The returned record's containers are copied into the caller's output record.
					((javax.resource.cci.MappedRecord) output).putAll((javax.resource.cci.MappedRecord) interaction.execute(is, arg));
			} finally {
				// The interaction closes before its connection, and this runs even if creating or
				// executing the interaction throws.
				if (interaction != null)
					interaction.close();
				if (localConnection)
					conn.close();
				// Recorded even when execution throws, so getInteractionSpec reflects the
				// attempted call.
				invokedInteractionSpec = is;
			}
		}
	}

	protected void initializeBinding() throws javax.resource.ResourceException {
		javax.resource.cci.ConnectionFactory cf = null;
		com.ibm.connector2.cics.ECIManagedConnectionFactory mcf = new com.ibm.connector2.cics.ECIManagedConnectionFactory();
		try {
			mcf.setConnectionURL("connectionURL");
			mcf.setPortNumber("portnumber");
			mcf.setServerName("servername");
		} catch (Exception e) {
			throw new javax.resource.ResourceException(e.getMessage());
		}

		// Going through the setter also clears any connection, which is still null during
		// construction.
		cf = (javax.resource.cci.ConnectionFactory) mcf.createConnectionFactory();
		this.setConnectionFactory(cf);
		// A no-argument ECIConnectionSpec, used whenever setConnectionSpec has not supplied one.
		typeLevelConnectionSpec = new com.ibm.connector2.cics.ECIConnectionSpec();
	}

	public Ec03Impl() throws javax.resource.ResourceException {
		initializeBinding();
	}

	private javax.resource.cci.ConnectionSpec getTypeLevelConnectionSpec() {
		return typeLevelConnectionSpec;
	}
}
