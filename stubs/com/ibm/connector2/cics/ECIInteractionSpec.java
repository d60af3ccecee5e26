package com.ibm.connector2.cics;

/**
 * Stand-in for the ECI resource adapter's interaction spec: the function name is the name of the
 * CICS program to run.
 */
public class ECIInteractionSpec implements javax.resource.cci.InteractionSpec {
	private static final long serialVersionUID = 1L;
	private String functionName;

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
}
