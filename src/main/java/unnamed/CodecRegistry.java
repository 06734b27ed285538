/*
 * Holds an immutable, insertion-ordered registry of named codecs, each paired with a boolean flag.
 * Each registry is built from a previous one: it copies every entry, drops any entry with the new
 * codec's name and appends the new codec last. It also precomputes, as US-ASCII bytes, the names
 * of all flagged entries joined with ','. DEFAULT is built by chaining this from an empty
 * registry.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CodecRegistry
{
    /**
     * Name-to-CodecEntry map in insertion order. The three-argument constructor wraps it as
     * unmodifiable.
     */
    public final Map codecsByName;
    public final byte[] encodedBytes;
    public static final CodecRegistry DEFAULT;
    public static final ListJoiner JOINER;
    
    @SuppressWarnings("unchecked")
    public CodecRegistry(final StreamWrapper2 streamWrapper2, final boolean b, final CodecRegistry codecRegistry) {
        super();
        final String name = streamWrapper2.getName();
        // A comma inside a name could not be told apart from the ',' separator used in
        // encodedBytes.
        ApiErrors.checkArgument(!name.contains(","), "Comma is currently not allowed in message encoding");
        // The capacity is the previous size plus one, unless the name is already present. For
        // example, one existing entry plus a new name gives 2, while re-registering an existing
        // name keeps 1.
        int size = codecRegistry.codecsByName.size();
        if (!codecRegistry.codecsByName.containsKey(streamWrapper2.getName())) {
            ++size;
        }
        final LinkedHashMap<String, CodecEntry> linkedHashMap = new LinkedHashMap<String, CodecEntry>(size);
        for (final CodecEntry codecEntry : ((Collection<CodecEntry>)codecRegistry.codecsByName.values())) {
            final String name2 = codecEntry.codec.getName();
            // Skipping the entry with the same name lets the new codec replace it. The replacement
            // then sits at the end of the insertion order instead of at its old position.
            if (!name2.equals(name)) {
                linkedHashMap.put(name2, new CodecEntry(codecEntry.codec, codecEntry.encoded));
            }
        }
        linkedHashMap.put(name, new CodecEntry(streamWrapper2, b));
        this.codecsByName = Collections.unmodifiableMap(linkedHashMap);
        // Names of the entries whose flag is set, joined with the separator
        final HashSet set = new HashSet(this.codecsByName.size());
        for (final Map.Entry entry : (Set<Map.Entry>)this.codecsByName.entrySet()) {
            if (((CodecEntry)entry.getValue()).encoded) {
                set.add(entry.getKey());
            }
        }
        // HashSet iteration order is unspecified, so the joined names need not follow the map's
        // order.
        final Iterator iterator = Collections.unmodifiableSet(set).iterator();
        final StringBuilder builder = new StringBuilder();
        if (iterator.hasNext()) {
            Object part = iterator.next();
            // A null name throws NullPointerException instead of being joined as text.
            if (part == null) {
                throw new NullPointerException();
            }
            builder.append(part instanceof CharSequence ? (CharSequence)part : part.toString());
            while (iterator.hasNext()) {
                builder.append((CharSequence)JOINER.separator);
                part = iterator.next();
                if (part == null) {
                    throw new NullPointerException();
                }
                builder.append(part instanceof CharSequence ? (CharSequence)part : part.toString());
            }
        }
        this.encodedBytes = builder.toString().getBytes(Charset.forName("US-ASCII"));
    }
    
    /**
     * Empty base registry: it has no codecs and an empty byte array, and it starts every chain.
     */
    public CodecRegistry() {
        super();
        this.codecsByName = new LinkedHashMap<Object, Object>(0);
        this.encodedBytes = new byte[0];
    }
    
    static {
        JOINER = new ListJoiner(String.valueOf(','));
        // Trace: the empty registry becomes {raw codec: true}, which becomes {raw codec: true,
        // identity: false}. DEFAULT's encodedBytes therefore holds only the raw codec's name.
        DEFAULT = new CodecRegistry(IdentityTransform.IDENTITY, false, new CodecRegistry(new RawCodec(), true, new CodecRegistry()));
    }
}
