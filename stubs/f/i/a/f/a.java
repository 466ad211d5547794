package f.i.a.f;

/**
 * Stand-in for the install-attribution SDK's install callback.
 */
public abstract class a {
    public abstract void onInstall(f.i.a.g.a appData);
}
