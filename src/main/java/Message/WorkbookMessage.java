/*
 * A serializable request that pairs an int operation code with the operands that operation needs:
 * a workbook name, row data and headings, sheet options, or sheet, row and column coordinates.
 * Each constructor fills a different subset, and every other field keeps its default (sheetName
 * "Undefined", arrays null, flags false, ints 0).
 */
package Message;

import java.io.Serializable;
import java.util.Vector;

public class WorkbookMessage implements Serializable
{
	/**
	 * Codes for messageType; the constructors store whatever int they are given without checking
	 * it against these.
	 */
	public static final int exitWorkbook = -1;
	public static final int createWorkbook = 0;
	public static final int openWorkbook = 1;
	public static final int addToWorkbook = 2;
	public static final int updateWorkbook = 3;
	public static final int generateKeyTable = 4;
	public static final int generateReferenceColumn = 5;
	public static final int getNumberOfSheets = 6;
	public static final int getSheetName = 7;
	public static final int getValueAt = 8;
	public static final int closeWorkbook = 9;
	public static final int getLastRowNumber = 10;
	public int messageType;
	public String workbookName;
	public Vector data;
	public Vector headings;
	public String sheetName = "Undefined";
	public int[] columnWidths = null;
	public boolean combineTabs = false;
	public boolean summary = false;
	/**
	 * No constructor sets colMaps, keyColumn or summary, so they keep their defaults unless
	 * assigned directly.
	 */
	public int[] colMaps = null;
	public int keyColumn;
	public int sheet;
	public int row;
	public int column;

	/**
	 * super.finalize runs in the finally block, so it still runs if printing throws.
	 */
	protected void finalize() throws Throwable
	{
		try
		{
			System.out.println("Finalizing TableList");
		}
		catch(Exception e){}
		finally
		{
			super.finalize();
		}
	}

	public void dispose()
	{
		// setSize(0) empties the Vector the caller passed in, since the constructors keep that
		// same reference; any other holder of it sees it emptied too.
		if (headings != null) headings.setSize(0);
		headings = null;
		if (data != null) data.setSize(0);
		data = null;
	}

	public WorkbookMessage(int type)
	{
		messageType = type;
		workbookName = null;
		data = null;
		headings = null;
	}

	/**
	 * Only this constructor sets sheet, row and column; the others leave them at 0.
	 */
	public WorkbookMessage(int type, int s, int r, int c)
	{
		messageType = type;
		workbookName = null;
		data = null;
		headings = null;
		sheet = s;
		row = r;
		column = c;
	}

	public WorkbookMessage(int type, String name)
	{
		messageType = type;
		workbookName = name;
		data = null;
		headings = null;
	}

	public WorkbookMessage(int type, String name, Vector data, Vector headings)
	{
		messageType = type;
		workbookName = name;
		this.data = data;
		this.headings = headings;
	}

	public WorkbookMessage(int type, String name, Vector data, Vector headings, String sn)
	{
		messageType = type;
		workbookName = name;
		this.data = data;
		this.headings = headings;
		sheetName = sn;
	}

	public WorkbookMessage(int type, String name, Vector data, Vector headings, String sn, boolean cb)
	{
		messageType = type;
		workbookName = name;
		this.data = data;
		this.headings = headings;
		sheetName = sn;
		combineTabs = cb;
	}

	public WorkbookMessage(int type, String name, Vector data, Vector headings, String sn, int[] cw, boolean cb)
	{
		messageType = type;
		workbookName = name;
		this.data = data;
		this.headings = headings;
		sheetName = sn;
		columnWidths = cw;
		combineTabs = cb;
	}
}
