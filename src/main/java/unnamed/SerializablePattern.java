/*
 * Wraps a non-null java.util.regex.Pattern. A null argument throws NullPointerException, and
 * toString returns the regex source text.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializablePattern extends CompiledPatternBase implements Serializable {
   public final Pattern pattern;

   public SerializablePattern(Pattern pattern) {
      if (pattern == null) {
         throw null;
      } else {
         this.pattern = pattern;
      }
   }

   @Override
   public final String toString() {
      String patternString = this.pattern.toString();
      return patternString;
   }

}
