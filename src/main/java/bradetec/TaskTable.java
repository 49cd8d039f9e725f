package bradetec;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import career.TaskEditDialog;

/**
 * Table of tasks whose model holds eleven columns. Only model columns 0 to 3 (check, priority,
 * task, due date) stay in view; the rest are hidden but still hold data.
 */
public final class TaskTable extends JTable {

    /**
     * Protected so PopupMouseListener in this package can show it.
     */
    protected JPopupMenu popupMenu = new JPopupMenu();

    private JMenuItem deleteItem;
    private JMenuItem moveUpItem;
    private JMenuItem moveDownItem;
    private JMenuItem clearDateItem;

    public TaskTable() {

        //initialize the basic properties of table
        setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        setCellSelectionEnabled(true);
        setFillsViewportHeight(true);
	setGridColor(new Color(153, 153, 255));
	addMouseListener(new TableMouseListener(this));

        //initialize & add popup menu items
        deleteItem = new JMenuItem("Delete Row");
	moveUpItem = new JMenuItem("Move Row Up");
	moveDownItem = new JMenuItem("Move Row Down");
	clearDateItem = new JMenuItem("Clear Date");

	popupMenu.add(deleteItem);
	popupMenu.add(moveUpItem);
	popupMenu.add(moveDownItem);
        popupMenu.add(new JSeparator());
	popupMenu.add(clearDateItem);
	
        //add appropriate listeners to the popup menu items
	deleteItem.addActionListener(new DeleteRowListener(this));
	moveUpItem.addActionListener(new MoveUpListener(this));
	moveDownItem.addActionListener(new MoveDownListener(this));
	clearDateItem.addActionListener(new ClearCellsActionListener(this));
	addMouseListener(new PopupMouseListener(this));

    }

    /**
     * Replaces the table model, so it must run before addTask and the other methods, which cast
     * getModel() to DefaultTableModel.
     */
    public final void configureColumns() {

        //create a new model with headings
        DefaultTableModel model = new DefaultTableModel();
        // Code elsewhere relies on these positions: 0 check, 1 priority, 2 task, 3 due date, 4
        // details, 5 status and 8 remarks.
        model.addColumn("");
        model.addColumn("Priority");
        model.addColumn("Task");
        model.addColumn("Due Date");
        model.addColumn("");
        model.addColumn("");
        model.addColumn("");
        model.addColumn("");
        model.addColumn("");
	model.addColumn("");
	model.addColumn("");
        setModel(model);

	//set the click count at which a cell editor will appear
	DefaultCellEditor editor = (DefaultCellEditor)getDefaultEditor(String.class);
        // One click opens the editor instead of the default two.
        editor.setClickCountToStart(1);

        //this allows the first keystroke to begin editing the current cell
        setSurrendersFocusOnKeystroke(true);

        //configure check boxed column so that it uses checkboxes
        getColumnModel().getColumn(0).setCellRenderer(getDefaultRenderer(Boolean.class));
        getColumnModel().getColumn(0).setCellEditor(getDefaultEditor(Boolean.class));

	//set width of first column to accomodate check boxes
	TableColumn checkColumn;
        checkColumn = getColumnModel().getColumn(0);
        checkColumn.setPreferredWidth(30);
	checkColumn.setMaxWidth(30);

	//set width of Priority column so it doesn't take up 1/3 of the table
	TableColumn priorityColumn;
        priorityColumn = getColumnModel().getColumn(1);
        priorityColumn.setPreferredWidth(35);
	priorityColumn.setMaxWidth(35);

	//set width of Due Date column so with wide enough for date chooser
	TableColumn dueDateColumn;
        dueDateColumn = getColumnModel().getColumn(3);
        dueDateColumn.setPreferredWidth(100);
	dueDateColumn.setMaxWidth(100);

        //hide unnecessary columns from the UI view
        removeColumn(getColumnModel().getColumn(10));
	removeColumn(getColumnModel().getColumn(9));
	removeColumn(getColumnModel().getColumn(8));
	removeColumn(getColumnModel().getColumn(7));
	removeColumn(getColumnModel().getColumn(6));
	removeColumn(getColumnModel().getColumn(5));
	removeColumn(getColumnModel().getColumn(4));

	//allow columns to be resized and width to update dynamically
        getTableHeader().setResizingAllowed(true);

        //add column specific cell renderers and editors
        TableColumnModel columnModel = getColumnModel();

        //configure Task column so it wraps text and uses wrapping renderer
        WrapTextRenderer wrapRenderer = new WrapTextRenderer();
        columnModel.getColumn(2).setCellRenderer(wrapRenderer);

	//configure Task column so it uses TaskCellEditor
	TaskCellEditor taskEditor = new TaskCellEditor(this);
	columnModel.getColumn(2).setCellEditor(taskEditor);

	//configure priority column so it uses a combo box appropriately
	TableColumn priorityEditorColumn = getColumnModel().getColumn(1);
	// Priorities are the strings "1" to "8", not numbers. addTask defaults to "4" and
	// WrapTextRenderer compares against "1".
	JComboBox comboBox = new JComboBox();
	comboBox.addItem("1");
	comboBox.addItem("2");
	comboBox.addItem("3");
	comboBox.addItem("4");
	comboBox.addItem("5");
	comboBox.addItem("6");
	comboBox.addItem("7");
	comboBox.addItem("8");
        priorityEditorColumn.setCellEditor(new DefaultCellEditor(comboBox));

	//configure Due Date column to use a cell editor and renderer
	TableColumn dueDateEditorColumn = getColumnModel().getColumn(3);
	dueDateEditorColumn.setCellEditor(new DateCellEditor());
	SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
	dueDateEditorColumn.setCellRenderer(new DateCellRenderer(this, format));

    }

    public final void addTask(String taskText) {

	//create a table model and add a row
	DefaultTableModel model = (DefaultTableModel)getModel();
	// One value per model column. The passed text goes to the Task column. The empty strings keep
	// later toString() calls from meeting null.
	model.addRow(new Object[] {false, "4", taskText, "", "", "", "", "", "", "", ""});

    }

    public final void deleteSelectedRows() {

        //create table model
        DefaultTableModel model = (DefaultTableModel)getModel();

        //get the number of selected rows
        int n = getSelectedRowCount();

        //stop editing a task in case deleted row is in editing mode
        if (getCellEditor() != null) {
            // Committing first keeps a pending edit from being written into whatever row takes the
            // removed row's index.
            getCellEditor().stopCellEditing();
        }

        //if number of selected rows is 1 - delete single row
        if (n == 1) {

            //get index of selected rows
            int r = getSelectedRow();

            //remove row
            model.removeRow(r);

            //if number of selected rows is greater than 1 - delete multiple rows
        } else if (n > 1) {

            //get indices of selected rows
            int[] rowIndex = getSelectedRows();

	    //adjust rows counter to successively delete correct rows
            int offset = 0;
            
            //remove rows successively
            for (int i = 0; i < rowIndex.length; i++) {
                model.removeRow(rowIndex[i] - offset);
                offset++;
            }
        }
    }

    public final void moveRowUp() {

        //create table model
        DefaultTableModel model = (DefaultTableModel)getModel();

        //obtain the index of the currently selected row
        int r = getSelectedRow();

	//stop editing a task in case moved row is in editing mode
        if (getCellEditor() != null) {
            getCellEditor().stopCellEditing();
        }

        //move the row up only if it isn't the first row in the table
        if (r > 0) {
            // The selection follows the row so repeated moves keep moving the same task.
            model.moveRow(r, r, r - 1);
            setRowSelectionInterval(r - 1, r - 1);
        }
    }

    public final void moveRowDown() {

        //create table model
        DefaultTableModel model = (DefaultTableModel)getModel();

        //obtain the index of the currently selected row
        int r = getSelectedRow();

        //stop editing a task in case moved row is in editing mode
        if (getCellEditor() != null) {
            getCellEditor().stopCellEditing();
        }

        //move the row down only if it isn't the last row in the table
        if (r >= 0 && r + 1 < getRowCount()) {
            model.moveRow(r, r, r + 1);
            setRowSelectionInterval(r + 1, r + 1);
        }
    }

    public final void deleteCompletedRows() {

	DefaultTableModel model = (DefaultTableModel)getModel();

	// Runs from the bottom so removing row x does not shift rows not yet checked.
	for (int x = getRowCount() - 1; x >= 0; x--) {
	    // Column 0 must not be null here; addTask always fills it with false.
	    if (getValueAt(x, 0).equals(true)) {
		model.removeRow(x);
	    }
	}

    }

    public final void checkAll() {

	for (int i = 0; i < getRowCount(); i++) {
	    setValueAt(true, i, 0);
	}

    }

    public final void uncheckAll() {

	for (int i = 0; i < getRowCount(); i++) {
	    setValueAt(false, i, 0);
	}

    }

    /**
     * Opens the edit dialog for one row. Reading dialog.result right after setVisible relies on
     * that call returning only once the dialog closes. Columns 4, 5 and 8 are out of view, so they
     * can only be reached through the model.
     */
    static void editRow(TaskTable table, int row) {

	//fill the edit dialog with the values of the given row
	TaskEditDialog dialog = new TaskEditDialog(null, true);
	dialog.setPriority(table.getValueAt(row, 1).toString());
	dialog.setTask(table.getValueAt(row, 2).toString());

	//the due date may be a Date, empty or already a string
	SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
	String dueDate;
	// The cell holds a Date after DateCellEditor, null when the picker was cleared, or a String
	// from addTask or an earlier edit.
	if (table.getValueAt(row, 3) instanceof Date) {
	    dueDate = format.format(table.getValueAt(row, 3));
	} else if (table.getValueAt(row, 3) == null) {
	    dueDate = "";
	} else {
	    dueDate = table.getValueAt(row, 3).toString();
	}
	dialog.setDueDate(dueDate);

	//hidden columns are read straight from the model
	dialog.setDetails(table.getModel().getValueAt(row, 4).toString());
	dialog.setStatus(table.getModel().getValueAt(row, 5).toString());
	dialog.setRemarks(table.getModel().getValueAt(row, 8).toString());
	dialog.setVisible(true);

	//a result of 0 means the dialog was cancelled
	if (dialog.result == 0) {
	    dialog.dispose();
	    return;
	}

	//write the edited values back to the row
	table.setValueAt(dialog.getPriority(), row, 1);
	table.setValueAt(dialog.getTask(), row, 2);
	table.setValueAt(dialog.getDueDate(), row, 3);
	table.getModel().setValueAt(dialog.getDetails(), row, 4);
	table.getModel().setValueAt(dialog.getStatus(), row, 5);
	table.getModel().setValueAt(dialog.getRemarks(), row, 8);
	dialog.dispose();

    }

}
