/*
 * Asks for an export format and a target path in a modal dialog. The constructor builds the
 * layout, then fills the list with four fixed format entries whose positions are what
 * getFormatIndex reports. The path comes from typing or from a save chooser opened by the browse
 * button. Export sets choice to 1 and Cancel sets it to 0, and both only hide the dialog, so
 * choice, the selected index and the path can still be read once it closes.
 */
package bradetec;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * ExportDialog is a panel that allows a user to choose a format for
 * exporting a file and also a location (path) for the file to be saved
 * in.
 */
public final class ExportDialog extends JDialog {

    /**
     * 1 means Export was pressed and 0 means Cancel; closing the window from its title bar leaves
     * the value unchanged.
     */
    public int choice = 0;
    private JButton browseButton;
    private JButton cancelButton;
    private JButton exportButton;
    /**
     * Package-visible so the static handlers and other classes in the package can read and fill
     * these.
     */
    JList formatList;
    JTextField filePathField;
    private JLabel typeLabel;
    private JLabel savedLabel;
    private JLabel browseCaptionLabel;
    private JScrollPane formatScroll;

    /**
     * Creates new form ExportDialog
     */
    public ExportDialog(Frame parent, boolean modal) {

	super((Frame)null, true);

        // Must come first: formatList is created there, and setModel below would otherwise be
        // called on null.
        initComponents();
	// The order matters, since positions 0 to 3 are what getFormatIndex returns for these entries.
	DefaultListModel exportListData = new DefaultListModel();

	exportListData.add(0,
		"Comma Separated Values (.CSV) file formatted for Outlook Tasks");
	exportListData.add(1,
		"Comma Separated Values (.CSV) file for other programs");
	exportListData.add(2, "Tab Delimited (.TXT) file");
	exportListData.add(3, "Excel Spreadsheet (.CSV) file");

	formatList.setModel(exportListData);

    }

    private void initComponents() {

	typeLabel = new JLabel();
	formatScroll = new JScrollPane();
	formatList = new JList();
	savedLabel = new JLabel();
	filePathField = new JTextField();
	browseButton = new JButton();
	cancelButton = new JButton();
	exportButton = new JButton();
	browseCaptionLabel = new JLabel();

	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	setTitle("Export Final Task List");
	setLocationByPlatform(true);
	setResizable(false);

	typeLabel.setText("Export to a file of type:");

	formatScroll.setViewportView(formatList);

	savedLabel.setText("Saved exported file as:");

	browseButton.setText("...");
	browseButton.addActionListener(new ExportBrowseListener(this));

	cancelButton.setText("Cancel");
	cancelButton.addActionListener(new ExportCancelListener(this));

	exportButton.setText("Export");
	exportButton.addActionListener(new ExportConfirmListener(this));

	browseCaptionLabel.setText("Browse");

	GroupLayout layout = new GroupLayout(getContentPane());
	getContentPane().setLayout(layout);
	// Horizontally the format list and path field start at 401 and 362 pixels and stretch, the
	// browse button stays 33 wide, and Export and Cancel sit together at the right edge.
	layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup()
		    .addContainerGap()
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(formatScroll, GroupLayout.DEFAULT_SIZE, 401, Short.MAX_VALUE)
			.addComponent(typeLabel)
			.addGroup(layout.createSequentialGroup()
			    .addComponent(savedLabel)
			    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 254, Short.MAX_VALUE)
			    .addComponent(browseCaptionLabel))
			.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
			    .addComponent(filePathField, GroupLayout.DEFAULT_SIZE, 362, Short.MAX_VALUE)
			    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			    .addComponent(browseButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
			.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
			    .addComponent(exportButton)
			    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			    .addComponent(cancelButton)))
		    .addContainerGap()));
	// Vertically the list is fixed at 158 pixels, with gaps of 20 above the first label, 33 before
	// the path row and 18 before the buttons.
	layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup()
		    .addGap(20, 20, 20)
		    .addComponent(typeLabel)
		    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		    .addComponent(formatScroll, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)
		    .addGap(33, 33, 33)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
			.addComponent(savedLabel)
			.addComponent(browseCaptionLabel))
		    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
			.addComponent(browseButton)
			.addComponent(filePathField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addGap(18, 18, 18)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
			.addComponent(cancelButton)
			.addComponent(exportButton))
		    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	pack();
    }

    public final int getFormatIndex() {
        // Returns -1 when no format is selected.
        return formatList.getSelectedIndex();
    }

    public final String getFilePath() {
        // Returns the field as it stands, which may be empty or typed by hand.
        return filePathField.getText();
    }

    static void browseButtonActionPerformed(ExportDialog dialog, ActionEvent evt) {

	//let the user pick the target file and show its path
	JFileChooser chooser = new JFileChooser();
	chooser.setFileFilter(new ExportFileFilter(dialog));
	chooser.setSize(400, 300);
	int option = chooser.showSaveDialog(dialog);
	// Approving copies the chosen file's absolute path into the field; cancelling the chooser
	// leaves the field as it was.
	if (option == JFileChooser.APPROVE_OPTION) {
	    dialog.filePathField.setText(chooser.getSelectedFile().getAbsolutePath());
	}
    }

    static void cancelButtonActionPerformed(ExportDialog dialog, ActionEvent evt) {
	dialog.choice = 0;
	dialog.setVisible(false);
    }

    static void exportButtonActionPerformed(ExportDialog dialog, ActionEvent evt) {
	dialog.choice = 1;
	dialog.setVisible(false);
    }

}
