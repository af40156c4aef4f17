package manager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Work that outlives a single screen; released when the main screen closes.
 */
public class ResourceManager {

    private static final ResourceManager INSTANCE = new ResourceManager();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void release() {
        disposables.clear();
    }
}
