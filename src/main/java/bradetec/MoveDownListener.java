package bradetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves the selected row down when the popup item "Move Row Down" is chosen.
 */
final class MoveDownListener implements ActionListener {

    private TaskTable table;

    MoveDownListener(TaskTable t) {
	table = t;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
	table.moveRowDown();
    }

}
