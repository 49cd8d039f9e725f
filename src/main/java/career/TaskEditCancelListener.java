package career;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the Cancel button's action to the dialog's cancel handler.
 */
final class TaskEditCancelListener implements ActionListener {

    private TaskEditDialog owner;

    TaskEditCancelListener(TaskEditDialog owner) {
	this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
	TaskEditDialog.cancelButtonActionPerformed(owner, evt);
    }
}
