/*
 * A modal form that shows one task's values and reports the user's choice. The caller puts values
 * in through the setters, shows the dialog, and reads them back through the getters once
 * setVisible returns. Priority uses a fixed combo box and status an editable one, the task,
 * details and remarks use wrapping text areas, and the due date is a plain text field. OK and
 * Cancel each reach a static handler through a small listener; the handler writes result and hides
 * the dialog, which ends the caller's wait.
 */
package career;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * This dialog edits all six values of one task, the hidden ones included. TaskTable.editRow
 * fills it, shows it and writes the values back when result is 1.
 */
public final class TaskEditDialog extends JDialog {

    /**
     * 1 after OK and 0 after Cancel. It stays 0 if the window is closed.
     */
    public int result = 0;
    private JLabel priorityLabel;
    private JLabel taskLabel;
    private JLabel dueDateLabel;
    private JLabel detailsLabel;
    private JLabel remarksLabel;
    private JLabel statusLabel;
    /**
     * Not editable, so it can hold only one of the eight listed priorities.
     */
    private JComboBox priorityCombo;
    private JTextArea taskText;
    /**
     * Holds the date only as text; nothing here parses it or checks it against the pattern shown
     * in its label.
     */
    private JTextField dueDateField;
    private JTextArea detailsText;
    private JTextArea remarksText;
    /**
     * Made editable in initComponents, so getStatus can return any typed text, not only a listed
     * entry.
     */
    private JComboBox statusCombo;
    private JScrollPane taskScroll;
    private JScrollPane detailsScroll;
    private JScrollPane remarksScroll;
    private JButton okButton;
    private JButton cancelButton;

    /** Creates new form TaskEditDialog */
    public TaskEditDialog(Frame parent, boolean modal) {
	// The arguments are not used. The dialog is always modal with no owner, so editRow can read
	// result as soon as setVisible returns.
	super((Frame)null, true);
        // Builds every component before the constructor returns, so no setter or getter can meet a
        // null field.
        initComponents();
    }

    /**
     * Creates the components, sets their texts, wrapping and listeners, then lays them out and
     * packs; the layout needs every component to exist first.
     */
    private void initComponents() {

	priorityLabel = new JLabel();
	taskLabel = new JLabel();
	dueDateLabel = new JLabel();
	detailsLabel = new JLabel();
	remarksLabel = new JLabel();
	statusLabel = new JLabel();
	// The same priorities as the table's combo box.
	priorityCombo = new JComboBox(new String[] {"1", "2", "3", "4", "5", "6", "7", "8"});
	taskText = new JTextArea();
	dueDateField = new JTextField();
	detailsText = new JTextArea();
	remarksText = new JTextArea();
	// Editable, so a status other than these can be typed. "Completed" is what WrapTextRenderer
	// greys out.
	statusCombo = new JComboBox(new String[] {"Not Started", "In Progress", "Completed"});
	taskScroll = new JScrollPane();
	detailsScroll = new JScrollPane();
	remarksScroll = new JScrollPane();
	okButton = new JButton();
	cancelButton = new JButton();

	// Closing the window disposes it without passing through either handler, so result keeps the
	// value it already had.
	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	setTitle("Edit Task");
	setLocationByPlatform(true);

	priorityLabel.setText("Priority:");
	taskLabel.setText("Task:");
	dueDateLabel.setText("Due Date (MM/dd/yyyy):");
	detailsLabel.setText("Details:");
	remarksLabel.setText("Remarks:");
	statusLabel.setText("Status:");

	taskText.setLineWrap(true);
	taskText.setWrapStyleWord(true);
	// Three rows set only the area's preferred height; longer text scrolls inside taskScroll.
	taskText.setRows(3);
	taskScroll.setViewportView(taskText);

	detailsText.setLineWrap(true);
	detailsText.setWrapStyleWord(true);
	detailsText.setRows(4);
	detailsScroll.setViewportView(detailsText);

	remarksText.setLineWrap(true);
	remarksText.setWrapStyleWord(true);
	remarksText.setRows(4);
	remarksScroll.setViewportView(remarksText);

	statusCombo.setEditable(true);

	okButton.setText("OK");
	// The listener keeps this dialog and calls the static handler with it, so the handler knows
	// which dialog to update.
	okButton.addActionListener(new TaskEditOkListener(this));

	cancelButton.setText("Cancel");
	cancelButton.addActionListener(new TaskEditCancelListener(this));

	GroupLayout layout = new GroupLayout(getContentPane());
	getContentPane().setLayout(layout);
	// Two columns: the labels, then the inputs. The three scroll panes start at 300 wide and can
	// stretch without limit, the date field stays at 100, and the buttons sit in a
	// trailing-aligned row beneath both columns.
	layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup()
		    .addContainerGap()
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
			.addGroup(layout.createSequentialGroup()
			    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(priorityLabel)
				.addComponent(taskLabel)
				.addComponent(dueDateLabel)
				.addComponent(detailsLabel)
				.addComponent(remarksLabel)
				.addComponent(statusLabel))
			    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(priorityCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addComponent(taskScroll, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
				.addComponent(dueDateField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
				.addComponent(detailsScroll, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
				.addComponent(remarksScroll, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
				.addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
			.addGroup(layout.createSequentialGroup()
			    .addComponent(okButton)
			    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			    .addComponent(cancelButton)))
		    .addContainerGap()));
	// One-line rows are baseline aligned so label and input text line up; the scroll pane rows are
	// leading aligned and may grow taller. An 18 pixel gap separates the inputs from the buttons.
	layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup()
		    .addContainerGap()
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
			.addComponent(priorityLabel)
			.addComponent(priorityCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(taskLabel)
			.addComponent(taskScroll, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
			.addComponent(dueDateLabel)
			.addComponent(dueDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(detailsLabel)
			.addComponent(detailsScroll, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(remarksLabel)
			.addComponent(remarksScroll, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
			.addComponent(statusLabel)
			.addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addGap(18, 18, 18)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
			.addComponent(okButton)
			.addComponent(cancelButton))
		    .addContainerGap()));

	// Sizes the window from the preferred sizes above, such as the 300 pixel text width and the
	// row counts of the text areas.
	pack();
    }

    /**
     * On this non-editable combo a string missing from the list leaves the current selection
     * unchanged, so "9" would keep the previous priority, "1" on a new dialog.
     */
    public final void setPriority(String priority) {
	priorityCombo.setSelectedItem(priority);
    }

    public final String getPriority() {
	// The combo starts with "1" selected, so this returns a listed priority even when setPriority
	// was never called.
	return priorityCombo.getSelectedItem().toString();
    }

    public final void setTask(String task) {
	taskText.setText(task);
    }

    public final String getTask() {
	return taskText.getText();
    }

    public final void setDueDate(String dueDate) {
	dueDateField.setText(dueDate);
    }

    public final String getDueDate() {
	return dueDateField.getText();
    }

    public final void setDetails(String details) {
	detailsText.setText(details);
    }

    public final String getDetails() {
	return detailsText.getText();
    }

    public final void setRemarks(String remarks) {
	remarksText.setText(remarks);
    }

    public final String getRemarks() {
	return remarksText.getText();
    }

    /**
     * Because the combo is editable, a status missing from the list is still shown in its editor
     * and returned by getStatus.
     */
    public final void setStatus(String status) {
	statusCombo.setSelectedItem(status);
    }

    public final String getStatus() {
	// The editor holds a typed status even before it is committed to the selection.
	return statusCombo.getEditor().getItem().toString();
    }

    /**
     * OK: hides, rather than disposes, so editRow can still read the values.
     */
    static void okButtonActionPerformed(TaskEditDialog dialog, ActionEvent evt) {
	// result is set before hiding because hiding a modal dialog releases the caller's
	// setVisible(true), and the caller reads result right after.
	dialog.result = 1;
	dialog.setVisible(false);
    }

    static void cancelButtonActionPerformed(TaskEditDialog dialog, ActionEvent evt) {
	// Resets to 0 so a dialog first confirmed with OK and then cancelled reports the cancel.
	dialog.result = 0;
	dialog.setVisible(false);
    }

}
