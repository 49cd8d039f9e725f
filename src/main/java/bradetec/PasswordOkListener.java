/*
 * Passes every action it receives, together with the PasswordDialog given at construction, to
 * PasswordDialog.primaryButtonActionPerformed.
 */
package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PasswordOkListener implements ActionListener {

    private PasswordDialog owner;

    PasswordOkListener(PasswordDialog owner) {
	this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
	PasswordDialog.primaryButtonActionPerformed(owner, evt);
    }
}
