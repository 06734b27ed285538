/*
 * Accepts a config source and keeps nothing; it has no state or behaviour.
 */
package unnamed;

public final class ConfigStub
{

	public ConfigStub(ConfigSource configsource)
	{
	}
}
