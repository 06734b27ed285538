package unnamed;

/**
 * A row of Contacts/<user>: its key is the contact's user id; the value ("Contact": "Saved") is
 * not read.
 */
public class Contact {
}
