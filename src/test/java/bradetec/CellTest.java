/*
 * Checks the cell editors and renderers installed by configureColumns, on a table holding the
 * single task "Buy". Each test calls the editor or renderer directly, or goes through editCellAt,
 * without showing the table.
 */
package bradetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

/**
 * The editors and renderers that configureColumns puts on the table.
 */
public class CellTest {

    private TaskTable table;

    @Before
    public void setUp() {
	table = new TaskTable();
	table.configureColumns();
	table.addTask("Buy");
    }

    @Test
    public void taskEditorStartsOnTypingGivesBackTextAndPastes() {
	// editCellAt returns false for the mouse press, so the Task cell stays unedited; the key press
	// returns true and installs the text area as the editor component.
	assertFalse(table.editCellAt(0, 2, new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0,
		10, 5, 1, false, MouseEvent.BUTTON1)));
	assertTrue(table.editCellAt(0, 2, new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0,
		KeyEvent.VK_A, 'a')));
	JTextArea area = (JTextArea)table.getEditorComponent();
	assertEquals("Buy", area.getText());

	// With " milk" on the clipboard and the caret after the three letters of "Buy", the popup's
	// Paste makes "Buy milk", which stopCellEditing writes to the model.
	Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(" milk"), null);
	area.setCaretPosition(3);
	TaskTableTest.button(area.getComponentPopupMenu(), "Paste").doClick();
	table.getCellEditor().stopCellEditing();
	assertEquals("Buy milk", table.getValueAt(0, 2));
    }

    @Test
    public void dateEditorTakesDatesAndTextAndClearsOnEmptyOrBadText() throws Exception {
	// Column 3 takes a DateCellEditor, so the cast holds.
	DateCellEditor editor = (DateCellEditor)table.getCellEditor(0, 3);
	Date date = new SimpleDateFormat("MM/dd/yyyy").parse("01/15/2027");
	editor.getTableCellEditorComponent(table, date, true, 0, 3);
	assertEquals(date, editor.getCellEditorValue());
	editor.getTableCellEditorComponent(table, "01/15/2027", true, 0, 3);
	assertEquals(date, editor.getCellEditorValue());
	// An empty string gives null, the same value the Clear Date item stores.
	editor.getTableCellEditorComponent(table, "", true, 0, 3);
	assertNull(editor.getCellEditorValue());
	editor.getTableCellEditorComponent(table, date, true, 0, 3);
	// Loading a Date first shows that bad text does not leave the earlier date behind: "soon"
	// still gives null.
	editor.getTableCellEditorComponent(table, "soon", true, 0, 3);
	assertNull(editor.getCellEditorValue());
	try {
	    // An Integer is neither Date nor String, and the editor rejects it with
	    // IllegalArgumentException.
	    editor.getTableCellEditorComponent(table, 5, true, 0, 3);
	    throw new AssertionError("a number was taken as a date");
	} catch (IllegalArgumentException expected) {
	}
    }

    private String dateText(Object value) {
	// The renderer is a DefaultTableCellRenderer, which is a JLabel, so its text is what the cell
	// shows.
	return ((JLabel)table.getCellRenderer(0, 3).getTableCellRendererComponent(table, value,
		false, false, 0, 3)).getText();
    }

    @Test
    public void dateRendererShowsDateTextAndEmpty() throws Exception {
	assertEquals("01/15/2027", dateText(new SimpleDateFormat("MM/dd/yyyy").parse("01/15/2027")));
	assertEquals("soon", dateText("soon"));
	assertEquals("", dateText(null));
    }

    private Component renderTask(int row) {
	return table.getCellRenderer(row, 2).getTableCellRendererComponent(table,
		table.getValueAt(row, 2), false, false, row, 2);
    }

    @Test
    public void wrapRendererColoursAndGrowsRows() {
	// Priority "1" is drawn red.
	table.setValueAt("1", 0, 1);
	assertEquals(Color.red, renderTask(0).getForeground());
	// Set on the model; "Completed" in column 5 turns the text light grey and outranks the red of
	// priority 1.
	table.getModel().setValueAt("Completed", 0, 5);
	assertEquals(Color.lightGray, renderTask(0).getForeground());

	// The renderer raises a row's height while it paints a long text, so row 1 is taller than row
	// 0 only after renderTask(1) runs.
	table.addTask("a task whose text is far too long to stay on one line of a narrow column");
	renderTask(1);
	assertTrue(table.getRowHeight(1) > table.getRowHeight(0));
    }

}
