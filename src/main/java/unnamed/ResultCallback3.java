package unnamed;

/**
 * Delivers either a result object or an error message.
 */
public interface ResultCallback3 {

        public void onSuccess(Object result);

        public void onFailure(String error);

}
