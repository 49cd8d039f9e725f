/*
 * Edits table cells as dates through one shared JXDatePicker showing MM/dd/yyyy.
 * getTableCellEditorComponent loads the cell value into the picker and returns it,
 * getCellEditorValue hands back the picker's Date, and a DatePickerCommitListener ends editing as
 * soon as a date is committed.
 */
package bradetec;

import java.awt.Component;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.jdesktop.swingx.JXDatePicker;

public final class DateCellEditor extends AbstractCellEditor implements
	TableCellEditor {

    private JXDatePicker datePicker = new JXDatePicker();

    public DateCellEditor() {

        datePicker.setFormats(new String[] {"MM/dd/yyyy"});
        // updateUI refreshes the picker so the new format shows at once.
        datePicker.updateUI();

	//If a date is picked, stop editing
	DatePickerCommitListener commitListener = new
		DatePickerCommitListener(this);
	datePicker.addActionListener(commitListener);

    }

    @Override
    public final Object getCellEditorValue() {

        datePicker.setFormats(new String[] {"MM/dd/yyyy"});

        // Returns a Date, or null when the picker is empty.
        return datePicker.getDate();

    }

    @Override
    public final Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

        if (value == null) {
            datePicker.setDate(null);
        } else if (value instanceof Date) {
            datePicker.setFormats(new String[] {"MM/dd/yyyy"});
            datePicker.setDate((Date)value);
            datePicker.updateUI();
        } else if (value instanceof String) {
	    try {
		// An empty or unparsable string clears the picker, as null does.
		datePicker.setDate(null);
		if (!value.toString().equals("")) {
		    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
		    Date date = format.parse(value.toString());
		    datePicker.setDate(date);
		    datePicker.updateUI();
		}
	    } catch (ParseException e) {
		// A string that does not match MM/dd/yyyy is ignored, leaving the picker cleared.
		;
	    }
        } else {
	  // Values other than null, Date or String are rejected.
	  throw new IllegalArgumentException("The DateCellEditor cannot be used with non Date types");
        }

        return datePicker;
    }

}
