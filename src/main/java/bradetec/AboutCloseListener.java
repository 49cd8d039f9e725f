package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the Close button's action to the dialog's close handler.
 */
final class AboutCloseListener implements ActionListener {

    private AboutDialog owner;

    AboutCloseListener(AboutDialog owner) {
	this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
	AboutDialog.closeButtonActionPerformed(owner, evt);
    }
}
