/*
 * Base for factories that build a route callback from a request and its callback, and report a
 * name.
 */
package unnamed;

public abstract class AbstractRouteFactory
{

	public AbstractRouteFactory()
	{
		super();
	}
	
	public abstract AbstractCallback createRoute(RouteRequest request, RouteCallback callback);

	public abstract String getName();

}
