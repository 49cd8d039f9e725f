/*
 * Tests the table's jobs on three tasks, "first", "second" and "third", through its methods, its
 * popup menu and a double-click that opens the edit dialog. find and button are shared with the
 * other test classes for finding components by type or text. The double-click test runs the modal
 * dialog on the event thread and answers it from the test thread.
 */
package bradetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import career.TaskEditDialog;

/**
 * The table's jobs, run through TaskTable, its popup menu and its edit dialog.
 */
public class TaskTableTest {

    private TaskTable table;

    /** Finds the first component under c, menus included, that matches. */
    static Component find(Container c, Predicate<Component> match) {
	// A JMenu keeps its items in its popup, not among its own components, so getMenuComponents is
	// needed to reach them; the search is depth first and returns the first match.
	for (Component child : (c instanceof JMenu) ? ((JMenu)c).getMenuComponents() : c.getComponents()) {
	    Component found = match.test(child) ? child
		    : (child instanceof Container) ? find((Container)child, match) : null;
	    if (found != null) {
		return found;
	    }
	}
	return null;
    }

    /**
     * Needs an exact text match; with no match it returns null and the caller's doClick throws.
     */
    static AbstractButton button(Container c, String text) {
	return (AbstractButton)find(c, x -> x instanceof AbstractButton
		&& text.equals(((AbstractButton)x).getText()));
    }

    @Before
    public void setUp() {
	table = new TaskTable();
	table.configureColumns();
	table.addTask("first");
	table.addTask("second");
	table.addTask("third");
    }

    private String task(int row) {
	return table.getValueAt(row, 2).toString();
    }

    private void clickPopup(String text) {
	// popupMenu is the table's package-visible right-click menu.
	button(table.popupMenu, text).doClick();
    }

    @Test
    public void addTaskShowsTextInTaskColumnWithDefaults() {
	assertEquals("first", task(0));
	assertEquals("4", table.getValueAt(0, 1));
	assertEquals(false, table.getValueAt(0, 0));
    }

    @Test
    public void deleteRowRemovesOneOrSeveralSelectedRows() {
	// Deleting the middle row shifts "third" up to row 1.
	table.setRowSelectionInterval(1, 1);
	clickPopup("Delete Row");
	assertEquals(2, table.getRowCount());
	assertEquals("third", task(1));

	table.addTask("fourth");
	table.setRowSelectionInterval(0, 0);
	// Rows are now first, third, fourth; selecting rows 0 and 2 and deleting leaves only "third".
	table.addRowSelectionInterval(2, 2);
	table.deleteSelectedRows();
	assertEquals(1, table.getRowCount());
	assertEquals("third", task(0));
    }

    @Test
    public void moveRowsFollowSelectionAndStopAtTheEnds() {
	// Moving row 2 up puts "third" at row 1 and the selection follows it; moving it down twice
	// stops at the last row.
	table.setRowSelectionInterval(2, 2);
	clickPopup("Move Row Up");
	assertEquals("third", task(1));
	assertEquals(1, table.getSelectedRow());
	clickPopup("Move Row Down");
	assertEquals("third", task(2));
	assertEquals(2, table.getSelectedRow());
	clickPopup("Move Row Down");
	assertEquals("third", task(2));

	table.setRowSelectionInterval(0, 0);
	// Row 0 cannot move up, so the order and selection stay as they were.
	clickPopup("Move Row Up");
	assertEquals("first", task(0));
	assertEquals(0, table.getSelectedRow());
    }

    @Test
    public void checkAllUncheckAllAndDeleteCheckedRows() {
	table.checkAll();
	assertEquals(true, table.getValueAt(2, 0));
	table.uncheckAll();
	assertEquals(false, table.getValueAt(0, 0));

	table.setValueAt(true, 0, 0);
	// Rows 0 and 2 are checked, so only "second" survives the delete.
	table.setValueAt(true, 2, 0);
	table.deleteCompletedRows();
	assertEquals(1, table.getRowCount());
	assertEquals("second", task(0));
    }

    @Test
    public void clearDateEmptiesDueDateOfSelectedRows() {
	table.setValueAt(new java.util.Date(), 0, 3);
	table.setValueAt("01/15/2027", 1, 3);
	table.setValueAt("01/16/2027", 2, 3);
	// Only rows 0 and 1 are selected, so row 2 keeps its text date.
	table.setRowSelectionInterval(0, 1);
	clickPopup("Clear Date");
	assertNull(table.getValueAt(0, 3));
	assertNull(table.getValueAt(1, 3));
	assertEquals("01/16/2027", table.getValueAt(2, 3));
    }

    /** Double-clicks the row's Task cell and answers the edit dialog with the given button. */
    private void editByDoubleClick(int row, String button, String value) throws Exception {
	Rectangle cell = table.getCellRect(row, 2, false);
	// editRow shows a modal dialog and blocks until it closes, so the click runs later on the
	// event thread and leaves this thread free to find and answer the dialog. A left button click
	// count of 2 inside the Task cell is what TableMouseListener opens on.
	SwingUtilities.invokeLater(() -> table.dispatchEvent(new MouseEvent(table,
		MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 5, cell.y + 5, 2, false, MouseEvent.BUTTON1)));
	TaskEditDialog dialog = null;
	// Polls every 50 ms, up to 100 times, for a showing TaskEditDialog; if none appears, dialog
	// stays null and the next line throws.
	for (int i = 0; i < 100 && dialog == null; i++) {
	    Thread.sleep(50);
	    for (Window w : Window.getWindows()) {
		if (w instanceof TaskEditDialog && w.isShowing()) {
		    dialog = (TaskEditDialog)w;
		}
	    }
	}
	// The dialog arrives filled with the row's task text.
	assertEquals(task(row), dialog.getTask());
	final TaskEditDialog shown = dialog;
	// Fills the fields and clicks on the event thread; the click hides the dialog, which lets
	// editRow go on.
	SwingUtilities.invokeAndWait(() -> {
	    shown.setPriority("2");
	    shown.setTask(value);
	    shown.setDueDate("01/15/2027");
	    shown.setDetails("details");
	    shown.setStatus("Completed");
	    shown.setRemarks("remarks");
	    button(shown, button).doClick();
	});
	// Lets editRow finish once the dialog has closed.
	SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    public void doubleClickEditsAllSixValuesOnOkAndNoneOnCancel() throws Exception {
	// After OK, the six values land in columns 1, 2 and 3 of the view and columns 4, 5 and 8 of
	// the model.
	editByDoubleClick(1, "OK", "edited");
	assertEquals("2", table.getValueAt(1, 1));
	assertEquals("edited", task(1));
	assertEquals("01/15/2027", table.getValueAt(1, 3));
	assertEquals("details", table.getModel().getValueAt(1, 4));
	assertEquals("Completed", table.getModel().getValueAt(1, 5));
	assertEquals("remarks", table.getModel().getValueAt(1, 8));

	// Cancel writes nothing: row 0 keeps priority "4", its text, and the empty details it was
	// added with.
	editByDoubleClick(0, "Cancel", "cancelled");
	assertEquals("4", table.getValueAt(0, 1));
	assertEquals("first", task(0));
	assertEquals("", table.getModel().getValueAt(0, 4));
    }

}
