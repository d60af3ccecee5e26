/*
 * Declares the one call that sends an EC03 channel record and returns the reply record.
 */
package sample.cics;

import sample.cics.data.EC03ChannelRecord;

public interface Ec03 {
	public EC03ChannelRecord invoke(EC03ChannelRecord arg) throws javax.resource.ResourceException;
}
