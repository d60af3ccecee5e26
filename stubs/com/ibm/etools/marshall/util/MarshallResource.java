package com.ibm.etools.marshall.util;

/**
 * Stand-in for the marshalling runtime's message catalog: builds each message text from its key
 * and arguments.
 */
public class MarshallResource {
	private static final MarshallResource INSTANCE = new MarshallResource();
	private static final java.util.Map<String, String> MESSAGES = java.util.Map.of("IWAA0124E",
			"The value \"{0}\" is longer than {1} characters, the length of field {2}.");

	public static MarshallResource instance() {
		return INSTANCE;
	}

	public String getString(String key, String[] args) {
		String pattern = MESSAGES.get(key);
		if (pattern == null)
			return key + " " + String.join(", ", args);
		return key + ": " + java.text.MessageFormat.format(pattern, (Object[]) args);
	}
}
