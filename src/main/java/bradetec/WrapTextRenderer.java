/*
 * Renders cells as word-wrapped text and grows each table row to fit its tallest wrapped cell.
 * Each call borrows text, colours and border from a DefaultTableCellRenderer, sizes this text area
 * to the column width to measure its height, and stores that height by table, row and column.
 * computeRowHeight then takes the largest stored height for the row across the columns rendered by
 * a WrapTextRenderer and sets the row to it.
 */
package bradetec;

import java.awt.Color;
import java.awt.Component;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public final class WrapTextRenderer extends JTextArea
	implements TableCellRenderer {

    private final DefaultTableCellRenderer defaultRenderer = new
	    DefaultTableCellRenderer();
    /**
     * Nested maps: table to row index to column index to measured height in pixels.
     */
    private final Map rowHeights = new HashMap();

    public WrapTextRenderer() {
        setLineWrap(true);
	setWrapStyleWord(true);
    }

    @Override
    public final Component getTableCellRendererComponent(final JTable table,
	    Object value, boolean isSelected, boolean hasFocus, int row,
	    int column) {

	// Run for its side effects: the default renderer picks up selection colours, border and the
	// value's text, which are copied below.
	defaultRenderer.getTableCellRendererComponent(table, value, isSelected,
		hasFocus, row, column);

	// A "Completed" status in model column 5 wins over priority "1", so a finished priority-1 task
	// is grey, not red.
	if (table.getModel().getValueAt(row,
		5).equals("Completed")) {
	    setForeground(Color.lightGray);
	} else if (table.getValueAt(row, 1).equals("1")) {
	    setForeground(Color.red);
	} else {
	    setForeground(defaultRenderer.getForeground());
	}
	setBackground(defaultRenderer.getBackground());
	setBorder(defaultRenderer.getBorder());
	setFont(UIManager.getFont("TextArea.font"));

	setText(defaultRenderer.getText());
	// The huge height leaves the width as the only limit, so the preferred height is that of the
	// wrapped lines; a preferred height of 48 is stored as 51.
	setSize(table.getColumnModel().getColumn(column).getWidth(), 100000);
	final int height = (int)getPreferredSize().getHeight() + 3;

	//remember the wrapped height of this cell per table, row and column
	Map rows = (Map)rowHeights.get(table);
	if (rows == null) {
	    rowHeights.put(table, rows = new HashMap());
	}
	Map cols = (Map)rows.get(new Integer(row));
	if (cols == null) {
	    rows.put(new Integer(row), cols = new HashMap());
	}
	cols.put(new Integer(column), new Integer(height));

	final int rowHeight = computeRowHeight(table, row);
	// Setting the height only on change matters, because a new row height causes another repaint
	// and so another call here.
	if (rowHeight != table.getRowHeight(row)) {
	    table.setRowHeight(row, rowHeight);
	}

	return this;
    }

    private static int computeRowHeight(final JTable t, final int r) {

	int h = 0;
	final Enumeration columns = t.getColumnModel().getColumns();
	while (columns.hasMoreElements()) {
	    final TableColumn tc = (TableColumn)columns.nextElement();
	    final TableCellRenderer cellRenderer = tc.getCellRenderer();
	    if (cellRenderer instanceof WrapTextRenderer) {
		final WrapTextRenderer renderer = (WrapTextRenderer)cellRenderer;
		h = Math.max(h, renderer.getMaxRowHeight(t, r));
	    }
	}

	return h;
    }

    /**
     * Returns the tallest height recorded for this row across its columns, or 0 when nothing has
     * been recorded for the table or row.
     */
    private int getMaxRowHeight(final JTable table, final int row) {
	final Map rows = (Map)rowHeights.get(table);
	if (rows == null) {
	    return 0;
	}
	final Map cols = (Map)rows.get(new Integer(row));
	if (cols == null) {
	    return 0;
	}
	int height = 0;
	for (final Iterator iterator = cols.entrySet().iterator(); iterator.
		hasNext();) {
	    final Map.Entry entry = (Map.Entry)iterator.next();
	    height = Math.max(height, ((Integer)entry.getValue()).intValue());
	}

	return height;
    }
    
}
