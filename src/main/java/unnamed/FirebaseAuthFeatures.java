/*
 * Defines three Feature constants, firebase_auth at version 11 and the AIDL migration and
 * multi-factor features at version 1, and gathers them in FEATURES in that order when the class
 * loads.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FirebaseAuthFeatures {
    public static final Feature AUTH;
    public static final Feature AIDL_MIGRATION;
    public static final Feature MULTI_FACTOR;
    public static final Feature[] FEATURES;

    static {
        Feature auth = new Feature("firebase_auth", 11L);
        AUTH = auth;
        Feature aidlMigration = new Feature("firebase_auth_aidl_migration", 1L);
        AIDL_MIGRATION = aidlMigration;
        Feature multiFactor = new Feature("firebase_auth_multi_factor_auth", 1L);
        MULTI_FACTOR = multiFactor;
        FEATURES = new Feature[]{auth, aidlMigration, multiFactor};
    }
}
