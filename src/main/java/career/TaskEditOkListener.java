package career;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the OK button's action to the dialog's OK handler.
 */
final class TaskEditOkListener implements ActionListener {

    private TaskEditDialog owner;

    TaskEditOkListener(TaskEditDialog owner) {
	this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
	TaskEditDialog.okButtonActionPerformed(owner, evt);
    }
}
