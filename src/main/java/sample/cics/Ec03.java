package sample.cics;

import sample.cics.data.EC03ChannelRecord;

public abstract interface Ec03 {
	public abstract EC03ChannelRecord invoke(EC03ChannelRecord arg) throws javax.resource.ResourceException;
}
