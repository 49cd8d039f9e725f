package bradetec;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and the files with the extension of the format selected in the export dialog.
 */
final class ExportFileFilter extends FileFilter {

    private ExportDialog dialog;

    ExportFileFilter(ExportDialog dialog) {
	this.dialog = dialog;
    }

    @Override
    public final boolean accept(File f) {

	// With no format selected every file is shown.
	if (f.isDirectory() || dialog.getFormatIndex() == -1) {
	    return true;
	}

	// Only entry 2, the tab delimited one, is a .TXT file; the others are .CSV files.
	String extension = (dialog.getFormatIndex() == 2) ? ".txt" : ".csv";
	return f.getName().toLowerCase().endsWith(extension);
    }

    @Override
    public final String getDescription() {
	if (dialog.getFormatIndex() == -1) {
	    return "All Files";
	}
	return dialog.formatList.getSelectedValue().toString();
    }

}
