/*
 * Decrypts a hybrid ciphertext by trying candidate keys from a KeysetPrefixIndex. A ciphertext
 * longer than five bytes first has its five-byte prefix looked up, and each matching key is tried
 * on the rest; a failure is logged and the next key is tried. If none succeeds, or the input is
 * five bytes or fewer, every key filed under the raw prefix is tried on the whole ciphertext. The
 * first successful result is returned, otherwise a GeneralSecurityException is thrown.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PrefixedHybridDecrypt
    implements HybridDecrypt
{

    public final KeysetPrefixIndex index;

    public PrefixedHybridDecrypt(KeysetPrefixIndex keysetprefixindex)
    {
        index = keysetprefixindex;
    }

    @Override
    public final byte[] decrypt(byte ciphertext[], byte contextInfo[])
        throws GeneralSecurityException
    {
        int i = ciphertext.length;
        // Exactly five bytes skips this pass, as it would leave an empty body; e.g. a 20-byte
        // input uses bytes 0-4 as the prefix and decrypts bytes 5-19.
        if(i > 5)
        {
            Iterator iterator = index.entriesForPrefix(Arrays.copyOfRange(ciphertext, 0, 5)).iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                KeyContainer entry = (KeyContainer)iterator.next();
                try
                {
                    // contextInfo is passed unchanged to every key tried.
                    byte[] decrypted = ((HybridDecrypt)entry.data).decrypt(Arrays.copyOfRange(ciphertext, 5, i), contextInfo);
                    return decrypted;
                }
                catch(GeneralSecurityException e)
                {
                    Logger logger = DecryptLog.logger;
                    Level level = Level.INFO;
                    String s = String.valueOf(e.toString());
                    String message;
                    // Appends the exception text to the fixed message when there is any.
                    if(s.length() != 0)
                        message = "ciphertext prefix matches a key, but cannot decrypt: ".concat(s);
                    else
                        message = new String("ciphertext prefix matches a key, but cannot decrypt: ");
                    // Logged at INFO under the wrapper class name, then the loop moves to the next
                    // entry instead of failing.
                    logger.logp(level, "com.google.crypto.tink.hybrid.HybridDecryptWrapper$WrappedHybridDecrypt", "decrypt", message);
                }
            } while(true);
        }
        // Raw entries receive the full ciphertext, prefix bytes included.
        Iterator rawIterator = index.entriesForPrefix(CiphertextPrefixes.RAW_PREFIX).iterator();
        do
        {
            if(!rawIterator.hasNext())
                break;
            KeyContainer rawEntry = (KeyContainer)rawIterator.next();
            try
            {
                byte[] decrypted = ((HybridDecrypt)rawEntry.data).decrypt(ciphertext, contextInfo);
                return decrypted;
            }
            catch(GeneralSecurityException ignored) { } // try the next raw key
        } while(true);
        // Reached only when neither pass finds a key that decrypts, including when no entries
        // exist for either prefix.
        throw new GeneralSecurityException("decryption failed");
    }
}
