/*
 * Tests the EC03 channel record's container accessors and the data containers they wrap. A
 * container missing from the map reads as null. Text fields are padded to a fixed width when
 * stored and trimmed when read. The length container keeps exactly four bytes and decodes them as
 * a big-endian signed int.
 */
package sample.cics.data;

import static org.junit.Assert.*;

import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.resource.ResourceException;

import org.junit.Test;

public class ChannelDataTest {
	@Test
	public void aContainerTheMapLacksReadsAsNull() throws ResourceException {
		EC03ChannelRecord record = new EC03ChannelRecord();
		assertNull(record.getOutputContainer());
		assertNull(record.getDateContainer());
		assertNull(record.getTimeContainer());
		assertNull(record.getInputContainer());
		assertNull(record.getLengthContainer());
	}

	@Test
	public void aTextContainerSetOnTheRecordReadsBackTrimmed() throws ResourceException {
		EC03ChannelRecord record = new EC03ChannelRecord();
		DateContainer date = new DateContainer();
		date.setDatestring("17.12.2026");
		record.setDateContainer(date);
		// The 10-character date is stored with 6 trailing spaces, for the 16-character width.
		assertEquals("17.12.2026      ", record.get("CURRENTDATE"));
		assertEquals("17.12.2026", record.getDateContainer().getDatestring());
	}

	@Test
	public void theLengthContainerStoresOnlyItsSize() throws ResourceException {
		EC03ChannelRecord record = new EC03ChannelRecord();
		LengthContainer length = new LengthContainer();
		length.setBytes(new byte[] { 0, 0, 0, 7, 9, 9 });
		record.setLengthContainer(length);
		// Six bytes are given, but only the first getSize() bytes, here 4, are put in the map.
		assertArrayEquals(new byte[] { 0, 0, 0, 7 }, (byte[]) record.get("INPUTDATALENGTH"));
		assertEquals(7, record.getLengthContainer().getInputlength());
	}

	/**
	 * Checks that a value of exactly width characters round-trips and that a shorter one is padded
	 * to width in raw and trimmed when read back. A value one character too long must be rejected
	 * and leave the previous value in place.
	 */
	private static void checkField(Consumer<String> set, Supplier<String> get, Supplier<String> raw, int width) {
		String full = "x".repeat(width);
		set.accept(full);
		assertEquals(full, get.get());
		set.accept("Boo");
		assertEquals(width, raw.get().length());
		assertEquals("Boo", get.get());
		assertThrows(IllegalArgumentException.class, () -> set.accept(full + "x"));
		assertEquals("Boo", get.get());
	}

	@Test
	public void textFieldsArePaddedToTheirWidthAndRefuseLongerValues() {
		DateContainer date = new DateContainer();
		checkField(date::setDatestring, date::getDatestring, date::getString, 16);
		TimeContainer time = new TimeContainer();
		checkField(time::setTimestring, time::getTimestring, time::getString, 16);
		InputContainer input = new InputContainer();
		checkField(input::setInputContainer_inputcontainer, input::getInputContainer_inputcontainer, input::getString, 16);
		OutputContainer output = new OutputContainer();
		// The output field is 72 characters wide, the same limit the region applies when it
		// truncates its message.
		checkField(output::setOutputstring, output::getOutputstring, output::getString, 72);
	}

	@Test
	public void theInputLengthIsABigEndianSignedFullword() {
		LengthContainer length = new LengthContainer();
		length.setBytes(new byte[] { 0, 1, 2, 3 });
		// The bytes 00 01 02 03 decode as 66051.
		assertEquals(0x00010203, length.getInputlength());
		length.setBytes(new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFE });
		// In two's complement, FF FF FF FE is -2, which shows the value is signed.
		assertEquals(-2, length.getInputlength());
	}
}
