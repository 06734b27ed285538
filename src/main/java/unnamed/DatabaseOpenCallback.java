package unnamed;

public final class DatabaseOpenCallback extends DatabaseCallback {

    @Override
    public void onOpen(SqlDatabase db) {
        super.onOpen(db);
    }
}
