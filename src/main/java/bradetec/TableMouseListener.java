package bradetec;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Opens the edit dialog for a task when its Task cell is double-clicked.
 */
final class TableMouseListener extends MouseAdapter {

    private TaskTable table;

    TableMouseListener(TaskTable t) {
	table = t;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {

	int row = table.rowAtPoint(e.getPoint());
	int column = table.columnAtPoint(e.getPoint());
	if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e) && row >= 0
		&& table.convertColumnIndexToModel(column) == 2) {

	    //stop editing so a pending edit is stored before the dialog reads the row
	    if (table.getCellEditor() != null) {
		table.getCellEditor().stopCellEditing();
	    }
	    TaskTable.editRow(table, row);
	}
    }

}
