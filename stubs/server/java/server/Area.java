// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

/**
 * A group of endpoints of the backend stand-in (one file per group). It registers its handlers and
 * pages on the host's {@link Api} and keeps its data in the shared {@link State}. List it in
 * {@link Areas}.
 */
public interface Area {
    void register(Api api, State state);
}
