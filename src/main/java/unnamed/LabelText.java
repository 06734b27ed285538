/*
 * Holds a string and returns it from toString, so a list or adapter can show it directly.
 */
package unnamed;

public final class LabelText
{

    public final String value;

    public LabelText(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return value;
    }
}
