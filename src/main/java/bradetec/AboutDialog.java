package bradetec;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

/**
 * This dialog shows version and copyright information about the program.
 */
public final class AboutDialog extends JDialog {

    /**
     * Every component below is created in initComponents, so these fields stay null until the
     * constructor has run it.
     */
    private JButton closeButton;
    private JLabel titleLabel;
    private JLabel trademarkLabel;
    private JLabel versionLabel;
    private JLabel copyrightLabel;
    private JPanel textPanel;
    private JScrollPane warningScroll;
    private JTextArea warningText;

    /** Creates new form AboutDialog */
    public AboutDialog(java.awt.Frame parent, boolean modal) {
	super((Frame)null, true);
        initComponents();
    }

    private void initComponents() {

	titleLabel = new JLabel();
	trademarkLabel = new JLabel();
	versionLabel = new JLabel();
	textPanel = new JPanel();
	closeButton = new JButton();
	warningScroll = new JScrollPane();
	warningText = new JTextArea();
	copyrightLabel = new JLabel();

	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	setTitle("About Character Writer");
	// Only the position counts here: the window opens with its corner at (400, 200), and the zero
	// width and height are replaced when pack runs at the end.
	setBounds(new Rectangle(400, 200, 0, 0));
	setModal(true);
	setResizable(false);

	titleLabel.setFont(new Font("Tahoma", Font.PLAIN, 24));
	titleLabel.setText("Life Plan Writer");

	trademarkLabel.setText("TM");

	versionLabel.setText("Version 6.1.0");

	textPanel.setBorder(BorderFactory.createEtchedBorder());

	closeButton.setMnemonic('C');
	closeButton.setText("Close");
	closeButton.addActionListener(new AboutCloseListener(this));

	// With line wrap on, the one-column setting does not limit the text: its width comes from the
	// 285-pixel slot in the panel layout, five rows set the visible height, and the rest of the
	// warning scrolls.
	warningText.setColumns(1);
	warningText.setFont(new Font("SansSerif", Font.PLAIN, 10));
	warningText.setLineWrap(true);
	warningText.setRows(5);
	warningText.setText("Warning: This computer program is protected by copyright law and international treaties.  Unauthorized reproduction or distribution of this program, or any portion of it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent possible under the law.");
	warningScroll.setViewportView(warningText);

	// In the panel the warning scroll is held at exactly 285 pixels and the button at 85; the gap
	// between them is at least 16 and takes any extra width.
	GroupLayout panelLayout = new GroupLayout(textPanel);
	textPanel.setLayout(panelLayout);
	panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(panelLayout.createSequentialGroup()
		    .addComponent(warningScroll, GroupLayout.PREFERRED_SIZE, 285, GroupLayout.PREFERRED_SIZE)
		    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 16, Short.MAX_VALUE)
		    .addComponent(closeButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
		    .addContainerGap()));
	// The button and the warning share one trailing-aligned group, so the button's bottom edge
	// lines up with the bottom of the text area.
	panelLayout.setVerticalGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(panelLayout.createSequentialGroup()
		    .addContainerGap()
		    .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
			.addComponent(closeButton)
			.addComponent(warningScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	copyrightLabel.setText("(c) Acme Example Corp.");

	GroupLayout layout = new GroupLayout(getContentPane());
	getContentPane().setLayout(layout);
	layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup()
		    .addContainerGap()
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(textPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			.addGroup(layout.createSequentialGroup()
			    .addComponent(titleLabel)
			    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			    .addComponent(trademarkLabel))
			.addComponent(versionLabel)
			.addComponent(copyrightLabel))
		    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
	layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup()
		    .addContainerGap()
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
			    .addComponent(titleLabel)
			    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			    .addComponent(versionLabel))
			.addComponent(trademarkLabel))
		    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		    .addComponent(copyrightLabel)
		    .addGap(9, 9, 9)
		    .addComponent(textPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	// pack sizes the window from the layouts' preferred sizes; without it the zero size set above
	// would remain.
	pack();
    }

    static void closeButtonActionPerformed(AboutDialog dialog, ActionEvent evt) {
	dialog.dispose();
    }

}
