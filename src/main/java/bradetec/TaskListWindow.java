package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The program's main window: the task table and a menu bar that reaches the other jobs. It is
 * the one listener of all its menu items and tells them apart by their action command.
 */
public final class TaskListWindow extends JFrame implements ActionListener {

    /**
     * Package-visible so tests can reach the table behind the menu.
     */
    final TaskTable table = new TaskTable();

    public TaskListWindow() {

	setTitle("Task List");
	setDefaultCloseOperation(EXIT_ON_CLOSE);

	//configureColumns must run before any task is added
	table.configureColumns();
	getContentPane().add(new JScrollPane(table));

	JMenuBar menuBar = new JMenuBar();
	menuBar.add(createMenu("Tasks", new String[] {"Add Task", "Delete Completed Tasks",
		"Check All", "Uncheck All"}));
	menuBar.add(createMenu("File", new String[] {"Export...", "Password..."}));
	menuBar.add(createMenu("Help", new String[] {"About"}));
	setJMenuBar(menuBar);

	setSize(600, 400);
	setLocationByPlatform(true);
    }

    private JMenu createMenu(String name, String[] items) {
	JMenu menu = new JMenu(name);
	for (int i = 0; i < items.length; i++) {
	    JMenuItem item = new JMenuItem(items[i]);
	    item.addActionListener(this);
	    menu.add(item);
	}
	return menu;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {

	switch (e.getActionCommand()) {
	case "Add Task":
	    // null when the input is cancelled
	    String text = JOptionPane.showInputDialog(this, "Task:", "Add Task",
		    JOptionPane.PLAIN_MESSAGE);
	    if (text != null) {
		table.addTask(text);
	    }
	    break;
	case "Delete Completed Tasks":
	    table.deleteCompletedRows();
	    break;
	case "Check All":
	    table.checkAll();
	    break;
	case "Uncheck All":
	    table.uncheckAll();
	    break;
	case "Export...":
	    // Writing the file belongs to a caller this program does not have, so the choice is
	    // only printed.
	    ExportDialog exportDialog = new ExportDialog(this, true);
	    exportDialog.setVisible(true);
	    if (exportDialog.choice == 1) {
		System.out.println("Export format " + exportDialog.getFormatIndex() + " to "
			+ exportDialog.getFilePath());
	    }
	    exportDialog.dispose();
	    break;
	case "Password...":
	    PasswordDialog passwordDialog = new PasswordDialog(this, true);
	    passwordDialog.setVisible(true);
	    System.out.println("Password OK pressed: " + (passwordDialog.result == 1) + ", text: "
		    + passwordDialog.getPassword());
	    passwordDialog.dispose();
	    break;
	case "About":
	    new AboutDialog(this, true).setVisible(true);
	    break;
	}
    }

    public static void main(String[] args) {
	SwingUtilities.invokeLater(new Runnable() {
	    @Override
	    public void run() {
		new TaskListWindow().setVisible(true);
	    }
	});
    }

}
