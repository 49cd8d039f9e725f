package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Clears the due date of every selected row when the popup item "Clear Date" is chosen.
 */
final class ClearCellsActionListener implements ActionListener {

    private TaskTable table;

    ClearCellsActionListener(TaskTable t) {
	table = t;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {

	//stop editing a date in case it is in editing mode, so the edit can't write it back
	if (table.getCellEditor() != null) {
	    table.getCellEditor().stopCellEditing();
	}

	// null is what DateCellEditor gives for a cleared date.
	int[] rows = table.getSelectedRows();
	for (int i = 0; i < rows.length; i++) {
	    table.setValueAt(null, rows[i], 3);
	}
    }

}
