/*
 * On a right-button click, shows the TaskTable's popup menu at the pointer, positioned relative to
 * the component that received the click; other buttons do nothing.
 */
package bradetec;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

final class PopupMouseListener extends MouseAdapter {

    private TaskTable table;

    PopupMouseListener(TaskTable t) {
	table = t;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
	if (SwingUtilities.isRightMouseButton(e)) {
	    table.popupMenu.show(e.getComponent(), e.getX(), e.getY());
	}
    }

}
