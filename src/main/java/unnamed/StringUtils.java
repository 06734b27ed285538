package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Small helpers the app's classes share: string building, a text field's text, a long as int,
 * inflating into a parent, a task's success, and a user's sub-collection fetched from Firestore.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static String concat(StringBuilder sb, String first, String second, String third) {
        return sb.append(first).append(second).append(third).toString();
    }

    /** The first argument is the capacity the text needs. */
    public static String concat(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendWith(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static String appendIntWith(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAll(StringBuilder sb, String first, String second, String third) {
        return sb.append(first).append(second).append(third).toString();
    }

    public static String withIndex(String name, int index) {
        return name + index;
    }

    public static int toInt(Long value) {
        return value.intValue();
    }

    /** Array growth: one and a half times, plus one. */
    public static int growCapacity(int size, int numerator, int denominator, int extra) {
        return ((size * numerator) / denominator) + extra;
    }

    public static String textOf(TextView field) {
        return field.getText().toString();
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** Logs the message with the task and tells whether the task succeeded. */
    public static boolean checkTask(String message, Task task) {
        Log.d("StringUtils", message + task);
        return task.isSuccessful();
    }

    /** Fetches Users/{id}/{sub}-style collections: collection, document, then sub-collection. */
    public static Task<QuerySnapshot> getDocument(FirebaseFirestore firestore, String collection, String document, String subCollection) {
        return firestore.collection(collection).document(document).collection(subCollection).get();
    }
}
