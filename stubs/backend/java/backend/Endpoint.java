/* Stand-in for the app's PHP backend: one "<name>.php" endpoint. Its answer (a Map/List tree or a
   model object) is sent as JSON with Gson. */
package backend;

@FunctionalInterface
public interface Endpoint {
    Object handle(Request r) throws Exception;
}
