package unnamed;

/**
 * Data access object built on a database.
 */
public final class ProviderHolder {

    public final Database client;

    public final DeletionOrUpdateAdapter _providerHolder;
    public final InsertionAdapter __accountConverter;


    /**
     * Every adapter is built on the same client and given this holder.
     */
    public ProviderHolder(Database client) {
        super();
        this.client = client;
        this.__accountConverter = new SampleInsertAdapter(this, client);
        this._providerHolder = new SampleDeleteStatement(this, client);
        new SampleUpdateAdapter(this, client);
        new DeleteSampleStatement(this, client);
    }

}
