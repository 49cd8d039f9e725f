package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the "..." button's action to the dialog's browse handler.
 */
final class ExportBrowseListener implements ActionListener {

    private ExportDialog owner;

    ExportBrowseListener(ExportDialog owner) {
	this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
	ExportDialog.browseButtonActionPerformed(owner, evt);
    }
}
