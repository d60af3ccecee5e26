/*
 * Tests the EC03 bean against the ECI adapter classes: the reply it builds, which connection
 * source it picks and which connections it closes, failure on an unknown program, the
 * output-record-only execute path, and the empty reply when there is nothing to connect with.
 * recorded() wraps adapter objects in dynamic proxies that log each call's arguments into calls.
 * request() builds the input channel record that every invoke test sends. JUnit 4 makes a new
 * instance for each test, so calls starts empty every time.
 */
package sample.cics;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.ResourceAdapterMetaData;

import org.junit.Test;

import com.ibm.connector2.cics.ECIConnectionSpec;
import com.ibm.connector2.cics.ECIInteractionSpec;

import sample.cics.data.EC03ChannelRecord;
import sample.cics.data.InputContainer;

public class Ec03Test {
	/** The arguments of each call, by "Type.method", on target and on the connections and interactions it hands back. */
	private final Map<String, Object[]> calls = new HashMap<>();

	/**
	 * The key is the interface's simple name plus the method name, so a repeated call overwrites
	 * the earlier arguments. A call with no arguments is stored as null.
	 */
	private Object recorded(Object target, Class<?> type) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			calls.put(type.getSimpleName() + "." + method.getName(), args);
			try {
				Object result = method.invoke(target, args);
				Class<?> returned = method.getReturnType();
				// Each Connection or Interaction that is returned is wrapped again, so
				// getConnection then createInteraction logs Interaction.execute, Interaction.close
				// and Connection.close as well.
				return returned == Connection.class || returned == Interaction.class ? recorded(result, returned) : result;
			} catch (InvocationTargetException e) {
				// Rethrowing the cause lets a test see the adapter's own ResourceException, such
				// as the NOPROG message, instead of InvocationTargetException.
				throw e.getCause();
			}
		});
	}

	private static EC03ChannelRecord request(String text) throws ResourceException {
		InputContainer input = new InputContainer();
		input.setInputContainer_inputcontainer(text);
		EC03ChannelRecord record = new EC03ChannelRecord();
		record.setInputContainer(input);
		return record;
	}

	@Test
	public void theProgramPrintsTheReply() {
		java.io.PrintStream console = System.out;
		java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
		// Autoflush is on, so every println reaches the buffer before System.out is restored.
		System.setOut(new java.io.PrintStream(printed, true));
		try {
			TestEc03.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		List<String> lines = Arrays.asList(printed.toString().split("\\R"));
		// The reply is taken to be the lines after the last blank line. split drops trailing empty
		// strings, and if there is no blank line, lastIndexOf gives -1 and the whole output is
		// used.
		List<String> reply = lines.subList(lines.lastIndexOf("") + 1, lines.size());
		assertEquals(5, reply.size());
		assertFalse(reply.get(0).isEmpty());
		assertFalse(reply.get(1).isEmpty());
		// The length is 16 rather than the three characters of "Boo" because the input text is
		// padded to its 16-character width before it is sent.
		assertEquals("16", reply.get(2));
		assertTrue(reply.get(3).contains("Boo"));
		assertEquals("Boo", reply.get(4));
	}

	@Test
	public void invokeCallsEc03AndReturnsAFreshReply() throws ResourceException {
		EC03ChannelRecord request = request("Hello EC03");
		EC03ChannelRecord reply = new Ec03Impl().invoke(request);
		assertNotSame(request, reply);
		assertNotNull(reply.getDateContainer().getDatestring());
		assertNotNull(reply.getTimeContainer().getTimestring());
		assertTrue(reply.getOutputContainer().getOutputstring().contains("Hello EC03"));
		// "Hello EC03" has 10 characters, but INPUTDATA holds it padded to 16, so the expected
		// length is 16.
		assertEquals(((String) request.get("INPUTDATA")).length(), reply.getLengthContainer().getInputlength());
		assertEquals("Hello EC03", reply.getInputContainer().getInputContainer_inputcontainer());
	}

	@Test
	public void aConnectionGivenThroughTheSetterIsUsedAndNotClosed() throws ResourceException {
		Ec03Impl bean = new Ec03Impl();
		// The caller owns a connection passed in through the setter, so the bean must close its
		// interaction but not the connection.
		bean.setConnection((Connection) recorded(bean.getConnectionFactory().getConnection(), Connection.class));
		assertNotNull(bean.invoke(request("Boo")).getOutputContainer());
		assertTrue(calls.containsKey("Interaction.execute"));
		assertTrue(calls.containsKey("Interaction.close"));
		assertFalse(calls.containsKey("Connection.close"));
	}

	@Test
	public void theInstanceConnectionSpecWinsAndTheFactorysConnectionIsClosed() throws ResourceException {
		Ec03Impl bean = new Ec03Impl();
		bean.setConnectionFactory((ConnectionFactory) recorded(bean.getConnectionFactory(), ConnectionFactory.class));
		ConnectionSpec spec = new ECIConnectionSpec();
		bean.setConnectionSpec(spec);
		bean.invoke(request("Boo"));
		// Element 0 is the spec passed to getConnection(ConnectionSpec). It must be the one set on
		// the bean.
		assertSame(spec, calls.get("ConnectionFactory.getConnection")[0]);
		assertTrue(calls.containsKey("Connection.close"));
	}

	@Test
	public void anUnknownProgramFailsAndStillClosesTheConnection() throws ResourceException {
		Ec03Impl bean = new Ec03Impl();
		bean.setConnectionFactory((ConnectionFactory) recorded(bean.getConnectionFactory(), ConnectionFactory.class));
		ECIInteractionSpec spec = new ECIInteractionSpec();
		// No program of this name is defined, so execute throws. The proxy passes that exception
		// through unchanged, and both closes must still happen.
		spec.setFunctionName("NOPROG");
		bean.setInteractionSpec(spec);
		ResourceException e = assertThrows(ResourceException.class, () -> bean.invoke(request("Boo")));
		assertTrue(e.getMessage().contains("NOPROG"));
		assertSame(spec, bean.getInteractionSpec());
		assertTrue(calls.containsKey("Interaction.close"));
		assertTrue(calls.containsKey("Connection.close"));
	}

	@Test
	public void theReplyIsKeptWhenTheAdapterOnlyReturnsAnOutputRecord() throws ResourceException {
		Ec03Impl bean = new Ec03Impl();
		ConnectionFactory factory = bean.getConnectionFactory();
		// This proxy answers false to every call, so the adapter reports no support for execute
		// with an input and an output record. The bean must then use the execute that returns a
		// record. The plain factory reports null metadata.
		ResourceAdapterMetaData noInOut = (ResourceAdapterMetaData) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ResourceAdapterMetaData.class }, (proxy, method, args) -> false);
		bean.setConnectionFactory((ConnectionFactory) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ConnectionFactory.class },
				(proxy, method, args) -> method.getName().equals("getMetaData") ? noInOut : method.invoke(factory, args)));
		assertTrue(bean.invoke(request("Boo")).getOutputContainer().getOutputstring().contains("Boo"));
	}

	@Test
	public void withNeitherConnectionNorFactoryTheReplyIsEmpty() throws ResourceException {
		Ec03Impl bean = new Ec03Impl();
		// With no factory and no connection set, invoke is expected to return an empty record
		// rather than throw.
		bean.setConnectionFactory(null);
		assertTrue(bean.invoke(request("Boo")).isEmpty());
	}
}
