package unnamed;

import android.content.Context;

/** The SDK's application context, set once by init, and the API version its dialog paths start with. */
public final class AppContext {
    public static volatile Context context;

    private AppContext() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context get() {
        if (context == null) {
            throw new IllegalStateException("The SDK has not been initialized, call init first.");
        }
        return context;
    }

    public static String getGraphDomain() {
        return "v12.0";
    }
}
