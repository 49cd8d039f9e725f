package bradetec;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the due date: a Date in the given format, a String as it stands and null as empty.
 */
final class DateCellRenderer extends DefaultTableCellRenderer {

    private SimpleDateFormat format;

    DateCellRenderer(TaskTable table, SimpleDateFormat format) {
	// The table is not needed; the value alone decides the text.
	this.format = format;
    }

    @Override
    protected final void setValue(Object value) {
	if (value instanceof Date) {
	    setText(format.format(value));
	} else {
	    setText((value == null) ? "" : value.toString());
	}
    }

}
