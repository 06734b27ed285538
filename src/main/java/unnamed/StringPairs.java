/*
 * Stores key-value strings as one flat array in which even indexes are keys and the following odd
 * indexes are their values, and prints them one pair per line.
 */
package unnamed;

import java.util.List;

public final class StringPairs {
    public final String[] pairs;

    public StringPairs(ListHolder keyValues, StringPairsMarker unused) {
        List items = keyValues.items;
        // The list is copied into a new array, so later changes to the ListHolder's list are not
        // seen here.
        this.pairs = (String[]) items.toArray(new String[items.size()]);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        // An odd trailing key has no value and is dropped; for example ["a","1","b"] prints only
        // "a: 1".
        int count = pairs.length / 2;

        for (int i = 0; i < count; i++) {
            String key;
            int index = i * 2;
            if (index >= 0) {
                String[] arr = this.pairs;
                if (index < arr.length) {
                    key = arr[index];
                } else {
                    key = null;
                }
            } else {
                key = null;
            }

            stringBuilder.append(key);
            stringBuilder.append(": ");
            stringBuilder.append(this.valueAt(i));
            stringBuilder.append("\n");
        }

        final String result = stringBuilder.toString();
        return result;
    }

    public String valueAt(final int i) {
        // Pair i's value sits at 2i+1; any index outside the array, including negative ones,
        // yields null rather than an exception.
        int index = i * 2 + 1;
        String ret;
        if(index >= 0){
            String[] array = this.pairs;
            if( index < array.length){
            ret = array[index];
            } else{
                ret = null;
            }
        } else{
            ret = null;
        }
        return ret;
    }
}
