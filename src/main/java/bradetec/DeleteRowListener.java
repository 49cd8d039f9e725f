package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Deletes the selected rows when the popup item "Delete Row" is chosen.
 */
final class DeleteRowListener implements ActionListener {

    private TaskTable table;

    DeleteRowListener(TaskTable t) {
	table = t;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
	table.deleteSelectedRows();
    }

}
