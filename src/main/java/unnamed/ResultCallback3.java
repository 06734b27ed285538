package unnamed;

/**
 * Delivers either a string result or an error object.
 */
public interface ResultCallback3 {

        public void onSuccess(String result);

        public void onFailure(Object error);

}
