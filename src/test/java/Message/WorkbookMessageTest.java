/*
 * Tests that WorkbookMessage requests survive Java serialization intact and that dispose clears
 * the vectors a caller passed in. send round-trips a message through an in-memory object stream,
 * as a socket would carry it. rows builds a fresh two-row table on each call, so equality checks
 * compare contents rather than identity.
 */
package Message;

import static org.junit.Assert.*;

import java.io.*;
import java.util.List;
import java.util.Vector;
import org.junit.Test;

public class WorkbookMessageTest
{
	/**
	 * Writes m to a byte array and reads back a separate copy, so any field that cannot be
	 * serialized fails here.
	 */
	static WorkbookMessage send(WorkbookMessage m) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(m);
		return (WorkbookMessage) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	static Vector rows()
	{
		Vector data = new Vector();
		data.add(new Vector(List.of("a", 1)));
		data.add(new Vector(List.of("b", 2)));
		return data;
	}

	@Test
	public void requestArrivesWhole() throws Exception
	{
		Vector headings = new Vector(List.of("Name", "Count"));
		WorkbookMessage m = send(new WorkbookMessage(WorkbookMessage.addToWorkbook, "book.xls", rows(), headings, "Sheet1", new int[] {20, 8}, true));
		assertEquals(WorkbookMessage.addToWorkbook, m.messageType);
		assertEquals("book.xls", m.workbookName);
		// rows() returns a new but equal vector, so this checks that the contents arrived, not
		// that it is the same instance.
		assertEquals(rows(), m.data);
		assertEquals(headings, m.headings);
		assertEquals("Sheet1", m.sheetName);
		assertArrayEquals(new int[] {20, 8}, m.columnWidths);
		assertTrue(m.combineTabs);
	}

	@Test
	public void requestWithoutSheetNameArrivesWithDefaults() throws Exception
	{
		// The four-argument constructor takes no sheet name, widths or flag, so the asserts below
		// check the values it leaves in their place.
		WorkbookMessage m = send(new WorkbookMessage(WorkbookMessage.createWorkbook, "book.xls", rows(), new Vector()));
		assertEquals("Undefined", m.sheetName);
		assertNull(m.columnWidths);
		assertFalse(m.combineTabs);
		assertArrayEquals(new int[] {0, 0, 0}, new int[] {m.sheet, m.row, m.column});
	}

	@Test
	public void cellQueryArrivesWithItsAddress() throws Exception
	{
		WorkbookMessage m = send(new WorkbookMessage(WorkbookMessage.getValueAt, 1, 2, 3));
		assertEquals(WorkbookMessage.getValueAt, m.messageType);
		assertEquals(1, m.sheet);
		assertEquals(2, m.row);
		assertEquals(3, m.column);
	}

	@Test(expected = NotSerializableException.class)
	public void nonSerializableElementFailsWriting() throws Exception
	{
		Vector data = rows();
		// A plain Object is not Serializable, so writing the nested vector throws
		// NotSerializableException.
		data.add(new Object());
		send(new WorkbookMessage(WorkbookMessage.updateWorkbook, "book.xls", data, new Vector()));
	}

	@Test
	public void disposeEmptiesTheCallersVectors()
	{
		Vector data = rows();
		Vector headings = new Vector(List.of("Name"));
		// dispose works on the very vectors passed in, so it empties the caller's data and
		// headings as well as nulling the fields.
		WorkbookMessage m = new WorkbookMessage(WorkbookMessage.addToWorkbook, "book.xls", data, headings);
		m.dispose();
		assertEquals(0, data.size());
		assertEquals(0, headings.size());
		assertNull(m.data);
		assertNull(m.headings);
	}

	@Test
	public void disposeWithoutVectorsDoesNothing()
	{
		// No vectors are given here, so dispose must cope with null fields.
		WorkbookMessage m = new WorkbookMessage(WorkbookMessage.closeWorkbook, "book.xls");
		m.dispose();
		assertNull(m.data);
	}
}
