package bradetec;

/**
 * Something that can take the clipboard's contents, as PasteActionListener asks it to.
 */
interface ClipboardTarget {

    void paste();

}
