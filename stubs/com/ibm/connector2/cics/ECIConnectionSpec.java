package com.ibm.connector2.cics;

/**
 * Stand-in for the ECI resource adapter's connection spec; the in-process stand-in needs no
 * credentials.
 */
public class ECIConnectionSpec implements javax.resource.cci.ConnectionSpec {
}
