package com.ibm.connector2.cics;

/**
 * Stand-in for the CICS region behind the gateway, running in-process. It defines one program,
 * EC03, which answers from its input channel: every input container comes back, with the date,
 * the time, the length of the INPUTDATA container and a message built from that data.
 */
class CICSRegion {
	static void run(String program, java.util.Map input, java.util.Map output) throws javax.resource.ResourceException {
		if (!"EC03".equals(program))
			throw new javax.resource.ResourceException("Program " + program + " is not defined in the CICS region");
		String data = (String) input.get("INPUTDATA");
		if (data == null)
			data = "";
		java.time.LocalDateTime now = java.time.LocalDateTime.now();
		String message = "EC03 received the input data: " + data.trim();
		output.putAll(input);
		output.put("CURRENTDATE", now.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE));
		output.put("CURRENTTIME", now.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss")));
		output.put("INPUTDATALENGTH", java.nio.ByteBuffer.allocate(4).putInt(data.length()).array());
		output.put("OUTPUTMESSAGE", message.substring(0, Math.min(message.length(), 72)));
	}
}
