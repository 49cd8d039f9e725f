package bradetec;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;

/**
 * Edits the task's text in a word-wrapping text area, the way WrapTextRenderer shows it.
 */
final class TaskCellEditor extends AbstractCellEditor implements
	TableCellEditor, ClipboardTarget {

    private JTextArea textArea = new JTextArea();

    TaskCellEditor(TaskTable table) {

	textArea.setLineWrap(true);
	textArea.setWrapStyleWord(true);
	textArea.setFont(UIManager.getFont("TextArea.font"));

	//add a right-click menu to paste into the task
	JPopupMenu popupMenu = new JPopupMenu();
	JMenuItem pasteItem = new JMenuItem("Paste");
	pasteItem.addActionListener(new PasteActionListener(this));
	popupMenu.add(pasteItem);
	textArea.setComponentPopupMenu(popupMenu);

    }

    /**
     * Typing starts the editor but a click does not, so a single click only selects and a
     * double-click reaches the table's TableMouseListener.
     */
    @Override
    public final boolean isCellEditable(EventObject e) {
	return !(e instanceof MouseEvent);
    }

    @Override
    public final Object getCellEditorValue() {
	return textArea.getText();
    }

    @Override
    public final Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
	textArea.setText((value == null) ? "" : value.toString());
	return textArea;
    }

    /**
     * Puts the clipboard's text in at the caret, replacing any selected text.
     */
    @Override
    public final void paste() {
	textArea.paste();
    }

}
