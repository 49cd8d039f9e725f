package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the dialog's secondary button handler.
 */
final class FirstDelegateListener implements ActionListener {

    private PasswordDialog owner;

    FirstDelegateListener(PasswordDialog owner) {
	this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
	PasswordDialog.secondaryButtonActionPerformed(owner, evt);
    }
}
