package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves the selected row up when the popup item "Move Row Up" is chosen.
 */
final class MoveUpListener implements ActionListener {

    private TaskTable table;

    MoveUpListener(TaskTable t) {
	table = t;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
	table.moveRowUp();
    }

}
