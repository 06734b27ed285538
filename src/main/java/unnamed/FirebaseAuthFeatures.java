package unnamed;

public final class FirebaseAuthFeatures {
    public static final ApiFeature AUTH;
    public static final ApiFeature AIDL_MIGRATION;
    public static final ApiFeature MULTI_FACTOR;
    public static final ApiFeature[] FEATURES;

    static {
        ApiFeature auth = new ApiFeature("firebase_auth", 11L);
        AUTH = auth;
        ApiFeature aidlMigration = new ApiFeature("firebase_auth_aidl_migration", 1L);
        AIDL_MIGRATION = aidlMigration;
        ApiFeature multiFactor = new ApiFeature("firebase_auth_multi_factor_auth", 1L);
        MULTI_FACTOR = multiFactor;
        // FEATURES holds the same three instances as the constants, in this order, so comparing by
        // identity against them works.
        FEATURES = new ApiFeature[]{auth, aidlMigration, multiFactor};
    }
}
