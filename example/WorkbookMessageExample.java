import Message.WorkbookMessage;
import java.io.*;
import java.util.Arrays;
import java.util.Vector;

/**
 * Builds an addToWorkbook request, sends it whole through a byte array as a caller would over
 * a socket to the workbook service, prints what arrived, then disposes of the sent message.
 */
public class WorkbookMessageExample
{
	public static void main(String[] args) throws Exception
	{
		Vector data = new Vector();
		data.add(new Vector(Arrays.asList("Widget", 4)));
		data.add(new Vector(Arrays.asList("Gadget", 7)));
		Vector headings = new Vector(Arrays.asList("Item", "Count"));
		WorkbookMessage sent = new WorkbookMessage(WorkbookMessage.addToWorkbook, "stock.xls", data, headings, "Stock", new int[] {20, 8}, false);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(sent);
		WorkbookMessage m = (WorkbookMessage) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		System.out.println("type " + m.messageType + ", workbook " + m.workbookName + ", sheet " + m.sheetName);
		System.out.println("headings " + m.headings + ", data " + m.data);
		System.out.println("column widths " + Arrays.toString(m.columnWidths) + ", combine tabs " + m.combineTabs);

		sent.dispose();
		System.out.println("data size after dispose: " + data.size());
	}
}
