/*
 * Stops the given editor's editing only when the picker fires the "datePickerCommit" command; any
 * other action is ignored.
 */
package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DatePickerCommitListener implements ActionListener {

    private DateCellEditor editor;

    DatePickerCommitListener(DateCellEditor editor) {
	this.editor = editor;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
	if ("datePickerCommit".equals(e.getActionCommand())) {
	    editor.stopCellEditing();
	}
    }

}
