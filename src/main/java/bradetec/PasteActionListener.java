/*
 * Calls paste on the ClipboardTarget supplied at construction for every action, whatever its
 * command.
 */
package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PasteActionListener implements ActionListener {

    private ClipboardTarget target;

    PasteActionListener(ClipboardTarget target) {
	this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
	target.paste();
    }

}
