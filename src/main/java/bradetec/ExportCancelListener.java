package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the Cancel button's action to the dialog's cancel handler.
 */
final class ExportCancelListener implements ActionListener {

    private ExportDialog owner;

    ExportCancelListener(ExportDialog owner) {
	this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
	ExportDialog.cancelButtonActionPerformed(owner, evt);
    }
}
