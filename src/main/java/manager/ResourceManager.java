/*
 * A single, eagerly created instance. release currently has no body, so calling it any number of
 * times has no effect.
 */
package manager;

/**
 * Resources that outlive a single screen, released when the main screen closes. The app keeps
 * none of its own yet: each screen frees its players, subscriptions and ads itself.
 */
public class ResourceManager {

    private static final ResourceManager INSTANCE = new ResourceManager();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void release() {
    }
}
