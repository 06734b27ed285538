package unnamed;

public class DeleteAllEventsQuery extends SharedStatement {
    public final EventDaoImpl daoImpl;

    public DeleteAllEventsQuery(EventDaoImpl daoImpl, BaseDatabase db) {
        super(db);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        // No WHERE clause: every row in event_table is removed.
        return "DELETE FROM event_table";
    }
}
