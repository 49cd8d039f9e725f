package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the Export button's action to the dialog's export handler.
 */
final class ExportConfirmListener implements ActionListener {

    private ExportDialog owner;

    ExportConfirmListener(ExportDialog owner) {
	this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
	ExportDialog.exportButtonActionPerformed(owner, evt);
    }
}
