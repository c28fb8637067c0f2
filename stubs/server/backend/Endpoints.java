package backend;

/**
 * Part of the backend replacement (see BackendServer): one group of calls. Every class in the
 * package `backend` that implements this and has a no-argument constructor is found when the
 * server starts, and registers its paths there (relative to /api/v1/, e.g. "Member/SignIn").
 */
public interface Endpoints {
    void register(BackendServer server);
}
