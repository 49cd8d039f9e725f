/*
 * Drives the dialogs and the main window's menu by clicking their buttons with doClick. No dialog
 * is made visible, so no modal wait blocks the test; each handler just sets fields and hides or
 * disposes. Buttons are found by their text with the helpers in TaskTableTest.
 */
package bradetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JPasswordField;

import org.junit.Test;

/**
 * The dialogs' buttons and the main window's menu.
 */
public class DialogTest {

    @Test
    public void exportGivesChoiceFormatAndPath() {
	ExportDialog dialog = new ExportDialog(null, true);
	// Entry 3 is one of the .CSV formats; Export sets choice to 1, and Cancel on the same dialog
	// sets it back to 0.
	dialog.formatList.setSelectedIndex(3);
	dialog.filePathField.setText("/tmp/tasks.csv");
	TaskTableTest.button(dialog, "Export").doClick();
	assertEquals(1, dialog.choice);
	assertEquals(3, dialog.getFormatIndex());
	assertEquals("/tmp/tasks.csv", dialog.getFilePath());
	TaskTableTest.button(dialog, "Cancel").doClick();
	assertEquals(0, dialog.choice);
	dialog.dispose();
    }

    @Test
    public void exportFilterFollowsSelectedFormat() {
	ExportDialog dialog = new ExportDialog(null, true);
	ExportFileFilter filter = new ExportFileFilter(dialog);
	// With nothing selected getFormatIndex is -1, so any file passes and the description is "All
	// Files".
	assertTrue(filter.accept(new File("notes.doc")));
	assertEquals("All Files", filter.getDescription());

	dialog.formatList.setSelectedIndex(2);
	// Entry 2 wants .txt, matched without regard to case, so "tasks.TXT" passes; a folder passes
	// whatever the format.
	assertTrue(filter.accept(new File("tasks.TXT")));
	assertFalse(filter.accept(new File("tasks.csv")));
	assertTrue(filter.accept(new File(System.getProperty("java.io.tmpdir"))));
	dialog.formatList.setSelectedIndex(0);
	assertTrue(filter.accept(new File("tasks.csv")));
	assertFalse(filter.accept(new File("tasks.txt")));
	assertEquals(dialog.formatList.getSelectedValue(), filter.getDescription());
	dialog.dispose();
    }

    @Test
    public void passwordOkAndCancel() {
	// The password field carries no text to search by, so it is found by its type.
	PasswordDialog dialog = new PasswordDialog(null, true);
	((JPasswordField)TaskTableTest.find(dialog, x -> x instanceof JPasswordField)).setText("secret");
	TaskTableTest.button(dialog, "OK").doClick();
	assertEquals(1, dialog.result);
	assertEquals("secret", dialog.getPassword());
	TaskTableTest.button(dialog, "Cancel").doClick();
	assertEquals(0, dialog.result);
	dialog.dispose();
    }

    @Test
    public void aboutCloseDisposes() {
	AboutDialog dialog = new AboutDialog(null, true);
	assertTrue(dialog.isDisplayable());
	// Close disposes the About dialog, which the test sees as isDisplayable turning false.
	TaskTableTest.button(dialog, "Close").doClick();
	assertFalse(dialog.isDisplayable());
    }

    @Test
    public void menuReachesTheTableJobs() {
	// The window is built but never shown; find reaches the menu items through each JMenu's
	// getMenuComponents.
	TaskListWindow window = new TaskListWindow();
	window.table.addTask("first");
	window.table.addTask("second");
	TaskTableTest.button(window.getJMenuBar(), "Check All").doClick();
	assertEquals(true, window.table.getValueAt(1, 0));
	TaskTableTest.button(window.getJMenuBar(), "Uncheck All").doClick();
	// After Uncheck All only row 0 is checked, so deleting completed tasks leaves "second" alone.
	window.table.setValueAt(true, 0, 0);
	TaskTableTest.button(window.getJMenuBar(), "Delete Completed Tasks").doClick();
	assertEquals(1, window.table.getRowCount());
	assertEquals("second", window.table.getValueAt(0, 2));
	window.dispose();
    }

}
