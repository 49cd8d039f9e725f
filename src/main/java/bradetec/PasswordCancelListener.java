/*
 * Passes every action it receives, together with the PasswordDialog given at construction, to
 * PasswordDialog.secondaryButtonActionPerformed.
 */
package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PasswordCancelListener implements ActionListener {

    private PasswordDialog owner;

    PasswordCancelListener(PasswordDialog owner) {
	this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
	PasswordDialog.secondaryButtonActionPerformed(owner, evt);
    }
}
