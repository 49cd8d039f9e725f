package bradetec;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.LayoutStyle;

/**
 * This dialog asks for a password. It holds and checks none of its own: the caller reads result
 * and getPassword once it closes and decides.
 */
public final class PasswordDialog extends JDialog {

    /**
     * 1 after OK and 0 after Cancel. It stays 0 if the window is closed.
     */
    public int result = 0;
    private JLabel passwordLabel;
    private JPasswordField passwordField;
    private JButton okButton;
    private JButton cancelButton;

    /** Creates new form PasswordDialog */
    public PasswordDialog(Frame parent, boolean modal) {
	// The arguments are not used. The dialog is always modal with no owner, like AboutDialog.
	super((Frame)null, true);
        initComponents();
    }

    private void initComponents() {

	passwordLabel = new JLabel();
	passwordField = new JPasswordField();
	okButton = new JButton();
	cancelButton = new JButton();

	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	setTitle("Password");
	setLocationByPlatform(true);
	setResizable(false);

	passwordLabel.setText("Password:");

	okButton.setText("OK");
	okButton.addActionListener(new PasswordOkListener(this));

	cancelButton.setText("Cancel");
	cancelButton.addActionListener(new PasswordCancelListener(this));

	GroupLayout layout = new GroupLayout(getContentPane());
	getContentPane().setLayout(layout);
	layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup()
		    .addContainerGap()
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
			.addGroup(layout.createSequentialGroup()
			    .addComponent(passwordLabel)
			    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			    .addComponent(passwordField, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))
			.addGroup(layout.createSequentialGroup()
			    .addComponent(okButton)
			    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			    .addComponent(cancelButton)))
		    .addContainerGap()));
	layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup()
		    .addContainerGap()
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
			.addComponent(passwordLabel)
			.addComponent(passwordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addGap(18, 18, 18)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
			.addComponent(okButton)
			.addComponent(cancelButton))
		    .addContainerGap()));

	pack();
    }

    public final String getPassword() {
	return new String(passwordField.getPassword());
    }

    /**
     * OK: hides, rather than disposes, so the caller can still read result and the password.
     */
    static void primaryButtonActionPerformed(PasswordDialog dialog, ActionEvent evt) {
	dialog.result = 1;
	dialog.setVisible(false);
    }

    /**
     * Cancel.
     */
    static void secondaryButtonActionPerformed(PasswordDialog dialog, ActionEvent evt) {
	dialog.result = 0;
	dialog.setVisible(false);
    }

}
